/*
 * Turns an inflated buy_coin_fragment view tree into typed references rooted at a
 * ConstraintLayout. inflate creates the tree under an optional parent and passes it to bind. bind
 * looks up fourteen child ids in a fixed order and either returns a populated binding or throws a
 * NullPointerException naming the first id it could not find. A binding that exists therefore
 * guarantees every one of those views was present and of the declared class.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.business.pay.api.R;

public final class BuyCoinFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ConstraintLayout customerRoot;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final TextView iconCount;

  @NonNull
  public final ConstraintLayout iconWrapper;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final ImageView records;

  /**
   * After the root, arguments must come in bind's lookup order. Many share a type (several
   * TextViews, ImageViews and ConstraintLayouts), so a positional swap would still compile and
   * silently mislabel views.
   */
  public BuyCoinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull Button btnReload, @NonNull ImageView customerIv,
      @NonNull ConstraintLayout customerRoot, @NonNull TextView customerTv,
      @NonNull TextView iconCount, @NonNull TextView iconTitle,
      @NonNull ConstraintLayout iconWrapper, @NonNull RecyclerView list,
      @NonNull LinearLayout llReload, @NonNull UiKitLoadingView loading,
      @NonNull ImageView payIconIv, @NonNull ImageView records,
      @NonNull ConstraintLayout titleWrapper) {
    this.rootView = rootView;
    this.back = back;
    this.btnReload = btnReload;
    this.customerRoot = customerRoot;
    this.customerTv = customerTv;
    this.iconCount = iconCount;
    this.iconWrapper = iconWrapper;
    this.list = list;
    this.llReload = llReload;
    this.loading = loading;
    this.records = records;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload. Pass null and false to get a detached root without parent
   * layout params.
   */
  @NonNull
  public static BuyCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView below
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_coin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCoinFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom. If back and list are both absent, only back is reported.
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.customer_iv;
      ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.customer_root;
      ConstraintLayout customerRoot = ViewBindings.findChildViewById(rootView, id);
      if (customerRoot == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.icon_count;
      TextView iconCount = ViewBindings.findChildViewById(rootView, id);
      if (iconCount == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.icon_wrapper;
      ConstraintLayout iconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = ViewBindings.findChildViewById(rootView, id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.loading;
      // The result is typed by the assignment. A view with this id that is not a UiKitLoadingView
      // throws ClassCastException instead of breaking out.
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pay_icon_iv;
      ImageView payIconIv = ViewBindings.findChildViewById(rootView, id);
      if (payIconIv == null) {
        break missingId;
      }

      id = R.id.records;
      ImageView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      ConstraintLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root must be a ConstraintLayout
      // or this cast throws.
      return new BuyCoinFragmentBinding((ConstraintLayout) rootView, back, btnReload, customerIv,
          customerRoot, customerTv, iconCount, iconTitle, iconWrapper, list, llReload, loading,
          payIconIv, records, titleWrapper);
    }
    // For example, if only ll_reload is absent, the message ends with its full name in
    // package:id/ll_reload form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
