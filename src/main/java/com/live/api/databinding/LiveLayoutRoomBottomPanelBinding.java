/*
 * Holds typed references to the views of the live room bottom panel, so callers can reach its
 * buttons, message input, beauty panel, fast message list and video time widgets without looking
 * them up by id. This abstract class only receives views and stores them in final fields.
 * LiveLayoutRoomBottomPanelBindingImpl finds the views by id in the inflated tree and passes them
 * to the constructor in a fixed order. Because every field is final, each one points at the same
 * view for the whole life of the binding.
 */
package com.live.api.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.view.LiveAcceptFriendView;
import com.live.api.view.LiveMsgItem;
import com.live.api.view.LiveNoCoinView;
import com.live.api.view.TargetInfoView;
import com.live.makeup.view.FuBeautyControlView;

/**
 * Rebinding, dirty tracking and the root tag come from ViewDataBinding and the Impl subclass; this
 * class adds only the view fields and their order in the constructor.
 */
public abstract class LiveLayoutRoomBottomPanelBinding extends ViewDataBinding {
  /**
   * The eight ImageButton fields are the panel's action buttons. NonNull records that callers read
   * them without a null check, so the subclass is expected to pass a real view for each.
   */
  @NonNull
  public final ImageButton addFriendButton;

  @NonNull
  public final ImageButton beautySetButton;

  @NonNull
  public final ImageButton buyCoinButton;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final ImageButton reverseCameraButton;

  @NonNull
  public final ImageButton sendGiftButton;

  @NonNull
  public final ImageButton sendMsgButton;

  @NonNull
  public final ImageButton thumbUpButton;

  /**
   * The panel's root; in the Impl it is slot 0 of the binding array, the same view as the binding
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UiKitEmojiconGifEditText msgInputEditText;

  /**
   * Typed as FuBeautyControlView, so callers can use that class's own methods on the beauty panel
   * without a cast.
   */
  @NonNull
  public final FuBeautyControlView fuBaseBottomPanel;

  @NonNull
  public final ImageButton sendMsgImageButton;

  @NonNull
  public final ImageView videoTimeImageView;

  @NonNull
  public final LinearLayout fastMsgTipLayout;

  @NonNull
  public final LinearLayout fastMsgTipTwoLayout;

  @NonNull
  public final LinearLayout reverseCameraTipLayout;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Two separate message item views of the same type; the Impl fills them from slots 18 and 19, so
   * swapping those slots would swap the fields without any error.
   */
  @NonNull
  public final LiveMsgItem msgItem1;

  @NonNull
  public final LiveMsgItem msgItem2;

  @NonNull
  public final ProgressBar videoTimeProgressBar;

  @NonNull
  public final ConstraintLayout guideLiveLayout;

  @NonNull
  public final RelativeLayout livePriceLayout;

  @NonNull
  public final RelativeLayout videoTimeRewardLayout;

  @NonNull
  public final RecyclerView fastMsgRecyclerView;

  @NonNull
  public final UiKitSVGAImageView giveLikeSvgaView;

  @NonNull
  public final TextView anchorTipsTextView;

  @NonNull
  public final TextView livePriceTextView;

  @NonNull
  public final TextView liveTimeTextView;

  @NonNull
  public final TextView liveTimeTypeTextView;

  @NonNull
  public final TextView videoTimeCoinTextView;

  @NonNull
  public final TextView videoTimeDescTextView;

  /**
   * These three fields are typed only as View, so callers get visibility and layout methods but
   * nothing widget-specific.
   */
  @NonNull
  public final View msgBottomPanelView;

  @NonNull
  public final View topBlankAboveBeautyPanelView;

  @NonNull
  public final View topBlankAboveMessagePanelView;

