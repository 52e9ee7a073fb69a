/*
 * Binds the buy_dialog_pending layout, a RelativeLayout root with four TextView children found by
 * id. Either inflate overload creates the tree and passes it to bind. bind verifies all four ids
 * in order and throws with the first one that is absent.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class BuyDialogPendingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnWait;

  /**
   * Parameters after the root are all TextViews and must follow bind's lookup order, since a swap
   * compiles silently.
   */
  public BuyDialogPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCustomerService, @NonNull TextView btnWait, @NonNull TextView tvContent,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.btnWait = btnWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDialogPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyDialogPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_dialog_pending, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyDialogPendingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If btn_customer_service and tv_tips are both absent, only btn_customer_service is
      // reported.
      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all four ids resolved. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new BuyDialogPendingBinding((RelativeLayout) rootView, btnCustomerService, btnWait,
          tvContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
