/*
 * Holds typed references to the views of the member_video_play_item layout so callers avoid
 * repeated lookups. inflate creates the layout detached, adds it to the parent if asked, and hands
 * the root to bind. bind looks up each required child by ID and builds the binding only when all
 * six are found, casting the root to ConstraintLayout. A missing child ends in an exception naming
 * its resource, so dropping or renaming one of these IDs in the layout fails at bind time.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.member.common.view.SampleCoverVideo;
import com.member.detail.R;

public final class MemberVideoPlayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineTopShadow;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitSVGAImageView svgaView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final SampleCoverVideo vvFullScreen;

  /**
   * Stores the views exactly as bind found them; rootView is also what getRoot returns.
   */
  public MemberVideoPlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull View lineTopShadow, @NonNull UiKitLoadingView loadingView,
      @NonNull UiKitSVGAImageView svgaView, @NonNull TextView tvCost,
      @NonNull SampleCoverVideo vvFullScreen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineTopShadow = lineTopShadow;
    this.loadingView = loadingView;
    this.svgaView = svgaView;
    this.tvCost = tvCost;
    this.vvFullScreen = vvFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while
    // leaving the add to the next step so the root is added at most once.
    View root = inflater.inflate(R.layout.member_video_play_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberVideoPlayItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the child that was not found:
    // if tv_cost is absent, the four earlier lookups succeed and id is R.id.tv_cost when the
    // message is built.
    int id;
    // The labeled block gives one exit: any null lookup breaks past the return to the shared error
    // path below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_top_shadow;
      View lineTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (lineTopShadow == null) {
        break missingId;
      }

      id = R.id.loadingview;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      UiKitSVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.vv_full_screen;
      SampleCoverVideo vvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (vvFullScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root view throws
      // ClassCastException here even if its children match.
      return new MemberVideoPlayItemBinding((ConstraintLayout) rootView, ivClose, lineTopShadow,
          loadingView, svgaView, tvCost, vvFullScreen);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