  @NonNull
  public final LiveAcceptFriendView acceptFriendView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Argument order must match the order in which LiveLayoutRoomBottomPanelBindingImpl passes its
   * cast slots. Swapping two arguments of the same type, such as two ImageButtons or two
   * TextViews, still compiles but binds the wrong view to a field.
   */
  public LiveLayoutRoomBottomPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addFriendButton, ImageButton beautySetButton,
      ImageButton buyCoinButton, ImageButton reportButton, ImageButton reverseCameraButton,
      ImageButton sendGiftButton, ImageButton sendMsgButton, ImageButton thumbUpButton,
      ConstraintLayout rootLayout, CardView videoTimeCardView,
      UiKitEmojiconGifEditText msgInputEditText, FuBeautyControlView fuBaseBottomPanel,
      ImageButton sendMsgImageButton, ImageView videoTimeImageView, LinearLayout fastMsgTipLayout,
      LinearLayout fastMsgTipTwoLayout, LinearLayout msgBottomLayout,
      LinearLayout reverseCameraTipLayout, LinearLayout timeLayout, LiveMsgItem msgItem1,
      LiveMsgItem msgItem2, ProgressBar videoTimeProgressBar, ConstraintLayout guideLiveLayout,
      RelativeLayout livePriceLayout, RelativeLayout videoTimeRewardLayout,
      RecyclerView fastMsgRecyclerView, UiKitSVGAImageView giveLikeSvgaView,
      TargetInfoView targetInfoView, TextView anchorTipsTextView, TextView livePriceTextView,
      TextView liveTimeTextView, TextView liveTimeTypeTextView, TextView videoTimeCoinTextView,
      TextView videoTimeDescTextView, View msgBottomPanelView, View topBlankAboveBeautyPanelView,
      View topBlankAboveMessagePanelView, LiveAcceptFriendView acceptFriendView,
      ViewFlipper viewFlipper, LiveNoCoinView noCoinView) {
    // Must run first, as Java requires. It hands the binding component, the root view and the
    // count of observed local fields to the library; the Impl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendButton = addFriendButton;
    this.beautySetButton = beautySetButton;
    this.buyCoinButton = buyCoinButton;
    this.reportButton = reportButton;
    this.reverseCameraButton = reverseCameraButton;
    this.sendGiftButton = sendGiftButton;
    this.sendMsgButton = sendMsgButton;
    this.thumbUpButton = thumbUpButton;
    this.rootLayout = rootLayout;
    this.msgInputEditText = msgInputEditText;
    this.fuBaseBottomPanel = fuBaseBottomPanel;
    this.sendMsgImageButton = sendMsgImageButton;
    this.videoTimeImageView = videoTimeImageView;
    this.fastMsgTipLayout = fastMsgTipLayout;
    this.fastMsgTipTwoLayout = fastMsgTipTwoLayout;
    this.reverseCameraTipLayout = reverseCameraTipLayout;
    this.timeLayout = timeLayout;
    this.msgItem1 = msgItem1;
    this.msgItem2 = msgItem2;
    this.videoTimeProgressBar = videoTimeProgressBar;
    this.guideLiveLayout = guideLiveLayout;
    this.livePriceLayout = livePriceLayout;
    this.videoTimeRewardLayout = videoTimeRewardLayout;
    this.fastMsgRecyclerView = fastMsgRecyclerView;
    this.giveLikeSvgaView = giveLikeSvgaView;
    this.anchorTipsTextView = anchorTipsTextView;
    this.livePriceTextView = livePriceTextView;
    this.liveTimeTextView = liveTimeTextView;
    this.liveTimeTypeTextView = liveTimeTypeTextView;
    this.videoTimeCoinTextView = videoTimeCoinTextView;
    this.videoTimeDescTextView = videoTimeDescTextView;
    this.msgBottomPanelView = msgBottomPanelView;
    this.topBlankAboveBeautyPanelView = topBlankAboveBeautyPanelView;
    this.topBlankAboveMessagePanelView = topBlankAboveMessagePanelView;
    this.acceptFriendView = acceptFriendView;
    this.viewFlipper = viewFlipper;
  }
}
