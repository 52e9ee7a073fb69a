/*
 * Inflates the empty-state layout and holds its root, image, action button and two message text
 * views. inflate always passes the new root to bind, which checks img_empty, tv_button,
 * tv_empty_msg and tv_sub_msg in that order and throws naming the first missing id. The root is
 * kept and returned by getRoot.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.R;
import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;

public final class StateEmptyBinding {
  @NonNull
  public final StateTextView button;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subMessage;

  /**
   * Parameter order puts the image before the button, following lookup order rather than field
   * order. emptyMessage and subMessage share a type, so swapping them would compile yet bind the
   * wrong views.
   */
  public StateEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull StateTextView button, @NonNull TextView emptyMessage, @NonNull TextView subMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.button = button;
    this.emptyMessage = emptyMessage;
    this.subMessage = subMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.uikit_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.tv_button;
      StateTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Checked last, so its name appears in the exception only when the other three were all
      // found.
      id = R.id.tv_sub_msg;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      return new StateEmptyBinding((ConstraintLayout) rootView, emptyImage, button, emptyMessage,
          subMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
