/*
 * Holds typed references to the children of a coupon layout rooted at a ConstraintLayout, so
 * callers avoid repeated view lookups. The static bind method searches for each required child
 * under the given root in a fixed order, stops at the first one that is absent and throws, and
 * otherwise hands the found views to the constructor, which keeps them in final fields. getRoot
 * returns the view passed to bind, cast to ConstraintLayout.
 */
package app.pay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.core.uikit.view.UiKitMarqueeView;
import com.zaldanor.business.pay.api.R;
import androidx.viewbinding.ViewBindings;

public final class CouponLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView initPriceText;

  @NonNull
  public final UiKitMarqueeView labelMarquee;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as plain View, so a child with this id is accepted whatever its view class.
   */
  @NonNull
  public final View viewDeleteLine;

  /**
   * The parameters after rootView follow bind's lookup order rather than field order, and several
   * share the TextView type, so swapping initPriceText and priceText still compiles but binds the
   * wrong views.
   */
  public CouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView coinText, @NonNull Guideline guideline,
      @NonNull AppCompatImageView iconImage, @NonNull TextView initPriceText,
      @NonNull TextView priceText, @NonNull UiKitMarqueeView labelMarquee,
      @NonNull View viewDeleteLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.coinText = coinText;
    this.iconImage = iconImage;
    this.initPriceText = initPriceText;
    this.priceText = priceText;
    this.labelMarquee = labelMarquee;
    this.viewDeleteLine = viewDeleteLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and control breaks out of
    // this block, id still holds the missing child's id for the error below.
    missingId: {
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

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.initPrice;
      TextView initPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initPriceText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      UiKitMarqueeView labelMarquee = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (labelMarquee == null) {
        break missingId;
      }

      id = R.id.viewDeleteLine;
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      return new CouponLayoutBinding((ConstraintLayout) rootView, clLayout, coinText, guideline,
          iconImage, initPriceText, priceText, labelMarquee, viewDeleteLine);
    }
    // Example: if coin and icon are both missing, coin is checked first, so the message carries
    // coin's full resource name in the package:id/name form that getResourceName returns, and icon
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
