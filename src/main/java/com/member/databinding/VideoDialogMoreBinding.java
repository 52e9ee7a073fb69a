/*
 * Gives typed access to the cancel and delete buttons of the video_dialog_more layout, whose root
 * is a FrameLayout. inflate builds the tree without attaching it and attaches it only when asked.
 * bind then finds both buttons by id, throwing an exception that names the first missing one.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.R;

/**
 * Holds only view references, so one instance is tied to the single view tree it was bound to.
 */
public final class VideoDialogMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view found under cancel_btn. bind requires it to be a Button.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  public VideoDialogMoreBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.video_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the given view to FrameLayout, so binding a view with a different root type throws
   * ClassCastException after both lookups succeed.
   */
  @NonNull
  public static VideoDialogMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, and id still holds cancel_btn or delete_btn,
    // whichever was missing.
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

      return new VideoDialogMoreBinding((FrameLayout) rootView, cancelButton, deleteButton);
    }
    // For example, if delete_btn is missing, getResourceName turns R.id.delete_btn into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
