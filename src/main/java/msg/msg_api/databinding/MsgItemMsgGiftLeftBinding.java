/*
 * Binds the left-side gift message item by resolving the barrier, gift picture, head, gift
 * container, time, count, name, send button and tip views from the inflated root, in that order.
 * bind stops at the first missing id and reports it by resource name in a NullPointerException.
 * The included head is converted through the left-head binding before the gift container is looked
 * up. The picture, count, name and send views are kept as public fields.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;

public final class MsgItemMsgGiftLeftBinding implements ViewBinding {
  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final StateTextView giftSend;

  public MsgItemMsgGiftLeftBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView giftPic, @NonNull MsgItemCommonLeftHeadBinding layoutHead,
      @NonNull ConstraintLayout msgItemGift, @NonNull ConstraintLayout msgItem,
      @NonNull TextView msgItemTime,
      @NonNull TextView giftCount, @NonNull TextView giftName,
      @NonNull StateTextView giftSend, @NonNull TextView tvTip) {
    this.giftPic = giftPic;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.giftSend = giftSend;
  }

  /**
   * The nine lookups mean a layout lacking, for example, tv_tip fails only after the eight views
   * before it have been found. The error then names tv_tip.
   */
  @NonNull
  public static MsgItemMsgGiftLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so this assignment casts whatever view carries the id. A
      // view of another type raises ClassCastException here instead of taking the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R.id.msg_item_gift;
      ConstraintLayout msgItemGift = ViewBindings.findChildViewById(rootView, id);
      if (msgItemGift == null) {
        break missingId;
      }

      // The gift item container is the root itself. This cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout msgItem = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      // The view under tv_gift_send has to be a StateTextView, or the generic lookup's implicit
      // cast fails.
      StateTextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new MsgItemMsgGiftLeftBinding((ConstraintLayout) rootView, barrier, giftPic,
          binding_layoutHead, msgItemGift, msgItem, msgItemTime, giftCount, giftName, giftSend,
          tvTip);
    }
    // id still holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
