/*
 * Binds pay_dialog_custom, a FrameLayout root with an ImageView, a FrameLayout, a RecyclerView and
 * two TextViews. inflate builds the tree and bind checks five ids in a fixed order. It returns the
 * binding only when every one resolves, and otherwise throws a NullPointerException with the first
 * missing id's full name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class PayDialogCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id ibnClose, so the field name does not match the layout id.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * A plain FrameLayout here, unlike the UiKitLoadingView bound to R.id.loading in
   * BuyCoinFragmentBinding. Each bind expects the class declared in its own layout.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoins;

  /**
   * Arguments after the root follow bind's lookup order. tvCoins and tvTitle are both TextViews,
   * so swapping them compiles.
   */
  public PayDialogCustomBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout loading, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoins,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogCustomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if ibnClose and tv_coins are both absent only ibnClose is
      // reported.
      id = R.id.ibnClose;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException after all five lookups pass.
      return new PayDialogCustomBinding((FrameLayout) rootView, closeBtn, loading, recyclerView,
          tvCoins, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
