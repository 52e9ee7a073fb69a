package app.evbero.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the in-room call invite (party_live_room_call): the caller's head, name, price and
 * time, with accept and cancel buttons. PartyCallItemBinding fills them from the inflated layout.
 */
public abstract class PartyCallItemBindingBase extends ViewDataBinding {
    public final ImageButton btnAcceptCall;

    public final ImageButton btnCancel;

    public final ConstraintLayout root;

    public final ShapeableImageView ivHead;

    public final TextView tvName;

    public final TextView tvPrice;

    public final TextView tvTime;

    protected PartyCallItemBindingBase(Object bindingComponent, View rootView, int localFieldCount,
            ImageButton btnAcceptCall, ImageButton btnCancel, ConstraintLayout root,
            ShapeableImageView ivHead, TextView tvName, TextView tvPrice, TextView tvTime) {
        super(bindingComponent, rootView, localFieldCount);
        this.btnAcceptCall = btnAcceptCall;
        this.btnCancel = btnCancel;
        this.root = root;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }
}
