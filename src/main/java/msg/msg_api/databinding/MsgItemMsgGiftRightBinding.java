/*
 * Binds the right-side gift message item. It differs from the left-side binding in using
 * _right-suffixed ids for the picture, gift container, count, name, send button and tip, and in
 * binding the head through the right-head binding. bind resolves the views in order and constructs
 * the object only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The picture, count, name, send button and tip views are kept as public fields.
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

/**
 * The tip view is exposed as a field here, alongside picture, count, name and send.
 */
public final class MsgItemMsgGiftRightBinding implements ViewBinding {
  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final StateTextView giftSend;

  @NonNull
  public final TextView tip;

  public MsgItemMsgGiftRightBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Barrier barrier, @NonNull ImageView giftPic,
                                     @NonNull MsgItemCommonRightHeadBinding layoutHead,
                                     @NonNull ConstraintLayout msgItemGift,
                                     @NonNull ConstraintLayout msgItem,
                                     @NonNull TextView msgItemTime, @NonNull TextView giftCount,
                                     @NonNull TextView giftName, @NonNull StateTextView giftSend,
                                     @NonNull TextView tip) {
    this.giftPic = giftPic;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.giftSend = giftSend;
    this.tip = tip;
  }



  /**
   * Returns a fully populated binding or throws. No partially bound object is ever returned.
   */
  @NonNull
  public static MsgItemMsgGiftRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup exits this block with id naming the view that was not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Ids here carry the _right suffix, except barrier, layout_head and msg_item_time. A layout
      // using the unsuffixed left-side ids fails at this lookup.
      id = R.id.iv_gift_pic_right;
      ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head is bound with the right-head binding class, not the left one.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      id = R.id.msg_item_gift_right;
      ConstraintLayout msgItemGift = ViewBindings.findChildViewById(rootView, id);
      if (msgItemGift == null) {
        break missingId;
      }

      // The root doubles as the message item container, so the inflated root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout msgItem = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_count_right;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name_right;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_send_right;
      StateTextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      // tv_tip_right is the last required view, so its absence is reported only after all the
      // others have been found.
      id = R.id.tv_tip_right;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new MsgItemMsgGiftRightBinding((ConstraintLayout) rootView, barrier, giftPic,
          binding_layoutHead, msgItemGift, msgItem, msgItemTime, giftCount, giftName, giftSend,
          tip);
    }
    // For example, a missing tv_gift_count_right leaves id at R.id.tv_gift_count_right. Its
    // resource name then becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
