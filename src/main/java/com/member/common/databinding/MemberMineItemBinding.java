/*
 * Declares the binding type for a layout holding a checkbox, a root ConstraintLayout, two images,
 * two texts and two plain views, each exposed as a public final field. It has no inflate helpers,
 * and because it is abstract it is only created through a subclass that supplies the views it has
 * already found.
 */
package com.member.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MemberMineItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View redDotView;

  /**
   * Every view argument is stored as given, with no null checks, so the subclass must pass the
   * views its slot lookup found.
   */
  public MemberMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout rootLayout, ImageView arrowImage, ImageView iconImage,
      TextView infoText, TextView itemNameText, View lineView, View redDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.itemNameText = itemNameText;
    this.lineView = lineView;
    this.redDotView = redDotView;
  }
}
