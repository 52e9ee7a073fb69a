/*
 * Holds typed references to the views of the live room screen, so callers reach buttons, text
 * views and panels without looking them up. A subclass finds the views in the inflated tree and
 * passes them to the single constructor. The constructor copies them into public final fields, so
 * the references never change after construction. The class extends ViewDataBinding, so rebinding
 * and root tagging come from the library, and this class adds no binding logic of its own.
 */
package app.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.MaxHeightRecyclerView;
import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.view.LiveNoCoinView;
import com.live.api.view.TargetInfoView;
import com.live.makeup.view.FuBeautyControlView;

/**
 * Abstract, so it cannot be built directly; a concrete binding such as LiveRoomBinding2 supplies
 * the views.
 */
public abstract class LiveRoomBaseBinding extends ViewDataBinding {
  /**
   * Each field below is public and final, assigned exactly once in the constructor and fixed for
   * the life of the binding, so code that caches a view from here never sees it replaced. A null
   * argument is stored as null without any check.
   */
  public final ImageButton beautySetButton;

  public final ImageButton buyCoinButton;

  public final ImageButton reportButton;

  public final ImageButton reverseCameraButton;

  public final ImageButton sendGiftButton;

  public final ImageButton sendMsgButton;

  public final ImageButton setCameraButton;

  public final ImageButton thumbUpButton;

  /**
   * Root container of the layout; LiveRoomBinding2 fills it from slot 0 of its bindings array, the
   * slot reserved for the root view.
   */
  public final ConstraintLayout rootLayout;

  public final UiKitEmojiconGifEditText msgInputEditText;

  public final FuBeautyControlView beautyControlView;

  public final ImageButton sendMsgIconButton;

  public final ImageView freeImage;

  public final ImageView micCardImage;

  public final ImageView videoTimeImage;

  public final LinearLayout fastMsgTipTwoLayout;

  public final LinearLayout followKeyboardLayout;

  public final LinearLayout punishTipLayout;

  public final LinearLayout reverseCameraTipLayout;

  public final LinearLayout timeLayout;

  public final ProgressBar videoTimeProgressBar;

  public final ConstraintLayout guideLiveLayout;

  public final LinearLayout livePriceLayout;

  public final RelativeLayout videoTimeRewardLayout;

  public final MaxHeightRecyclerView liveMsgRecyclerView;

  public final Space matchSpace;

  public final UiKitSVGAImageView giveLikeSvgaView;

  public final TextView anchorPunishTipText;

  public final TextView anchorTipsText;

  public final TextView fastMsgTipText;

  public final TextView liveDiscountText;

  public final TextView livePriceText;

  public final TextView liveTimeText;

  public final TextView liveTimeTypeText;

  public final TextView micCardText;

  public final TextView nextMatchText;

  public final TextView videoTimeCoinText;

  public final UiKitMarqueeView videoTimeDescMarquee;

  public final View msgBottomPanelView;

  public final View topBlankBeautyView;

  public final View topBlankMessageView;

  public final ViewFlipper tipViewFlipper;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. Many parameters
   * share a type, such as the ImageButtons and TextViews, so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  public LiveRoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton beautySetButton, ImageButton buyCoinButton, ImageButton reportButton,
      ImageButton reverseCameraButton, ImageButton sendGiftButton, ImageButton sendMsgButton,
      ImageButton setCameraButton, ImageButton thumbUpButton, ConstraintLayout rootLayout,
      FrameLayout videoTimeCardLayout, UiKitEmojiconGifEditText msgInputEditText,
      FuBeautyControlView beautyControlView, ImageButton sendMsgIconButton, ImageView freeImage,
      ImageView micCardImage, ImageView videoTimeImage, LinearLayout fastMsgTipTwoLayout,
      LinearLayout followKeyboardLayout, LinearLayout punishTipLayout,
      LinearLayout reverseCameraTipLayout, LinearLayout timeLayout, ProgressBar videoTimeProgressBar,
      ConstraintLayout guideLiveLayout, LinearLayout livePriceLayout,
      RelativeLayout videoTimeRewardLayout, MaxHeightRecyclerView liveMsgRecyclerView,
      Space matchSpace, UiKitSVGAImageView giveLikeSvgaView, TargetInfoView targetInfoView,
      TextView anchorPunishTipText, TextView anchorTipsText, TextView fastMsgTipText,
      TextView liveDiscountText, TextView livePriceText, TextView liveTimeText,
      TextView liveTimeTypeText, TextView micCardText, TextView nextMatchText,
      TextView videoTimeCoinText, UiKitMarqueeView videoTimeDescMarquee,
      View msgBottomPanelView, View topBlankBeautyView, View topBlankMessageView,
      ViewFlipper tipViewFlipper, LiveNoCoinView noCoinView) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // field is set; the count sizes the library's table of observed fields, and LiveRoomBinding2
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.beautySetButton = beautySetButton;
    this.buyCoinButton = buyCoinButton;
    this.reportButton = reportButton;
    this.reverseCameraButton = reverseCameraButton;
    this.sendGiftButton = sendGiftButton;
    this.sendMsgButton = sendMsgButton;
    this.setCameraButton = setCameraButton;
    this.thumbUpButton = thumbUpButton;
    // rootLayout must be non-null for subclasses that call setTag on it right after this
    // constructor returns.
    this.rootLayout = rootLayout;
    this.msgInputEditText = msgInputEditText;
    this.beautyControlView = beautyControlView;
    this.sendMsgIconButton = sendMsgIconButton;
    this.freeImage = freeImage;
    this.micCardImage = micCardImage;
    this.videoTimeImage = videoTimeImage;
    this.fastMsgTipTwoLayout = fastMsgTipTwoLayout;
    this.followKeyboardLayout = followKeyboardLayout;
    this.punishTipLayout = punishTipLayout;
    this.reverseCameraTipLayout = reverseCameraTipLayout;
    this.timeLayout = timeLayout;
    this.videoTimeProgressBar = videoTimeProgressBar;
    this.guideLiveLayout = guideLiveLayout;
    this.livePriceLayout = livePriceLayout;
    this.videoTimeRewardLayout = videoTimeRewardLayout;
    this.liveMsgRecyclerView = liveMsgRecyclerView;
    this.matchSpace = matchSpace;
    this.giveLikeSvgaView = giveLikeSvgaView;
    this.anchorPunishTipText = anchorPunishTipText;
    this.anchorTipsText = anchorTipsText;
    this.fastMsgTipText = fastMsgTipText;
    this.liveDiscountText = liveDiscountText;
    this.livePriceText = livePriceText;
    this.liveTimeText = liveTimeText;
    this.liveTimeTypeText = liveTimeTypeText;
    this.micCardText = micCardText;
    this.nextMatchText = nextMatchText;
    this.videoTimeCoinText = videoTimeCoinText;
    this.videoTimeDescMarquee = videoTimeDescMarquee;
    this.msgBottomPanelView = msgBottomPanelView;
    this.topBlankBeautyView = topBlankBeautyView;
    this.topBlankMessageView = topBlankMessageView;
    this.tipViewFlipper = tipViewFlipper;
  }
}
