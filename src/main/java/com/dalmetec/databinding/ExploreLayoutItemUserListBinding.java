/*
 * Wraps one explore user-list item. bind takes an inflated item view, finds nine children by id
 * and builds the holder, which keeps eight of them plus the root. The root itself is also passed
 * as container, cast directly rather than looked up. The first child not found ends the lookups
 * with NullPointerException naming its resource.
 */
package com.dalmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.ColorfulTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmetec.R;

public final class ExploreLayoutItemUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ColorfulTextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * layoutHead and container are accepted but not stored; when built by bind, container is the
   * same object as root.
   */
  public ExploreLayoutItemUserListBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivMessage, @NonNull ImageView ivVideo,
      @NonNull LinearLayout layoutHead, @NonNull ConstraintLayout container,
      @NonNull TextView tvCountry, @NonNull TextView tvLanguage, @NonNull TextView tvLine,
      @NonNull ColorfulTextView tvName, @NonNull TextView tvOnlineStatus) {
    this.root = root;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivVideo = ivVideo;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExploreLayoutItemUserListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is not updated for container, which needs no lookup.
    int id;
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ColorfulTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so root and container given to the
      // constructor are the same view.
      return new ExploreLayoutItemUserListBinding((ConstraintLayout) rootView, ivHead, ivMessage,
          ivVideo, layoutHead, container, tvCountry, tvLanguage, tvLine, tvName, tvOnlineStatus);
    }
    // If only tv_line is absent, id still holds R.id.tv_line here, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
