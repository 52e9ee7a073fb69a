/*
 * Wraps one explore home list item. bind takes an already inflated item view, looks up fifteen
 * children by id, and keeps twelve of them plus the root as public fields. No inflate method is
 * defined here, so the caller must inflate the item layout and pass its root. The first child not
 * found stops the lookups and raises NullPointerException carrying that child's resource name.
 */
package com.dalmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.ColorfulTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmetec.R;

public final class ExploreLayoutItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView albumPic1;

  @NonNull
  public final ImageView albumPic2;

  @NonNull
  public final ImageView albumPic3;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final RelativeLayout layoutInfoAge;

  @NonNull
  public final LinearLayout layoutPick;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ColorfulTextView tvName;

  @NonNull
  public final TextView viewOnlineStatus;

  /**
   * Of the sixteen views passed, ivPick, layoutHead and tvPick are not stored; bind only requires
   * them to exist.
   */
  public ExploreLayoutItemHomeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView albumPic1, @NonNull ImageView albumPic2, @NonNull ImageView albumPic3,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivPick, @NonNull ImageView ivSex,
      @NonNull LinearLayout layoutAlbum, @NonNull ConstraintLayout layoutHead,
      @NonNull RelativeLayout layoutInfoAge, @NonNull LinearLayout layoutPick,
      @NonNull TextView tvAge, @NonNull TextView tvInfo, @NonNull ColorfulTextView tvName,
      @NonNull TextView tvPick, @NonNull TextView viewOnlineStatus) {
    this.root = root;
    this.albumPic1 = albumPic1;
    this.albumPic2 = albumPic2;
    this.albumPic3 = albumPic3;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layoutAlbum = layoutAlbum;
    this.layoutInfoAge = layoutInfoAge;
    this.layoutPick = layoutPick;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the item layout's root, a ConstraintLayout; its descendants are searched by
   * id.
   */
  @NonNull
  public static ExploreLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up; after a break it is the id of the missing view.
    int id;
    // A break skips the return and reaches the throw; only a full run of all fifteen lookups
    // constructs the binding.
    missingId: {
      id = R.id.album_pic1;
      ImageView albumPic1 = ViewBindings.findChildViewById(rootView, id);
      if (albumPic1 == null) {
        break missingId;
      }

      id = R.id.album_pic2;
      ImageView albumPic2 = ViewBindings.findChildViewById(rootView, id);
      if (albumPic2 == null) {
        break missingId;
      }

      id = R.id.album_pic3;
      ImageView albumPic3 = ViewBindings.findChildViewById(rootView, id);
      if (albumPic3 == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a ShapeableImageView local, so a view of another
      // type under this id fails with ClassCastException at this assignment.
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      // layoutHead is required even though the binding keeps no field for it, so removing it from
      // the layout still makes bind throw.
      id = R.id.layoutHead;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutInfoAge;
      RelativeLayout layoutInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoAge == null) {
        break missingId;
      }

      id = R.id.layoutPick;
      LinearLayout layoutPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPick == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      ColorfulTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatus;
      TextView viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the argument order must match the
      // constructor's parameters, since many arguments share a type and a swap would still
      // compile.
      return new ExploreLayoutItemHomeBinding((ConstraintLayout) rootView, albumPic1, albumPic2,
          albumPic3, ivHead, ivPick, ivSex, layoutAlbum, layoutHead, layoutInfoAge, layoutPick,
          tvAge, tvInfo, tvName, tvPick, viewOnlineStatus);
    }
    // getResourceName maps the saved numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
