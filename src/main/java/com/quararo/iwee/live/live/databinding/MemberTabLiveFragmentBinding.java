/*
 * Declares the typed view holder for the member_tab_live_fragment layout. Both inflate methods end
 * in ViewDataBinding.inflateInternal for that layout and cast its result to this type.
 * MemberTabLiveFragmentBindingImpl supplies the constructor arguments from its 32-slot view
 * mapping. The constructor copies the views it keeps into 28 public final fields, so callers reach
 * them without id lookups.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UIBoxView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;
import com.live.makeup.view.FuBeautyControlView;

public abstract class MemberTabLiveFragmentBinding extends ViewDataBinding {
  /**
   * Set from slot 1, id fl_container.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Set from slot 4, id fu_base_bottom, cast to FuBeautyControlView.
   */
  @NonNull
  public final FuBeautyControlView beautyControlView;

  /**
   * Set from slot 11, id iv_beauty_set.
   */
  @NonNull
  public final ImageView beautySetIcon;

  /**
   * Set from slot 7, id iv_beauty_set2.
   */
  @NonNull
  public final ImageView beautySet2Icon;

  /**
   * Set from slot 27, id iv_beauty_set_gudie.
   */
  @NonNull
  public final ImageView beautySetGuideIcon;

  /**
   * Set from slot 5, id iv_live_history.
   */
  @NonNull
  public final ImageView liveHistoryIcon;

  /**
   * Set from slot 10, id iv_live_history2.
   */
  @NonNull
  public final ImageView liveHistory2Icon;

  @NonNull
  public final ImageView liveHistory2GuideIcon;

  /**
   * Set from slot 6, id iv_open_match.
   */
  @NonNull
  public final ImageView openMatchIcon;

  /**
   * Set from slot 21, id iv_open_match_guide.
   */
  @NonNull
  public final ImageView openMatchGuideIcon;

  @NonNull
  public final LinearLayout newTaskLayout;

  @NonNull
  public final LinearLayout nextOneLayout;

  @NonNull
  public final LinearLayout nextTwoLayout;

  /**
   * Set from slot 18, id loading.
   */
  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RelativeLayout guideBgLayout;

  /**
   * Set from slot 3, id svg_match.
   */
  @NonNull
  public final UiKitSVGAImageView matchSvgView;

  /**
   * Set from slot 17, id ts_anchor_guide.
   */
  @NonNull
  public final TextSwitcher anchorGuideSwitcher;

  @NonNull
  public final TextView anchorPunishTipText;

  @NonNull
  public final TextView clickTipsText;

  /**
   * Set from slot 8, id tv_gender_toggle.
   */
  @NonNull
  public final TextView genderToggleText;

  @NonNull
  public final AppCompatTextView guideDescText;

  @NonNull
  public final TextView guideDescTwoText;

  @NonNull
  public final TextView guideNextText;

  @NonNull
  public final TextView guideNextTwoText;

  @NonNull
  public final TextView newTaskOneText;

  @NonNull
  public final TextView newTaskTipsText;

  /**
   * Set from slot 19, id ui_box.
   */
  @NonNull
  public final UIBoxView uiBox;

  /**
   * Set from slot 2, id v_top_panel, and typed only as View.
   */
  @NonNull
  public final View topPanelView;

  /**
   * Parameters arrive in this fixed order from the Impl, which passes slot indices out of numeric
   * order. Reordering a parameter here means reordering the matching cast there as well.
   * _localFieldCount goes to ViewDataBinding, and the Impl passes 0.
   */
  public MemberTabLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FuBeautyControlView beautyControlView, ImageView beautySetIcon,
      ImageView beautySet2Icon, ImageView beautySetGuideIcon, ImageView beautySetGuideTwoIcon,
      ImageView beautySetGuideThreeIcon, ImageView liveHistoryIcon, ImageView liveHistory2Icon,
      ImageView liveHistory2GuideIcon, ImageView openMatchIcon, ImageView openMatchGuideIcon,
      LinearLayout newTaskLayout, LinearLayout nextOneLayout, LinearLayout nextTwoLayout,
      UiKitLoadingView loadingView, RelativeLayout guideBgLayout, UiKitSVGAImageView matchSvgView,
      TextSwitcher anchorGuideSwitcher, TextView anchorPunishTipText, TextView clickTipsText,
      TextView genderToggleText, AppCompatTextView guideDescOneText, AppCompatTextView guideDescText,
      TextView guideDescTwoText, TextView guideNextText, TextView guideNextTwoText,
      TextView newTaskOneText, TextView newTaskTipsText, UIBoxView uiBox,
      View topPanelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.beautyControlView = beautyControlView;
    this.beautySetIcon = beautySetIcon;
    this.beautySet2Icon = beautySet2Icon;
    this.beautySetGuideIcon = beautySetGuideIcon;
    this.liveHistoryIcon = liveHistoryIcon;
    this.liveHistory2Icon = liveHistory2Icon;
    this.liveHistory2GuideIcon = liveHistory2GuideIcon;
    this.openMatchIcon = openMatchIcon;
    this.openMatchGuideIcon = openMatchGuideIcon;
    this.newTaskLayout = newTaskLayout;
    this.nextOneLayout = nextOneLayout;
    this.nextTwoLayout = nextTwoLayout;
    this.loadingView = loadingView;
    this.guideBgLayout = guideBgLayout;
    this.matchSvgView = matchSvgView;
    this.anchorGuideSwitcher = anchorGuideSwitcher;
    this.anchorPunishTipText = anchorPunishTipText;
    this.clickTipsText = clickTipsText;
    this.genderToggleText = genderToggleText;
    this.guideDescText = guideDescText;
    this.guideDescTwoText = guideDescTwoText;
    this.guideNextText = guideNextText;
    this.guideNextTwoText = guideNextTwoText;
    this.newTaskOneText = newTaskOneText;
    this.newTaskTipsText = newTaskTipsText;
    this.uiBox = uiBox;
    this.topPanelView = topPanelView;
  }

  @NonNull
  public static MemberTabLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Forwards to the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberTabLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if data binding maps member_tab_live_fragment to a subtype of this
    // class. With a null container, attachToParent has nothing to attach to.
    return (MemberTabLiveFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_tab_live_fragment, container, attachToParent, component);
  }
}
