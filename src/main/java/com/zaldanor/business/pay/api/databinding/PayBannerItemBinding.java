/*
 * Binds pay_banner_item, a FrameLayout root holding an ImageView and a TextView. inflate creates
 * the tree and bind looks up both children. It returns a binding exposing them, or throws naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class PayBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvMessage;

  public PayBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params. attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.pay_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBannerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_top is checked first, so a layout missing both children reports only iv_top.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new PayBannerItemBinding((FrameLayout) rootView, ivTop, tvMessage);
    }
    // The message carries the full name, for example package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
