/*
 * View binding for the party_live_wish_details_dialog layout. inflate creates the layout, bind
 * looks up twenty-three required children beneath the root in a fixed order, and the constructor
 * keeps the root and seventeen of those views in public final fields. The stored views cover the
 * back and rules buttons, three sections, the gift image, name and price, four avatar images, the
 * progress and schedule views, and the rules list. A missing child stops bind with a
 * NullPointerException naming its ID, so each returned binding has all fields set.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class WishDetailsDialogBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID iv_back.
   */
  public final ImageButton backButton;

  public final ConstraintLayout clWishDetails;

  public final ConstraintLayout clWishFulfillment;

  public final ConstraintLayout clWishRules;

  public final ImageView ivGift;

  public final ShapeableImageView ivMySelf;

  public final ShapeableImageView ivNo1;

  public final ShapeableImageView ivNo2;

  public final ShapeableImageView ivNo3;

  public final ProgressBar progress;

  public final RecyclerView rvRules;

  public final TextView tvGiftName;

  public final TextView tvGiftPrice;

  public final TextView tvProgress;

  /**
   * Typed ImageButton, and bind assigns the R.id.tv_rules view to it. A view of another class at
   * that ID makes bind throw ClassCastException rather than report a missing ID.
   */
  public final ImageButton tvRules;

  public final TextView tvSchedule;

  public final TextView tvTime;

  /**
   * After rootView, the twenty-four parameters follow bind's lookup order. Several neighbours
   * share a type (ConstraintLayout, ShapeableImageView, TextView), so reordering them would
   * compile but bind the wrong views.
   */
  public WishDetailsDialogBinding(ConstraintLayout rootView, ConstraintLayout clRank,
      ConstraintLayout clRules, ConstraintLayout clWishDetails,
      ConstraintLayout clWishFulfillment, ConstraintLayout clWishRules,
      ImageButton backButton, ImageView ivGift,
      ShapeableImageView ivMySelf, ShapeableImageView ivNo1,
      ShapeableImageView ivNo2, ShapeableImageView ivNo3,
      ImageView ivProceedBg, ImageView ivRankBg, ProgressBar progress,
      RecyclerView rvRules, TextView tvGiftName, TextView tvGiftPrice,
      TextView tvProgress, ImageButton tvRules, TextView tvSchedule,
      TextView tvTime, TextView tvTimeTip, TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clWishDetails = clWishDetails;
    this.clWishFulfillment = clWishFulfillment;
    this.clWishRules = clWishRules;
    this.ivGift = ivGift;
    this.ivMySelf = ivMySelf;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.progress = progress;
    this.rvRules = rvRules;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvProgress = tvProgress;
    this.tvRules = tvRules;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WishDetailsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned. parent may be null only
    // when attachToParent is false, and when given it supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.party_live_wish_details_dialog, parent, false);
    if (attachToParent) {
      // Adding after inflation makes the attached view and the bound view the same object. A null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of the layout. Lookups search beneath rootView, and rootView itself
   * must be a ConstraintLayout for the final cast.
   */
  public static WishDetailsDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // On a failed lookup, the break skips the constructor with id still naming the missing view.
    // For example, without iv_no2 the block exits on its tenth lookup with id equal to
    // R.id.iv_no2.
    missingId: {
      id = R.id.cl_rank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.cl_rules;
      ConstraintLayout clRules = ViewBindings.findChildViewById(rootView, id);
      if (clRules == null) {
        break missingId;
      }

      id = R.id.cl_wish_details;
      ConstraintLayout clWishDetails = ViewBindings.findChildViewById(rootView, id);
      if (clWishDetails == null) {
        break missingId;
      }

      id = R.id.cl_wish_fulfillment;
      ConstraintLayout clWishFulfillment = ViewBindings.findChildViewById(rootView, id);
      if (clWishFulfillment == null) {
        break missingId;
      }

      id = R.id.cl_wish_rules;
      ConstraintLayout clWishRules = ViewBindings.findChildViewById(rootView, id);
      if (clWishRules == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_my_self;
      ShapeableImageView ivMySelf = ViewBindings.findChildViewById(rootView, id);
      if (ivMySelf == null) {
        break missingId;
      }

      id = R.id.iv_no1;
      ShapeableImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.iv_no2;
      ShapeableImageView ivNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.iv_no3;
      ShapeableImageView ivNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.iv_proceed_bg;
      ImageView ivProceedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProceedBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      // As with every lookup here, the result is cast on assignment, so a view of the wrong class
      // at this ID fails with ClassCastException.
      ImageButton tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only once all twenty-three lookups have succeeded.
      return new WishDetailsDialogBinding((ConstraintLayout) rootView, clRank, clRules,
          clWishDetails, clWishFulfillment, clWishRules, backButton, ivGift, ivMySelf, ivNo1,
          ivNo2, ivNo3, ivProceedBg, ivRankBg, progress, rvRules, tvGiftName, tvGiftPrice,
          tvProgress, tvRules, tvSchedule, tvTime, tvTimeTip, tvTitle);
    }
    // getResourceName gives the full resource name of the failed ID, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
