/*
 * Binds an already-inflated gift message item. bind looks up each required child by id, stops at
 * the first one it cannot find and reports that id by name, and otherwise builds the holder. The
 * gift image, name, count and send text are exposed as fields for filling the item.
 */
package app.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import msg.msg_api.R;
import androidx.viewbinding.ViewBindings;

public final class GiftItemBinding {

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView sendText;

    /**
     * Takes views in the order bind found them. The included head arrives already wrapped in its
     * own HeadLayoutBinding.
     */
    public GiftItemBinding(@NonNull ConstraintLayout rootView , @NonNull Barrier barrier, @NonNull ImageView ivGiftPic, @NonNull HeadLayoutBinding layoutHead, @NonNull ConstraintLayout msgItemGift, @NonNull ConstraintLayout msgItemContent, @NonNull TextView msgItemTime, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName, @NonNull TextView tvGiftSend, @NonNull TextView tvTip) {
        this.giftImage = ivGiftPic;
        this.giftNameText = tvGiftName;
        this.giftCountText = tvGiftCount;
        this.sendText = tvGiftSend;
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed, so
        // the code after the block knows which view to name. A successful pass returns from inside
        // the block and never reaches the throw.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.layout_head;
            // The included head is looked up as a plain View and then wrapped by
            // HeadLayoutBinding.bind. Any exception thrown there propagates out of this method
            // unchanged.
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            id = R.id.msg_item_gift;
            ConstraintLayout msgItemGift = ViewBindings.findChildViewById(rootView, id);
            if (msgItemGift == null) {
                break missingId;
            }

            // The content container is the root itself. findChildViewById searches only below
            // rootView, so the root is cast rather than looked up, and a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout msgItemContent = (ConstraintLayout) rootView;

            id = R.id.msg_item_time;
            TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_send;
            TextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftSend == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new GiftItemBinding((ConstraintLayout) rootView, barrier, ivGiftPic, binding_layoutHead, msgItemGift, msgItemContent, msgItemTime, tvGiftCount, tvGiftName, tvGiftSend, tvTip);
        }
        // getResourceName returns the full package:type/entry form. For example, if only
        // tv_gift_name is absent, barrier through tv_gift_count pass, id is R.id.tv_gift_name, and
        // the message ends in id/tv_gift_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
