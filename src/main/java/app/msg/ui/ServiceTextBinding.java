/*
 * Binds a service text item with the same tree as the service message item but without the bottom
 * text: an included head, a text block, top text, time and a nested RecyclerView. bind checks each
 * view in order and throws NullPointerException naming the first missing id. The root, top text
 * and list are exposed as fields.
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

public final class ServiceTextBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTop;

    public ServiceTextBinding(@NonNull ConstraintLayout rootView , @NonNull HeadLayoutBinding layoutHead, @NonNull LinearLayout layoutText, @NonNull ConstraintLayout msgItemContent, @NonNull TextView msgItemTextTop, @NonNull TextView msgItemTime, @NonNull RecyclerView rvMsgCustomerService) {
        this.rootLayout = rootView;
        this.textTop = msgItemTextTop;
        this.recyclerView = rvMsgCustomerService;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ServiceTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_head;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // Wrapping happens right after the head lookup, so a head that fails to bind stops
            // bind before layout_text is checked.
            HeadLayoutBinding binding_layoutHead = HeadLayoutBinding.bind(layoutHead);

            id = R.id.layout_text;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            // The root is this content view; the cast fails with ClassCastException if the
            // inflated root is not a ConstraintLayout.
            ConstraintLayout msgItemContent = (ConstraintLayout) rootView;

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

            // Last check; reaching the return means all five required children were found.
            id = R.id.rv_msg_customer_service;
            RecyclerView rvMsgCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgCustomerService == null) {
                break missingId;
            }

            return new ServiceTextBinding((ConstraintLayout) rootView, binding_layoutHead, layoutText, msgItemContent, msgItemTextTop, msgItemTime, rvMsgCustomerService);
        }
        // id holds the value stored just before the failed lookup, so the name matches the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
