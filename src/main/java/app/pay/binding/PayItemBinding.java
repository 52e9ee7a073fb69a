/*
 * Binds a payment list item layout rooted at a ConstraintLayout and exposes eleven of its children
 * as typed final fields. bind checks the children in a fixed order, stops at the first missing one
 * and throws a NullPointerException naming it; when all are found it casts the root and passes
 * everything to the constructor. The fields are assigned once there, and getRoot gives back the
 * root.
 */
package app.pay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitMarqueeView;
import com.zaldanor.business.pay.api.R;
import androidx.viewbinding.ViewBindings;

public final class PayItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View type: a child with id bgBottom is accepted whatever its view class.
   */
  @NonNull
  public final View bgBottomView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UiKitMarqueeView descMarquee;

  /**
   * Bound from id tv_delete_line and typed as plain View, so no cast is applied to the found
   * child.
   */
  @NonNull
  public final View deleteLineView;

  /**
   * Bound from id tv_init_price, unlike the initPrice id used for the same-named field in the
   * other item bindings here.
   */
  @NonNull
  public final TextView initPriceText;

  @NonNull
  public final UiKitMarqueeView labelMarquee;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final ImageView payFuncImage;

  @NonNull
  public final TextView priceText;

  /**
   * Parameter order differs from field order, and many parameters share the TextView or View type,
   * so a misplaced argument compiles and silently binds the wrong child; bind passes them in its
   * own lookup order.
   */
  public PayItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottomView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView coinText, @NonNull TextView countText,
      @NonNull UiKitMarqueeView descMarquee, @NonNull ImageView payFuncImage,
      @NonNull TextView limitTimeText, @NonNull TextView priceText, @NonNull View deleteLineView,
      @NonNull TextView initPriceText, @NonNull UiKitMarqueeView labelMarquee) {
    this.rootView = rootView;
    this.bgBottomView = bgBottomView;
    this.clLayout = clLayout;
    this.coinText = coinText;
    this.countText = countText;
    this.descMarquee = descMarquee;
    this.payFuncImage = payFuncImage;
    this.limitTimeText = limitTimeText;
    this.priceText = priceText;
    this.deleteLineView = deleteLineView;
    this.initPriceText = initPriceText;
    this.labelMarquee = labelMarquee;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order bgBottom, clLayout, coin, count, desc, iv_pay_func, limit_time,
    // price, tv_delete_line, tv_init_price, tvLabel; id is reassigned before each one, so a break
    // leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.bgBottom;
      View bgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomView == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.desc;
      UiKitMarqueeView descMarquee = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (descMarquee == null) {
        break missingId;
      }

      id = R.id.iv_pay_func;
      ImageView payFuncImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payFuncImage == null) {
        break missingId;
      }

      id = R.id.limit_time;
      TextView limitTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitTimeText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_delete_line;
      View deleteLineView = ViewBindings.findChildViewById(rootView, id);
      if (deleteLineView == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView initPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initPriceText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      UiKitMarqueeView labelMarquee = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (labelMarquee == null) {
        break missingId;
      }

      return new PayItemBinding((ConstraintLayout) rootView, bgBottomView, clLayout, coinText,
          countText, descMarquee, payFuncImage, limitTimeText, priceText, deleteLineView,
          initPriceText, labelMarquee);
    }
    // Example: with desc and price both absent, desc is reached first, so the exception message
    // ends with desc's full resource name and price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
