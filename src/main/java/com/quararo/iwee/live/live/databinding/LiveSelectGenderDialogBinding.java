/*
 * Holds typed references to the views of a dialog layout with three selectable options (both,
 * female, male), each with a checkbox, icons and title and info texts, plus a balance line and a
 * buy button. A concrete subclass finds the views in the inflated layout and passes them all to
 * the single constructor, which keeps the three option views as final public fields.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LiveSelectGenderDialogBinding extends ViewDataBinding {
  @NonNull
  public final View vBoth;
  @NonNull
  public final View vFemale;
  @NonNull
  public final View vMale;

  /**
   * Each view argument arrives already cast by the subclass. The root view and a local field count
   * go to ViewDataBinding, and then the three option container views are stored.
   */
  public LiveSelectGenderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, CheckBox cbBoth, CheckBox cbFemale, CheckBox cbMale, ImageView ivBalanceGold,
      ImageView ivBoth, ImageView ivFemale, ImageView ivMale, AppCompatImageView ivVipBoth,
      AppCompatImageView ivVipFemale, AppCompatImageView ivVipMale, TextView tvBalance,
      TextView tvDialogTitle, TextView tvGolds, TextView tvItemBothInfo, TextView tvItemBothTitle,
      TextView tvItemFemaleInfo, TextView tvItemFemaleTitle, TextView tvItemMaleInfo,
      TextView tvItemMaleTitle, View vBoth, View vFemale, View vMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBoth = vBoth;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

}
