/*
 * View binding for a gallery item layout. inflate creates the item view, unattached unless asked,
 * and bind looks up the one required image view, holding the root and that child in final fields.
 */
package com.quararo.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.login.common.R;

public final class LoginItemGalleryItemBinding implements ViewBinding {
  @NonNull
  public final  ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  public LoginItemGalleryItemBinding( @NonNull ConstraintLayout rootView , @NonNull ImageView backgroundIv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself; it is added afterwards only
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.login_item_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemGalleryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the shared error path, which reports
        // the resource name of the id that was not found.
        missingId: {
    id = R.id.background_iv;
    ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
    if (backgroundIv == null) {
      break missingId;
    }

    // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
    return new LoginItemGalleryItemBinding((ConstraintLayout) rootView, backgroundIv);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
