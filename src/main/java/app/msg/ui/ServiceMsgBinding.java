/*
 * Binds a service message item whose root ConstraintLayout holds an included head, a text block
 * with top and bottom lines, a time label and a nested RecyclerView. bind finds each required view
 * below the root and wraps the head through HeadLayoutBinding.bind. It then either returns the
 * holder or throws NullPointerException naming the first missing id. getRoot returns the root View
 * for callers that need it.
 */
package app.msg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import msg.msg_api.R;
import androidx.viewbinding.ViewBindings;

public final class ServiceMsgBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nested list inside the item. It shows nothing until it has its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textBottom;

    @NonNull
    public final TextView textTop;

    public ServiceMsgBinding(@NonNull ConstraintLayout rootView , @NonNull HeadLayoutBinding layoutHead, @NonNull LinearLayout layoutText, @NonNull ConstraintLayout msgItemContent, @NonNull TextView msgItemTextBottom, @NonNull TextView msgItemTextTop, @NonNull TextView msgItemTime, @NonNull RecyclerView rvMsgCustomerService) {
        this.rootLayout = rootView;
        this.textBottom = msgItemTextBottom;
        this.textTop = msgItemTextTop;
        this.recyclerView = rvMsgCustomerService;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ServiceMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside HeadLayoutBinding.bind
            // surfaces before a missing layout_text or any later id is reported.
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            id = R.id.layout_text;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            // The root is used directly as the content view, because the lookups search only its
            // children.
            ConstraintLayout msgItemContent = (ConstraintLayout) rootView;

            id = R.id.msg_item_text_bottom;
            TextView msgItemTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTextBottom == null) {
                break missingId;
            }

            id = R.id.msg_item_text_top;
            TextView msgItemTextTop = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTextTop == null) {
                break missingId;
            }

            id = R.id.msg_item_time;
            TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.rv_msg_customer_service;
            RecyclerView rvMsgCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgCustomerService == null) {
                break missingId;
            }

            return new ServiceMsgBinding((ConstraintLayout) rootView, binding_layoutHead, layoutText, msgItemContent, msgItemTextBottom, msgItemTextTop, msgItemTime, rvMsgCustomerService);
        }
        // Reached only through a break. For example, if every earlier view was found but
        // rv_msg_customer_service is missing, the message ends in id/rv_msg_customer_service.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
