/*
 * Holds the views of the explore user-list tab layout. inflate builds the layout unattached, adds
 * it to the parent when asked and passes it to bind. bind looks up fourteen children by id in a
 * fixed order and fails with NullPointerException naming the first one missing. Seven children
 * plus the root are kept as public fields; the guide image, the four line images, the tips text
 * and the title text must exist but are then dropped.
 */
package com.dalmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UIBoxView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.dalmetec.R;

public final class ExploreFragmentTabUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGuideBg;

  @NonNull
  public final TextView tvGuideNext;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final UIBoxView uiBox;

  /**
   * Receives fifteen views and stores eight, counting the root; the other seven are not reachable
   * from the binding afterwards.
   */
  public ExploreFragmentTabUserListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivGuideImg, @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull ImageView ivLine3, @NonNull ImageView ivLine4, @NonNull UiKitLoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull UiKitRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlGuideBg, @NonNull TextView tvGuideNext, @NonNull TextView tvNoData,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull UIBoxView uiBox) {
    this.root = root;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlGuideBg = rlGuideBg;
    this.tvGuideNext = tvGuideNext;
    this.tvNoData = tvNoData;
    this.uiBox = uiBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExploreFragmentTabUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does it when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_fragment_tab_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentTabUserListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the throw after the block can report it.
    int id;
    // Every break jumps past the return to the throw, so with both tvTips and uiBox absent only
    // tvTips, which is checked first, is reported.
    missingId: {
      // Lookups run in this order, which decides which missing view gets named; reordering them
      // changes the reported id but not whether bind fails.
      id = R.id.iv_guide_img;
      ImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line3;
      ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.iv_line4;
      ImageView ivLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      UiKitRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_guide_bg;
      RelativeLayout rlGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideBg == null) {
        break missingId;
      }

      id = R.id.tv_guide_next;
      TextView tvGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNext == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ui_box;
      UIBoxView uiBox = ViewBindings.findChildViewById(rootView, id);
      if (uiBox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException even when every child was found.
      return new ExploreFragmentTabUserListBinding((ConstraintLayout) rootView, ivGuideImg, ivLine1,
          ivLine2, ivLine3, ivLine4, loading, recyclerView, refreshLayout, rlGuideBg, tvGuideNext,
          tvNoData, tvTips, tvTitle, uiBox);
    }
    // getResourceName converts the numeric id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
