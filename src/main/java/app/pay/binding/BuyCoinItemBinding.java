/*
 * Binds the coin-purchase list item: it finds the ten named child views and keeps them, with the
 * root, in final fields. The one-argument inflate builds a detached item. The three-argument form
 * inflates, attaches the root if asked, and calls bind. bind also works on a root inflated
 * elsewhere, and it either returns a complete binding or throws.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldanor.business.pay.api.R;

/** Binding for buy_coin_item.xml: the views the screen looks up. */
public final class BuyCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final ImageView ivPayFunc;

  private BuyCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutItem, @NonNull ImageView ivProduct, @NonNull TextView tvCoinCount, @NonNull TextView tvPresent, @NonNull TextView tvDesc, @NonNull TextView tvLimitDesc, @NonNull TextView tvCountDown, @NonNull TextView tvPrice, @NonNull TextView tvOriginPrice, @NonNull ImageView ivPayFunc) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.ivProduct = ivProduct;
    this.tvCoinCount = tvCoinCount;
    this.tvPresent = tvPresent;
    this.tvDesc = tvDesc;
    this.tvLimitDesc = tvLimitDesc;
    this.tvCountDown = tvCountDown;
    this.tvPrice = tvPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.ivPayFunc = ivPayFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // return value the item root rather than the parent.
    View root = inflater.inflate(R.layout.buy_coin_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCoinItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control falls through to
    // the throw below. For example, if tv_present is missing, layout_item, iv_product and
    // tv_coin_count are found, id becomes tv_present, the block breaks, and the message names
    // tv_present.
    missingId: {
      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit_desc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.iv_pay_func;
      ImageView ivPayFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivPayFunc == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BuyCoinItemBinding((ConstraintLayout) rootView, layoutItem, ivProduct, tvCoinCount, tvPresent, tvDesc, tvLimitDesc, tvCountDown, tvPrice, tvOriginPrice, ivPayFunc);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
