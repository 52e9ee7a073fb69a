/*
 * Exposes the member detail screen's views as final fields and inflates member_fragment_detail2
 * through the data-binding runtime. The constructor takes 54 views in a fixed parameter order and
 * keeps 46 of them. Each one is copied to a field whose name often differs from its parameter, so
 * the parameter name, not the field name, shows which layout view a field holds.
 */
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

public abstract class MemberDetailBinding extends ViewDataBinding {
  /**
   * Filled from chatUpButton, which the subclass takes from view btn_chatup.
   */
  public final AppCompatImageView chatButton;

  /**
   * Holds the view passed as followButton, view btn_follow.
   */
  public final ImageButton thumbsUpButton;

  /**
   * Comes from partyButton, view btn_party.
   */
  public final StateRelativeLayout partyEntranceLayout;

  public final RelativeLayout rootLayout;

  /**
   * From anchorVideoList, view rv_anchor_video.
   */
  public final RecyclerView videoList;

  public final RecyclerView imageList;

  public final RecyclerView informationList;

  public final RecyclerView informationBottomList;

  public final RecyclerView interestsList;

  public final MemberSmallVideoFloatingView smallVideoView;

  /**
   * authInfoView, languageInfoView and loveInfoView come from subInfoCert, subInfoLanguage and
   * subInfoSign in that order.
   */
  public final MemberSubInfoView authInfoView;

  public final MemberSubInfoView languageInfoView;

  public final MemberSubInfoView loveInfoView;

  public final NestedScrollView scrollView;

  public final UiKitSVGAImageView videoCallEffectView;

  /**
   * From certAvatarText, view tv_cert_avatar.
   */
  public final TextView avatarAuthText;

  /**
   * From certGenderText, view tv_cert_gender.
   */
  public final TextView sexAuthText;

  public final TextView freeTagText;

  public final TextView memberIdText;

  /**
   * From nameText, view tv_name, which is a different view from nicknameText (tv_nickname).
   */
  public final TextView titleNameText;

  public final TextView nicknameText;

  public final TextView onlineStatusText;

  public final TextView priceText;

  public final TextView realPersonText;

  /**
   * From thumbsUpCountText, view tv_thumbs_up_counts.
   */
  public final TextView likeCountText;

  public final PreviewViewPager photoPager;

  /**
   * Filled from videoButton, view btn_video, not from a parameter with "live" in its name.
   */
  public final StateRelativeLayout liveEntranceLayout;

  /**
   * From videoCallButton, view btn_video_call; despite the parameter name it is a LinearLayout.
   */
  public final LinearLayout videoCallLayout;

  public final ConstraintLayout bottomLayout;

  /**
   * From certContainer, view cl_cert.
   */
  public final ConstraintLayout authLayout;

  /**
   * From titleContainer, view cl_title.
   */
  public final ConstraintLayout titleBarLayout;

  public final Group interestsGroup;

  public final Group videoGroup;

  public final ImageButton moreButton;

  public final ImageButton backButton;

  public final ImageView callCardIcon;

  /**
   * From menuButton, view iv_menu; moreButton is the separate ib_more view.
   */
  public final ImageButton videoMoreButton;

  /**
   * From levelImage, view iv_user_level.
   */
  public final ImageView wealthLevelImage;

  /**
   * From officialImage, view iv_user_official.
   */
  public final ImageView avatarMarkImage;

  public final ImageView realPersonIcon;

  public final LinearLayout priceLayout;

  /**
   * From sendMessageContainer, view ll_send_msg.
   */
  public final LinearLayout officialChatLayout;

  /**
   * From loadingLayout; loadingVideo is a second loading view, loading_video.
   */
  public final UiKitLoadingView loadingView;

  public final UiKitLoadingView loadingVideo;

  /**
   * From nameGradientText, view name_gradient.
   */
  public final TextView partyEntranceText;

  /**
   * From nameLiveText, view name_live.
   */
  public final TextView liveEntranceText;

  /**
   * The subclass passes views by slot in exactly this parameter order. Reordering or inserting a
   * parameter without changing that call shifts views into the wrong fields, and same-typed
   * neighbours such as partyButton and videoButton would still compile.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatUpButton;
    this.thumbsUpButton = followButton;
    this.partyEntranceLayout = partyButton;
    this.liveEntranceLayout = videoButton;
    this.videoCallLayout = videoCallButton;
    this.bottomLayout = bottomPanel;
    this.authLayout = certContainer;
    this.titleBarLayout = titleContainer;
    this.interestsGroup = interestsGroup;
    this.videoGroup = videoGroup;
    this.moreButton = moreButton;
    this.backButton = backButton;
    this.callCardIcon = cardImage;
    this.videoMoreButton = menuButton;
    this.wealthLevelImage = levelImage;
    this.avatarMarkImage = officialImage;
    this.realPersonIcon = realImage;
    this.priceLayout = priceContainer;
    this.officialChatLayout = sendMessageContainer;
    this.loadingView = loadingLayout;
    this.loadingVideo = loadingVideo;
    this.partyEntranceText = nameGradientText;
    this.liveEntranceText = nameLiveText;
    this.rootLayout = rootLayout;
    this.videoList = anchorVideoList;
    this.imageList = userImageList;
    this.informationList = userInformationList;
    this.informationBottomList = userInformationBottomList;
    this.interestsList = userInterestsList;
    this.smallVideoView = smallVideoView;
    this.authInfoView = subInfoCert;
    this.languageInfoView = subInfoLanguage;
    this.loveInfoView = subInfoSign;
    this.scrollView = scrollView;
    // videoCallEffectView is filled from svgaVideoCall, not svgaLiveVideo. Both have the same type, so only
    // this assignment decides which animation view callers get.
    this.videoCallEffectView = svgaVideoCall;
    this.avatarAuthText = certAvatarText;
    this.sexAuthText = certGenderText;
    this.freeTagText = freeText;
    this.memberIdText = memberIdText;
    this.titleNameText = nameText;
    this.nicknameText = nicknameText;
    this.onlineStatusText = onlineStateText;
    this.priceText = priceText;
    this.realPersonText = realText;
    this.likeCountText = thumbsUpCountText;
    this.photoPager = viewPager;
  }

  public static MemberDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the runtime returning a binding for member_fragment_detail2 that extends
    // this class.
    return (MemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_detail2, root, attachToRoot, component);
  }
}
