/*
 * Binds the more-options dialog layout: a FrameLayout root with cancel and delete buttons. inflate
 * always inflates detached, optionally adds the root to the parent and then calls bind, which
 * finds both buttons by id or throws a NullPointerException with the missing id's resource name.
 */
package app.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.member.common.R;

public final class VideoMoreDialogBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  public VideoMoreDialogBinding(@NonNull FrameLayout root, @NonNull Button cancelButton,
      @NonNull Button deleteButton) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  /**
   * Returns the same FrameLayout held in root.
   */
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_dialog_more, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first button not found; if
    // cancel_btn is absent, delete_btn is never searched.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new VideoMoreDialogBinding((FrameLayout) rootView, cancelButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
