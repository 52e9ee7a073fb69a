/*
 * Gives typed access to the views of the pay_dialog_vip layout, whose root must be a FrameLayout;
 * the views include a Banner from the com.youth.banner library and a RecyclerView. inflate creates
 * the layout and passes the root to bind. bind resolves fourteen ids in alphabetical order and
 * builds the instance only when every one is found. The first absent id ends the search and is
 * reported in a NullPointerException with its full resource name. The constructor copies the found
 * views into public final fields that stay fixed for the binding's lifetime.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zaldanor.business.pay.api.R;
import com.youth.banner.Banner;

public final class PayDialogVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the Banner class of com.youth.banner, so a view of another class at banner_equity
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final Banner bannerEquity;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final ImageView ivVipGuideBg;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHintMsg;

  @NonNull
  public final TextView tvThinkAgain;

  public PayDialogVipBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerEquity,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clVip,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseGuide, @NonNull ImageView ivVipGuideBg,
      @NonNull ImageView ivVipGuideBottomBg, @NonNull LinearLayout llDots,
      @NonNull FrameLayout loading, @NonNull TextView privacyView, @NonNull RecyclerView rvVip,
      @NonNull TextView tvContinue, @NonNull TextView tvHintMsg, @NonNull TextView tvThinkAgain) {
    this.rootView = rootView;
    this.bannerEquity = bannerEquity;
    this.clGuide = clGuide;
    this.clVip = clVip;
    this.ivClose = ivClose;
    this.ivCloseGuide = ivCloseGuide;
    this.ivVipGuideBg = ivVipGuideBg;
    this.llDots = llDots;
    this.loading = loading;
    this.rvVip = rvVip;
    this.tvContinue = tvContinue;
    this.tvHintMsg = tvHintMsg;
    this.tvThinkAgain = tvThinkAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent, which is
    // what bind expects; parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.pay_dialog_vip, parent, false);
    // Attaching happens only on request and then needs a non-null parent; binding follows, so a
    // missing id throws after the root was already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id holding the
    // failed lookup; for example, if both tv_hint_msg and cl_guide are absent, cl_guide is tried
    // earlier and is the one reported.
    missingId: {
      id = R.id.banner_equity;
      Banner bannerEquity = ViewBindings.findChildViewById(rootView, id);
      if (bannerEquity == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.iv_vip_guide_bg;
      ImageView ivVipGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_guide_bottom_bg;
      ImageView ivVipGuideBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGuideBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The loading frame is looked up like any other id; a layout without it fails bind even if
      // every later id exists.
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hint_msg;
      TextView tvHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMsg == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
      // fourteen lookups succeeded.
      return new PayDialogVipBinding((FrameLayout) rootView, bannerEquity, clGuide, clVip, ivClose,
          ivCloseGuide, ivVipGuideBg, ivVipGuideBottomBg, llDots, loading, privacyView, rvVip,
          tvContinue, tvHintMsg, tvThinkAgain);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
