/*
 * Binds an already inflated view by plain id lookup, with no variables and no dirty tracking. bind
 * checks that seven child views exist, casts the root to ConstraintLayout and builds the binding.
 * getRoot hands that root back to whoever attaches it.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class PayVipTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeSelector;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleCoin;

  @NonNull
  public final TextView tvType;

  /**
   * Every argument must be non-null; bind guarantees this by checking each lookup before it calls
   * here.
   */
  public PayVipTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivTitleBg, @NonNull ImageView ivTypeSelector, @NonNull TextView tvDay,
      @NonNull TextView tvPrice, @NonNull TextView tvTitleCoin, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTypeSelector = ivTypeSelector;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvTitleCoin = tvTitleCoin;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that contains all seven ids, or this throws: a
   * ClassCastException for a wrong root type, or a NullPointerException naming the first missing
   * child.
   */
  @NonNull
  public static PayVipTypeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it names exactly the view that
      // was not found. For example, if iv_coin and iv_title_bg exist but iv_type_selector does
      // not, the break comes at the third check and the message names iv_type_selector.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_type_selector;
      ImageView ivTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeSelector == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_coin;
      TextView tvTitleCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoin == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if rootView is not a
      // ConstraintLayout.
      return new PayVipTypeItemBinding((ConstraintLayout) rootView, ivCoin, ivTitleBg,
          ivTypeSelector, tvDay, tvPrice, tvTitleCoin, tvType);
    }
    // getResourceName returns the full package:type/entry name, so the message shows exactly which
    // resource was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
