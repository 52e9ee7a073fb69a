/*
 * Binds the views of the member_edit_main_photo_dialog layout: a FrameLayout root with two buttons
 * and one more required view. inflate builds the view tree and hands it to bind, or callers can
 * call bind directly on an existing tree. bind looks up every required child and returns a binding
 * object only when all three are found.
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

import com.member.R$id;
import com.member.R$layout;

public final class MemberEditMainPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button choosePhotoBtn;

  @NonNull
  public final View d3;

  public MemberEditMainPhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button choosePhotoBtn, @NonNull View d3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.choosePhotoBtn = choosePhotoBtn;
    this.d3 = d3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEditMainPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R$layout.member_edit_main_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberEditMainPhotoDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; stop at the first id that is missing.
    int id;
    missingId: {
      id = R$id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R$id.choose_photo_btn;
      Button choosePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoBtn == null) {
        break missingId;
      }

      id = R$id.d3;
      View d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MemberEditMainPhotoDialogBinding((FrameLayout) rootView, cancelBtn,
          choosePhotoBtn, d3);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // when cancel_btn is absent the message names that id even if the other views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
