/*
 * Binds the reward coin dialog layout by direct view lookup, without data binding. bind looks up
 * five required children in a fixed order and stops at the first one that is missing, so any
 * returned instance holds non-null views. getRoot returns the root that was passed to bind.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

import androidx.viewbinding.ViewBindings;

public final class RewardCoinDialogBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView ivReward;

  public final LinearLayout llGotIt;

  public final UiKitSVGAImageView svgaReward;

  public final TextView tvCoinNum;

  public final TextView tvOpen;

  public RewardCoinDialogBinding(
     ConstraintLayout rootLayout,
     ImageView ivReward,
     LinearLayout llGotIt,
     UiKitSVGAImageView svgaReward,
     TextView tvCoinNum,
     TextView tvOpen
  ) {
    this.rootLayout = rootLayout;
    this.ivReward = ivReward;
    this.llGotIt = llGotIt;
    this.svgaReward = svgaReward;
    this.tvCoinNum = tvCoinNum;
    this.tvOpen = tvOpen;
  }

  /**
   * Returns the root view that bind received, cast to ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static RewardCoinDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps bind working on the layout root rather
    // than on parent. parent must not be null when attachToParent is true.
    final View root = inflater.inflate(R.layout.live_dialog_reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardCoinDialogBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is updated before each search. If iv_reward and ll_got_it are found but svga_reward is
    // not, the break leaves id on svga_reward, and the exception names it.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_got_it;
      LinearLayout llGotIt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGotIt == null) {
        break missingId;
      }

      id = R.id.svga_reward;
      UiKitSVGAImageView svgaReward = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaReward == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new RewardCoinDialogBinding((ConstraintLayout) rootView, ivReward, llGotIt,
          svgaReward, tvCoinNum, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
