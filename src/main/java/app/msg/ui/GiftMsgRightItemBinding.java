/*
 * Binds a gift message row with view binding and keeps only the gift picture and four text views.
 * bind walks the row's children in a fixed order, binds the nested head layout through
 * HeadLayoutBinding once it is found, and throws naming the first missing id. Nothing is inflated
 * here, so callers pass a row that is already inflated. The binding does not expose the root.
 */
package app.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class GiftMsgRightItemBinding {

    public final ImageView giftPicture;

    public final TextView giftCount;

    public final TextView giftName;

    public final TextView giftSend;

    public final TextView giftTip;

    /**
     * Takes eleven views but stores five. The root (passed twice), barrier, head binding,
     * msgItemGiftRight and msgItemTime are required by bind and then dropped.
     */
    public GiftMsgRightItemBinding(ConstraintLayout rootView, Barrier barrier, ImageView ivGiftPicRight, HeadLayoutBinding layoutHead, ConstraintLayout msgItemGiftRight, ConstraintLayout rootView2, TextView msgItemTime, TextView tvGiftCountRight, TextView tvGiftNameRight, TextView tvGiftSendRight, TextView tvTipRight) {
        this.giftPicture = ivGiftPicRight;
        this.giftCount = tvGiftCountRight;
        this.giftName = tvGiftNameRight;
        this.giftSend = tvGiftSendRight;
        this.giftTip = tvTipRight;
    }

    public static GiftMsgRightItemBinding bind(View view) {
        int i = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = R.id.iv_gift_pic_right;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.layout_head;
                // Looked up as a plain View, because its own children are resolved by
                // HeadLayoutBinding rather than here.
                View view2 = ViewBindings.findChildViewById(view, i);
                if (view2 != null) {
                    // The head is bound as an HeadLayoutBinding before the lookups that follow it.
                    // The result is passed to the constructor but not kept.
                    HeadLayoutBinding bind = HeadLayoutBinding.bind(view2);
                    i = R.id.msg_item_gift_right;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        // The root cast comes after the head is bound, so a root that is not a
                        // ConstraintLayout fails only at this point, after the earlier lookups
                        // have succeeded.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        i = R.id.msg_item_time;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_gift_count_right;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.tv_gift_name_right;
                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.tv_gift_send_right;
                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.tv_tip_right;
                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            // constraintLayout2, the cast root, fills both
                                            // rootView and rootView2.
                                            return new GiftMsgRightItemBinding(constraintLayout2, barrier, imageView, bind, constraintLayout, constraintLayout2, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names layout_head here only when the head view itself is absent. A failure inside
        // HeadLayoutBinding.bind does not reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
