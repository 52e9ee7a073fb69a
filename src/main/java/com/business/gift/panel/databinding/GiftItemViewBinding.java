/*
 * Declares typed view references for one gift item layout on top of the data binding base class. A
 * subclass looks up the eight views and hands them to the constructor. The constructor stores each
 * view in a public final field that callers read directly. The class holds no other state.
 */
package com.business.gift.panel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftRepeatClickView;
import com.core.uikit.view.effect.EffectView;
import com.core.uikit.view.stateview.StateTextView;

public abstract class GiftItemViewBinding extends ViewDataBinding {
  @NonNull
  public final EffectView giftEffectView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftItemDesc;

  @NonNull
  public final TextView giftItemExclusiveDesc;

  @NonNull
  public final LinearLayout giftItemLayout;

  @NonNull
  public final StateTextView giftItemNameplateTag;

  @NonNull
  public final TextView giftItemNumber;

  @NonNull
  public final GiftRepeatClickView giftRepeatClickView;

  public GiftItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EffectView giftEffectView, ImageView giftImg, TextView giftItemDesc,
      TextView giftItemExclusiveDesc, LinearLayout giftItemLayout,
      StateTextView giftItemNameplateTag, TextView giftItemNumber,
      GiftRepeatClickView giftRepeatClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftEffectView = giftEffectView;
    this.giftImg = giftImg;
    this.giftItemDesc = giftItemDesc;
    this.giftItemExclusiveDesc = giftItemExclusiveDesc;
    this.giftItemLayout = giftItemLayout;
    this.giftItemNameplateTag = giftItemNameplateTag;
    this.giftItemNumber = giftItemNumber;
    this.giftRepeatClickView = giftRepeatClickView;
  }
}
