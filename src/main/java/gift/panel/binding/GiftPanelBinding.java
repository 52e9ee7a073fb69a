/*
 * Binds the main gift panel layout. bind walks twenty-one child ids in a fixed order and casts
 * each view it finds to its expected class. Once all are present, it casts the root to
 * RelativeLayout and constructs the binding. bind is the class's only factory, so the caller
 * inflates the layout and passes its root. The first id that finds no view ends the walk and is
 * reported in a NullPointerException; later ids are not checked.
 */
package gift.panel.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.business.gift.common.widget.GiftComboClickView;
import com.business.gift.panel.R;
import com.business.gift.panel.memberlistpanel.GiftMemberListPView;
import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class GiftPanelBinding {
  @NonNull
  public final CardView giftCardView;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final LinearLayout giftLayoutImageNumber;

  @NonNull
  public final ImageView giftLuckyRecord;

  @NonNull
  public final FrameLayout giftPanelListLayout;

  @NonNull
  public final GiftMemberListPView giftPanelMemberList;

  @NonNull
  public final ProgressBar giftPanelProgress;

  @NonNull
  public final UiKitMarqueeView giftPanelProgressDesc;

  @NonNull
  public final ImageView giftPanelProgressImage;

  @NonNull
  public final TextView giftPanelProgressText;

  @NonNull
  public final ConstraintLayout giftPanelProgressWrapper;

  @NonNull
  public final LinearLayout giftTabWrapper;

  @NonNull
  public final GiftComboClickView resendGift;

  @NonNull
  public final RecyclerView rvSendAmount;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final UiKitSVGAImageView svgaView;

  /**
   * The call at the end of bind must keep this parameter order. Several parameters share a type:
   * giftPanelListLayout and giftPanelMemberWrapper are both FrameLayout, giftPanelContent and
   * giftTabLayout are both RelativeLayout, and giftPanelProgressWrapper and giftTabsPanel are both
   * ConstraintLayout, besides several ImageView and TextView ones. A swap among them compiles and
   * binds the wrong view.
   */
  public GiftPanelBinding(@NonNull RelativeLayout rootView, @NonNull CardView giftCardView,
      @NonNull TextView giftItemGiftAmount,
      @NonNull LinearLayout giftLayoutImageNumber, @NonNull ImageView giftLuckyRecord,
      @NonNull RelativeLayout giftPanelContent, @NonNull FrameLayout giftPanelListLayout,
      @NonNull GiftMemberListPView giftPanelMemberList,
      @NonNull FrameLayout giftPanelMemberWrapper, @NonNull ProgressBar giftPanelProgress,
      @NonNull ImageView giftPanelProgressArrow, @NonNull UiKitMarqueeView giftPanelProgressDesc,
      @NonNull ImageView giftPanelProgressImage, @NonNull TextView giftPanelProgressText,
      @NonNull ConstraintLayout giftPanelProgressWrapper, @NonNull RelativeLayout giftTabLayout,
      @NonNull LinearLayout giftTabWrapper, @NonNull ConstraintLayout giftTabsPanel,
      @NonNull GiftComboClickView resendGift, @NonNull RecyclerView rvSendAmount,
      @NonNull ImageView sendGift, @NonNull UiKitSVGAImageView svgaView) {
    // Each field is final and assigned once, so the binding keeps the views found at bind time. A
    // freshly inflated panel needs a new bind call.
    this.giftCardView = giftCardView;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftLayoutImageNumber = giftLayoutImageNumber;
    this.giftLuckyRecord = giftLuckyRecord;
    this.giftPanelListLayout = giftPanelListLayout;
    this.giftPanelMemberList = giftPanelMemberList;
    this.giftPanelProgress = giftPanelProgress;
    this.giftPanelProgressDesc = giftPanelProgressDesc;
    this.giftPanelProgressImage = giftPanelProgressImage;
    this.giftPanelProgressText = giftPanelProgressText;
    this.giftPanelProgressWrapper = giftPanelProgressWrapper;
    this.giftTabWrapper = giftTabWrapper;
    this.resendGift = resendGift;
    this.rvSendAmount = rvSendAmount;
    this.sendGift = sendGift;
    this.svgaView = svgaView;
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first absent id in this order is the one reported. If both gift_card_view and svga_view
    // are missing, the message names gift_card_view and the other nineteen lookups never run.
    missingId: {
      id = R.id.gift_card_view;
      // A layout element of another class than CardView makes this cast throw ClassCastException,
      // which escapes bind without passing through the missing-view message.
      CardView giftCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardView == null) {
        break missingId;
      }

      id = R.id.gift_item_gift_amount;
      TextView giftItemGiftAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftItemGiftAmount == null) {
        break missingId;
      }

      id = R.id.gift_layout_image_number;
      LinearLayout giftLayoutImageNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLayoutImageNumber == null) {
        break missingId;
      }

      id = R.id.gift_lucky_record;
      ImageView giftLuckyRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftLuckyRecord == null) {
        break missingId;
      }

      // gift_panel_content must be present just like the others; otherwise bind stops here and
      // reports it.
      id = R.id.gift_panel_content;
      RelativeLayout giftPanelContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelContent == null) {
        break missingId;
      }

      id = R.id.gift_panel_list_layout;
      FrameLayout giftPanelListLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelListLayout == null) {
        break missingId;
      }

      id = R.id.gift_panel_member_list;
      // The layout must declare GiftMemberListPView or a subclass at this id, or the cast fails.
      GiftMemberListPView giftPanelMemberList = (GiftMemberListPView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelMemberList == null) {
        break missingId;
      }

      // gift_panel_member_wrapper is required for bind to succeed, just like the views kept in
      // fields.
      id = R.id.gift_panel_member_wrapper;
      FrameLayout giftPanelMemberWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelMemberWrapper == null) {
        break missingId;
      }

      id = R.id.gift_panel_progress;
      ProgressBar giftPanelProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgress == null) {
        break missingId;
      }

      // gift_panel_progress_arrow is required for bind to succeed, like every id in this walk.
      id = R.id.gift_panel_progress_arrow;
      ImageView giftPanelProgressArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgressArrow == null) {
        break missingId;
      }

      id = R.id.gift_panel_progress_desc;
      // The layout must declare UiKitMarqueeView or a subclass at gift_panel_progress_desc for
      // this cast to hold.
      UiKitMarqueeView giftPanelProgressDesc = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgressDesc == null) {
        break missingId;
      }

      id = R.id.gift_panel_progress_image;
      ImageView giftPanelProgressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgressImage == null) {
        break missingId;
      }

      id = R.id.gift_panel_progress_text;
      TextView giftPanelProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgressText == null) {
        break missingId;
      }

      id = R.id.gift_panel_progress_wrapper;
      ConstraintLayout giftPanelProgressWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelProgressWrapper == null) {
        break missingId;
      }

      // gift_tab_layout and gift_tabs_panel, checked just below, are both required for bind to
      // succeed.
      id = R.id.gift_tab_layout;
      RelativeLayout giftTabLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.gift_tab_wrapper;
      LinearLayout giftTabWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftTabWrapper == null) {
        break missingId;
      }

      id = R.id.gift_tabs_panel;
      ConstraintLayout giftTabsPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftTabsPanel == null) {
        break missingId;
      }

      id = R.id.resend_gift;
      // resend_gift must be a GiftComboClickView in the layout, and svga_view a
      // UiKitSVGAImageView, for their casts to succeed.
      GiftComboClickView resendGift = (GiftComboClickView) ViewBindings.findChildViewById(rootView, id);
      if (resendGift == null) {
        break missingId;
      }

      id = R.id.rv_send_amount;
      // rv_send_amount must be a RecyclerView (or subclass) for this cast to succeed.
      RecyclerView rvSendAmount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSendAmount == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.svga_view;
      UiKitSVGAImageView svgaView = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout is detected only after all
      // twenty-one children were found.
      return new GiftPanelBinding((RelativeLayout) rootView, giftCardView,
          giftItemGiftAmount, giftLayoutImageNumber, giftLuckyRecord, giftPanelContent,
          giftPanelListLayout, giftPanelMemberList, giftPanelMemberWrapper, giftPanelProgress,
          giftPanelProgressArrow, giftPanelProgressDesc, giftPanelProgressImage,
          giftPanelProgressText, giftPanelProgressWrapper, giftTabLayout, giftTabWrapper,
          giftTabsPanel, resendGift, rvSendAmount, sendGift, svgaView);
    }
    // The id still holds the value set before the failing lookup, so getResourceName names exactly
    // that view in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
