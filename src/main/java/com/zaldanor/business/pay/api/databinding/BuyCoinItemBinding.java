/*
 * Wraps an already inflated item view rooted at a ConstraintLayout, with typed references to four
 * TextViews and one ImageView. There is no inflate, so callers inflate the layout themselves and
 * hand the result to bind. bind checks each id in turn and throws on the first one that is
 * missing.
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

public final class BuyCoinItemBinding implements ViewBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  /**
   * root is the exact view passed to bind, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * After the root, parameters follow bind's lookup order. coin, count, desc and price are all
   * TextViews, so swapping them still compiles.
   */
  public BuyCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull TextView count, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView price, @NonNull ConstraintLayout root) {
    this.coin = coin;
    this.count = count;
    this.desc = desc;
    this.icon = icon;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuyCoinItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root comes from a cast rather than a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BuyCoinItemBinding((ConstraintLayout) rootView, coin, count, desc, icon, price,
          root);
    }
    // For example, if coin and count exist but desc does not, the message names the desc id and
    // icon and price are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
