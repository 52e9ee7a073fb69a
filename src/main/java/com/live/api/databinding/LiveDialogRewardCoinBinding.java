/*
 * Binds the live_dialog_reward_coin layout with plain view binding: inflate builds the tree, and
 * bind looks up the two required children by id. If a child is missing, bind throws a
 * NullPointerException that names the first id not found. The root must be a ConstraintLayout
 * because bind casts it.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

public final class LiveDialogRewardCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitSVGAImageView svgaReward;

  @NonNull
  public final TextView tvOpen;

  public LiveDialogRewardCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitSVGAImageView svgaReward, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.svgaReward = svgaReward;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies the layout params. Adding the view by hand then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_dialog_reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRewardCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id on the view that was not found.
    // For example, if only svga_reward exists, id is left on tv_open.
    missingId: {
      id = R.id.svga_reward;
      UiKitSVGAImageView svgaReward = ViewBindings.findChildViewById(rootView, id);
      if (svgaReward == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new LiveDialogRewardCoinBinding((ConstraintLayout) rootView, svgaReward, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
