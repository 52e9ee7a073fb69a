/*
 * Binds the buy_coin_result_fragment layout. inflate creates the tree, optionally attaching it to
 * a parent, and bind looks up eight required child ids in a fixed order before building the
 * binding. The first id that is not found stops the lookups and becomes the NullPointerException
 * message, so a successful binding means all eight views were present. done_btn must be declared
 * as a StateButton in the layout for its typed assignment to succeed.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateButton;
import com.zaldanor.business.pay.api.R;

public final class BuyCoinResultFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final StateButton doneBtn;

  @NonNull
  public final TextView resultPriceTv;

  /**
   * Arguments after the root must follow bind's lookup order. Several are TextViews or ImageViews,
   * so a misordered call still compiles.
   */
  public BuyCoinResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull TextView coinTv, @NonNull ImageView coinsIv,
      @NonNull StateButton doneBtn, @NonNull ImageView resultInfoIv,
      @NonNull TextView resultInfoTv, @NonNull TextView resultPriceTv,
      @NonNull ConstraintLayout titleWrapper) {
    this.rootView = rootView;
    this.back = back;
    this.coinTv = coinTv;
    this.doneBtn = doneBtn;
    this.resultPriceTv = resultPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate. Callers without a parent pass null and false.
   */
  @NonNull
  public static BuyCoinResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_coin_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCoinResultFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search is scoped to rootView, so an id shared with other layouts in this package
      // matches only within this tree.
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.coins_iv;
      ImageView coinsIv = ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.done_btn;
      // A view with this id of another class throws ClassCastException rather than reporting a
      // missing id.
      StateButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.result_info_iv;
      ImageView resultInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoIv == null) {
        break missingId;
      }

      id = R.id.result_info_tv;
      TextView resultInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoTv == null) {
        break missingId;
      }

      id = R.id.result_price_tv;
      TextView resultPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceTv == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      ConstraintLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new BuyCoinResultFragmentBinding((ConstraintLayout) rootView, back, coinTv, coinsIv,
          doneBtn, resultInfoIv, resultInfoTv, resultPriceTv, titleWrapper);
    }
    // getResourceName yields the full name, for example package:id/title_wrapper when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
