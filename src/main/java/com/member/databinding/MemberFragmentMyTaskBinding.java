/*
 * Binds the member_fragment_my_task layout: a ConstraintLayout root with a title bar, loading
 * view, task list, coin text switcher and stroke-style tip text. inflate creates the tree and
 * passes it to bind, which looks up eight required children in a fixed order and throws on the
 * first one that is missing. The layout must therefore contain the coin card and both image views,
 * although the binding object exposes only the root and five views. Resource ids here come from
 * the R class instead of R$id and R$layout.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitTitleBar;
import com.member.R;

public final class MemberFragmentMyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RecyclerView rvMyTask;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final TextSwitcher tsMyCoin;

  @NonNull
  public final StrokeTextView tvMyTaskTip;

  /**
   * Parameter order mirrors bind's lookup order, from the coin card through to the tip text.
   */
  public MemberFragmentMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMyCoin, @NonNull ImageView ivMyCoin, @NonNull ImageView ivMyTaskTop,
      @NonNull UiKitLoadingView loadingView, @NonNull RecyclerView rvMyTask,
      @NonNull UiKitTitleBar titleBar, @NonNull TextSwitcher tsMyCoin,
      @NonNull StrokeTextView tvMyTaskTip) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvMyTask = rvMyTask;
    this.titleBar = titleBar;
    this.tsMyCoin = tsMyCoin;
    this.tvMyTaskTip = tvMyTaskTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_fragment_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentMyTaskBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; stop at the first id that is missing.
    int id;
    missingId: {
      // The first three views checked, the card and the two images, are required even though no
      // field exposes them.
      id = R.id.cv_my_coin;
      CardView cvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_my_coin;
      ImageView ivMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_my_task_top;
      ImageView ivMyTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskTop == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_my_task;
      RecyclerView rvMyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTask == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UiKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ts_my_coin;
      TextSwitcher tsMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tsMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_my_task_tip;
      StrokeTextView tvMyTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MemberFragmentMyTaskBinding((ConstraintLayout) rootView, cvMyCoin, ivMyCoin,
          ivMyTaskTop, loadingView, rvMyTask, titleBar, tsMyCoin, tvMyTaskTip);
    }
    // id names the first lookup that failed. For example, when the first six views resolve but
    // ts_my_coin is absent, the message names ts_my_coin. getResourceName turns the id into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
