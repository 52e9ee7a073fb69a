/*
 * Inflates the customer-service conversation layout and looks up its views once, so callers reach
 * them through public final fields. The constructor is private, so inflate is the only way to get
 * an instance: it inflates the layout unattached, adds the root to the parent if asked, and then
 * hands the root to the constructor, which fills every field. The root is reachable both as
 * rootView and through getRoot.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quabevex.utils.LayoutHelper;

import msg.msg_api.R;

/**
 * View binding of the customer-service chat (msg_ui_customer_service_conversation): the list, the
 * input bar that the layout helper lifts above the keyboard, send, photo and manual-service buttons.
 */
public final class ConversationBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final View btnManualService;
    public final UiKitRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout inputBar;
    public final UiKitEmojiconGifEditText etInput;
    public final View btnSend;
    public final View photoLayout;
    public final LayoutHelper layoutHelper;
    public final UiKitLoadingView loadingView;

    private ConversationBinding(View root) {
        // The layout's root view must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        rootView = (ConstraintLayout) root;
        // findViewById returns null for an id the layout lacks, and each field keeps whatever it
        // returns.
        ivBack = root.findViewById(R.id.iv_back);
        btnManualService = root.findViewById(R.id.btn_manual_service);
        refreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        inputBar = root.findViewById(R.id.msg_input_layout);
        etInput = root.findViewById(R.id.input_edit_text);
        btnSend = root.findViewById(R.id.iv_send);
        photoLayout = root.findViewById(R.id.layout_photo);
        layoutHelper = root.findViewById(R.id.layout_helper);
        loadingView = root.findViewById(R.id.loading);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params for that parent,
        // while false makes inflate return the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.msg_ui_customer_service_conversation, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return new ConversationBinding(root);
    }
}
