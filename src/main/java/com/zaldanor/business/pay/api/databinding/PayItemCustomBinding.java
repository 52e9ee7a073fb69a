/*
 * Gives typed access to the views of a row layout whose root must be a ConstraintLayout. There is
 * no inflate method here, so a caller that already holds the inflated root calls bind. bind
 * resolves seven ids in alphabetical order and throws a NullPointerException naming the first
 * absent one. Found views are kept in public final fields, tvDeleteLine as a plain View and the
 * rest as TextView.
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

public final class PayItemCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final View tvDeleteLine;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views without checking them; bind supplies arguments it has already found non-null.
   */
  public PayItemCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull TextView desc, @NonNull ImageView ivGold, @NonNull TextView price,
      @NonNull View tvDeleteLine, @NonNull TextView tvInitPrice, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.coin = coin;
    this.desc = desc;
    this.price = price;
    this.tvDeleteLine = tvDeleteLine;
    this.tvInitPrice = tvInitPrice;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: if price and tv_label are both absent, price is tried first, so the message names
    // price.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_delete_line;
      // tv_delete_line is bound as a plain View, so a view of any class with that id is accepted.
      View tvDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLine == null) {
        break missingId;
      }

      id = R.id.tv_init_price;
      TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitPrice == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new PayItemCustomBinding((ConstraintLayout) rootView, coin, desc, ivGold, price,
          tvDeleteLine, tvInitPrice, tvLabel);
    }
    // id still holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
