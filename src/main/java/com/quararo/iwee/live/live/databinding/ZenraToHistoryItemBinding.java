/*
 * Abstract data-binding base for one history list item. It holds the avatar, country, match time,
 * nickname and online-status text, a delete button, a like button and two plain views. All are
 * final fields filled once by the generated subclass. Instances are created through that
 * subclass's constructor.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.view.CamLikeButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ZenraToHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CamLikeButton camLikeButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView matchDatetime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The argument order must match the subclass's casts. For example, view and view2 are two
   * distinct plain views that share the type View, so swapping them would compile silently.
   */
  public ZenraToHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CamLikeButton camLikeButton, ImageButton deleteButton, ShapeableImageView avatarImage,
      TextView country, TextView matchDatetime, TextView nickname, TextView onlineStatus, View view,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camLikeButton = camLikeButton;
    this.deleteButton = deleteButton;
    this.avatarImage = avatarImage;
    this.country = country;
    this.matchDatetime = matchDatetime;
    this.nickname = nickname;
    this.onlineStatus = onlineStatus;
    this.view = view;
    this.view2 = view2;
  }
}
