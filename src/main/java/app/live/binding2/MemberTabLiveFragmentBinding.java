/*
 * Abstract data binding for the member_tab_live_fragment layout, holding final references to its
 * containers, the beauty control panel, and the history, match and beauty icons with their guide
 * copies. It also holds the guide step layouts and texts, the new-task and go-live tips, a text
 * switcher and a loading view. inflate() passes the default component to inflateWithComponent(),
 * whose inflateInternal call inflates the layout and returns the registered subclass, such as
 * MemberTabLiveFragmentBindingImpl. That subclass reads the views out of the inflated tree and
 * hands them to the constructor in a fixed order.
 */
package app.live.binding2;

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
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.makeup.view.FuBeautyControlView;

import androidx.databinding.DataBindingUtil;

public abstract class MemberTabLiveFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FuBeautyControlView beautyControl;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast; topPanel
   * is the same.
   */
  @NonNull
  public final View avatarBackground;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView beautySetIcon;

  @NonNull
  public final ImageView beautySet2Icon;

  @NonNull
  public final ImageView beautySetGuideIcon;

  @NonNull
  public final ImageView guideArrowTwoIcon;

  @NonNull
  public final ImageView liveHistoryIcon;

  @NonNull
  public final ImageView liveHistory2Icon;

  @NonNull
  public final ImageView liveHistory2GuideIcon;

  @NonNull
  public final ImageView openMatchIcon;

  @NonNull
  public final ImageView openMatchGuideIcon;

  @NonNull
  public final LinearLayout goLiveTipsLayout;

  @NonNull
  public final LinearLayout newTaskLayout;

  @NonNull
  public final LinearLayout nextOneLayout;

  @NonNull
  public final LinearLayout nextTwoLayout;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RelativeLayout guideBackground;

  /**
   * Uses the same UiKitSVGAImageView type as the animated views in the other bindings of this
   * package.
   */
  @NonNull
  public final UiKitSVGAImageView matchSvga;

  /**
   * TextSwitcher.setText() works on its next child view, so the switcher needs a view factory or
   * two TextView children first. This binding only holds the reference and sets neither.
   */
  @NonNull
  public final TextSwitcher anchorGuideSwitcher;

  @NonNull
  public final TextView anchorPunishTipText;

  @NonNull
  public final TextView clickTipsText;

  @NonNull
  public final TextView genderToggleText;

  @NonNull
  public final TextView goLiveText;

  /**
   * Declared as AppCompatTextView, so AppCompat-specific methods can be called without a cast; the
   * other guide texts are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView guideDescTwoText;

  @NonNull
  public final TextView guideNextText;

  @NonNull
  public final TextView guideNextTwoText;

  @NonNull
  public final TextView newTaskOneText;

  @NonNull
  public final TextView newTaskTipsText;

  @NonNull
  public final TextView newTaskTwoText;

  @NonNull
  public final View topPanel;

  /**
   * Takes 35 views in an order the subclass must match exactly. Two FrameLayouts lead, then the
   * beauty control, eleven ImageViews in a row, four LinearLayouts and later eleven text views.
   * Neighbours of the same type can be swapped without a compile error.
   */
  public MemberTabLiveFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull FrameLayout flBottomContainer,
      @NonNull FrameLayout containerLayout, @NonNull FuBeautyControlView beautyControl,
      @NonNull ImageView avatarImage, @NonNull ImageView beautySetIcon,
      @NonNull ImageView beautySet2Icon, @NonNull ImageView beautySetGuideIcon,
      @NonNull ImageView guideArrowIcon, @NonNull ImageView guideArrowTwoIcon,
      @NonNull ImageView liveHistoryIcon, @NonNull ImageView liveHistory2Icon,
      @NonNull ImageView liveHistory2GuideIcon, @NonNull ImageView openMatchIcon,
      @NonNull ImageView openMatchGuideIcon,
      @NonNull LinearLayout goLiveTipsLayout, @NonNull LinearLayout newTaskLayout,
      @NonNull LinearLayout nextOneLayout, @NonNull LinearLayout nextTwoLayout,
      @NonNull UiKitLoadingView loadingView, @NonNull RelativeLayout guideBackground,
      @NonNull UiKitSVGAImageView matchSvga, @NonNull TextSwitcher anchorGuideSwitcher,
      @NonNull TextView anchorPunishTipText, @NonNull TextView clickTipsText,
      @NonNull TextView genderToggleText, @NonNull TextView goLiveText,
      @NonNull AppCompatTextView guideDescText, @NonNull AppCompatTextView guideDescTwoText,
      @NonNull TextView guideNextText, @NonNull TextView guideNextTwoText,
      @NonNull TextView newTaskOneText, @NonNull TextView newTaskTipsText,
      @NonNull TextView newTaskTwoText, @NonNull View avatarBackground, @NonNull View topPanel) {
    // Passes the local field count on to ViewDataBinding, which sizes its observed-field table
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.beautyControl = beautyControl;
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.beautySetIcon = beautySetIcon;
    this.beautySet2Icon = beautySet2Icon;
    this.beautySetGuideIcon = beautySetGuideIcon;
    this.guideArrowTwoIcon = guideArrowTwoIcon;
    this.liveHistoryIcon = liveHistoryIcon;
    this.liveHistory2Icon = liveHistory2Icon;
    this.liveHistory2GuideIcon = liveHistory2GuideIcon;
    this.openMatchIcon = openMatchIcon;
    this.openMatchGuideIcon = openMatchGuideIcon;
    this.goLiveTipsLayout = goLiveTipsLayout;
    this.newTaskLayout = newTaskLayout;
    this.nextOneLayout = nextOneLayout;
    this.nextTwoLayout = nextTwoLayout;
    this.loadingView = loadingView;
    this.guideBackground = guideBackground;
    this.matchSvga = matchSvga;
    this.anchorGuideSwitcher = anchorGuideSwitcher;
    this.anchorPunishTipText = anchorPunishTipText;
    this.clickTipsText = clickTipsText;
    this.genderToggleText = genderToggleText;
    this.goLiveText = goLiveText;
    this.guideDescTwoText = guideDescTwoText;
    this.guideNextText = guideNextText;
    this.guideNextTwoText = guideNextTwoText;
    this.newTaskOneText = newTaskOneText;
    this.newTaskTipsText = newTaskTipsText;
    this.newTaskTwoText = newTaskTwoText;
    this.topPanel = topPanel;
  }

  @NonNull
  public static MemberTabLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent(). A null root makes attachToRoot have no effect.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberTabLiveFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding registered for this layout id extends this class, as
    // MemberTabLiveFragmentBindingImpl does.
    return (MemberTabLiveFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.member_tab_live_fragment, root, attachToRoot, component);
  }
}
