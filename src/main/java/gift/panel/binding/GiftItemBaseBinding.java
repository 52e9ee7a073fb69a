/*
 * Holds direct references to the ten views of one gift item layout, so callers reach each view
 * without a lookup. The constructor passes the binding component, root view and local field count
 * up to ViewDataBinding, then stores each view in a final field. A subclass decides which inflated
 * view fills which parameter.
 */
package gift.panel.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftRepeatClickView;
import com.core.uikit.view.effect.EffectView;
import com.core.uikit.view.stateview.StateTextView;

/**
 * Abstract, so a subclass must supply the views it has pulled from the inflated layout.
 */
public abstract class GiftItemBaseBinding extends ViewDataBinding {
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
  public final ImageView giftIvBox;

  @NonNull
  public final TextView giftLeftTopNum;

  @NonNull
  public final GiftRepeatClickView giftRepeatClickView;

  /**
   * Parameter order is the contract with subclasses. The two ImageView parameters share a type, as
   * do the four plain TextView ones, so swapping giftImg with giftIvBox, or giftItemDesc with
   * giftLeftTopNum, still compiles and binds the wrong view.
   */
  public GiftItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EffectView giftEffectView, ImageView giftImg, TextView giftItemDesc,
      TextView giftItemExclusiveDesc, LinearLayout giftItemLayout, StateTextView giftItemNameplateTag,
      TextView giftItemNumber, ImageView giftIvBox, TextView giftLeftTopNum,
      GiftRepeatClickView giftRepeatClickView) {
    // Java requires the super call first, so the view fields are assigned only after
    // ViewDataBinding has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftEffectView = giftEffectView;
    this.giftImg = giftImg;
    this.giftItemDesc = giftItemDesc;
    this.giftItemExclusiveDesc = giftItemExclusiveDesc;
    this.giftItemLayout = giftItemLayout;
    this.giftItemNameplateTag = giftItemNameplateTag;
    this.giftItemNumber = giftItemNumber;
    this.giftIvBox = giftIvBox;
    this.giftLeftTopNum = giftLeftTopNum;
    this.giftRepeatClickView = giftRepeatClickView;
  }
}
