package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.PreviewViewPager;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.stateview.StateRelativeLayout;
import com.member.R;
import com.member.common.view.MemberSmallVideoFloatingView;
import com.member.detail.views.MemberSubInfoView;

import androidx.databinding.DataBindingUtil;

/**
 * Typed view holder for R.layout.member_fragment_detail2. A subclass supplies every view by
 * casting it from the bindings array, so each field is only as correct as the slot index its
 * subclass picks.
 */
public abstract class MemberDetailBinding extends ViewDataBinding {
  public final AppCompatImageView chatUpButton;

  public final ImageButton followButton;

  public final StateRelativeLayout partyButton;

  public final RelativeLayout rootLayout;

  public final RecyclerView anchorVideoList;

  public final RecyclerView userImageList;

  public final RecyclerView userInformationList;

  public final RecyclerView userInformationBottomList;

  public final RecyclerView userInterestsList;

  public final MemberSmallVideoFloatingView smallVideoView;

  public final MemberSubInfoView subInfoCert;

  public final MemberSubInfoView subInfoLanguage;

  public final MemberSubInfoView subInfoSign;

  public final NestedScrollView scrollView;

  public final UiKitSVGAImageView videoCallSvgaView;

  public final TextView certAvatarText;

  public final TextView certGenderText;

  public final TextView freeText;

  public final TextView memberIdText;

  public final TextView nameText;

  public final TextView nicknameText;

  public final TextView onlineStateText;

  public final TextView priceText;

  public final TextView realText;

  public final TextView thumbsUpCountText;

  public final PreviewViewPager viewPager;

  public final StateRelativeLayout videoButton;

  public final LinearLayout videoCallButton;

  public final ConstraintLayout bottomPanel;

  public final ConstraintLayout certContainer;

  public final ConstraintLayout titleContainer;

  public final Group interestsGroup;

  public final Group videoGroup;

  public final ImageButton moreButton;

  public final ImageButton backButton;

  public final ImageView cardImage;

  public final ImageButton menuButton;

  public final ImageView levelImage;

  public final ImageView officialImage;

  public final ImageView realImage;

  public final LinearLayout priceContainer;

  public final LinearLayout sendMessageContainer;

  public final UiKitLoadingView loadingLayout;

  public final UiKitLoadingView loadingVideo;

  public final TextView nameGradientText;

  public final TextView nameLiveText;

  /**
   * All views arrive by position, and several neighbours share a type: two StateRelativeLayouts,
   * five ConstraintLayouts, two UiKitSVGAImageViews and many TextViews. Swapping two of them in
   * the subclass call still compiles but binds the wrong view. Keep this order and the subclass
   * argument order in step.
   */
  public MemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatUpButton, ImageButton followButton,
      StateRelativeLayout partyButton, StateRelativeLayout videoButton,
      LinearLayout videoCallButton, ConstraintLayout anchorVideoContainer,
      ConstraintLayout bottomPanel, ConstraintLayout centerContainer, ConstraintLayout certContainer,
      ConstraintLayout titleContainer, Group interestsGroup, Group videoGroup,
      ImageButton moreButton, ImageButton backButton, ImageView cardImage, ImageButton menuButton,
      ImageView levelImage, ImageView officialImage, ImageView realImage,
      AppCompatImageView anchorVideoLayout, LinearLayout containerLayout,
      LinearLayout priceContainer, LinearLayout sendMessageContainer,
      LinearLayout userImageContainer, UiKitLoadingView loadingLayout, UiKitLoadingView loadingVideo,
      TextView nameGradientText, TextView nameLiveText, RelativeLayout rootLayout,
      RecyclerView anchorVideoList, RecyclerView userImageList, RecyclerView userInformationList,
      RecyclerView userInformationBottomList, RecyclerView userInterestsList,
      MemberSmallVideoFloatingView smallVideoView, MemberSubInfoView subInfoCert,
      MemberSubInfoView subInfoLanguage, MemberSubInfoView subInfoSign, NestedScrollView scrollView,
      UiKitSVGAImageView svgaLiveVideo, UiKitSVGAImageView svgaVideoCall,
      TextView certAvatarText, TextView certGenderText, TextView freeText, TextView interestsText,
      TextView memberIdText, TextView nameText, TextView nicknameText, TextView onlineStateText,
      TextView priceText, TextView realText, TextView thumbsUpCountText, TextView videoText,
      PreviewViewPager viewPager) {
    // _localFieldCount is passed through unchanged. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatUpButton = chatUpButton;
    this.followButton = followButton;
    this.partyButton = partyButton;
    this.videoButton = videoButton;
    this.videoCallButton = videoCallButton;
    this.bottomPanel = bottomPanel;
    this.certContainer = certContainer;
    this.titleContainer = titleContainer;
    this.interestsGroup = interestsGroup;
    this.videoGroup = videoGroup;
    this.moreButton = moreButton;
    this.backButton = backButton;
    this.cardImage = cardImage;
    this.menuButton = menuButton;
    this.levelImage = levelImage;
    this.officialImage = officialImage;
    this.realImage = realImage;
    this.priceContainer = priceContainer;
    this.sendMessageContainer = sendMessageContainer;
    this.loadingLayout = loadingLayout;
    this.loadingVideo = loadingVideo;
    this.nameGradientText = nameGradientText;
    this.nameLiveText = nameLiveText;
    this.rootLayout = rootLayout;
    this.anchorVideoList = anchorVideoList;
    this.userImageList = userImageList;
    this.userInformationList = userInformationList;
    this.userInformationBottomList = userInformationBottomList;
    this.userInterestsList = userInterestsList;
    this.smallVideoView = smallVideoView;
    this.subInfoCert = subInfoCert;
    this.subInfoLanguage = subInfoLanguage;
    this.subInfoSign = subInfoSign;
    this.scrollView = scrollView;
    // The field is filled from svgaVideoCall, not svgaLiveVideo. Both have the same type, so only
    // this assignment decides which animation view callers get.
    this.videoCallSvgaView = svgaVideoCall;
    this.certAvatarText = certAvatarText;
    this.certGenderText = certGenderText;
    this.freeText = freeText;
    this.memberIdText = memberIdText;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.onlineStateText = onlineStateText;
    this.priceText = priceText;
    this.realText = realText;
    this.thumbsUpCountText = thumbsUpCountText;
    this.viewPager = viewPager;
  }

  /**
   * Uses the component from DataBindingDefaults. Callers that need a specific component use the
   * overload below.
   */
  public static MemberDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while inflateInternal builds a MemberDetailBinding subclass for
   * member_fragment_detail2. Pointing this at another layout id makes it throw ClassCastException
   * at runtime.
   */
  @Deprecated
  public static MemberDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_detail2, root, attachToRoot, component);
  }
}
