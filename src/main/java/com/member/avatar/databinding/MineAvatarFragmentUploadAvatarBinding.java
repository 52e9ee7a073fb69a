/*
 * Binds the photo source sheet: a LinearLayout root with choose, take and cancel text buttons.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. bind looks the three buttons up in order and throws on the first one that is
 * absent.
 */
package com.member.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.avatar.R;

/** View binding for mine_avatar_fragment_upload_avatar: choose a photo, take one, or cancel. */
public final class MineAvatarFragmentUploadAvatarBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView choosePhotoBtn;
  @NonNull public final TextView takePhotoBtn;
  @NonNull public final TextView cancelBtn;

  private MineAvatarFragmentUploadAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePhotoBtn, @NonNull TextView takePhotoBtn, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.choosePhotoBtn = choosePhotoBtn;
    this.takePhotoBtn = takePhotoBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAvatarFragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from parent, while the
    // inflater returns the new root itself rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.mine_avatar_fragment_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAvatarFragmentUploadAvatarBinding bind(@NonNull View rootView) {
    // The checks are nested in button order, and id is updated before each lookup. So if only the
    // cancel button is missing, the message names cancel_btn and the two views already found are
    // dropped.
    int id = R.id.choose_photo_btn;
    TextView choosePhotoBtn = ViewBindings.findChildViewById(rootView, id);
    if (choosePhotoBtn != null) {
      id = R.id.take_photo_btn;
      TextView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn != null) {
        id = R.id.cancel_btn;
        TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn != null) {
          // The layout's root must be a LinearLayout, or this cast throws.
          return new MineAvatarFragmentUploadAvatarBinding((LinearLayout) rootView, choosePhotoBtn,
              takePhotoBtn, cancelBtn);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
