/*
 * Base binding for one video list row, with an avatar, a status icon and text, name, country and
 * price texts, an SVGA effect view and a panel view. A spacer view is also accepted by the
 * constructor, and eight of the views are kept as final fields.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final UiKitSVGAImageView effectView;
  @NonNull
  public final TextView onlineStatusText;
  @NonNull
  public final TextView countryText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final View panelView;

  /**
   * Each argument is already cast by the subclass. The root and field count go to ViewDataBinding
   * first, and then the eight views are assigned.
   */
  public LiveVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ShapeableImageView avatarImage, Space spaceBottomShadow,
      UiKitSVGAImageView effectView, TextView onlineStatusText, TextView countryText,
      TextView nameText, TextView priceText, View panelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.avatarImage = avatarImage;
    this.effectView = effectView;
    this.onlineStatusText = onlineStatusText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.panelView = panelView;
  }

}
