/*
 * Binds the quick-message edit page: a title bar with a back button and count and info texts, an
 * add row, a tip, a loading view, a state container and a RecyclerView. inflate builds
 * R.layout.msg_quick_msg_edit_dialog detached, attaches it when asked, and passes it to bind. bind
 * resolves nine children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource. When all nine are present, the root is cast to
 * ConstraintLayout and the binding is built.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

/**
 * 个人编辑快捷语二级页面（添加和编辑界面）
 */
public final class QuickMsgEditDialogBinding {
    /**
     * Root of the page as cast in bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StateConstraintLayout addLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultiStateContainer stateContainer;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleInfoText;

    public QuickMsgEditDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull StateConstraintLayout addLayout,
        @NonNull ConstraintLayout titleLayout,
        @NonNull ImageView backButton,
        @NonNull UiKitLoadingView loadingView,
        @NonNull RecyclerView recyclerView,
        @NonNull MultiStateContainer stateContainer,
        @NonNull StateTextView tip,
        @NonNull TextView countText,
        @NonNull TextView titleInfoText) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.stateContainer = stateContainer;
        this.countText = countText;
        this.titleInfoText = titleInfoText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickMsgEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the page's own root is returned. With attachToParent true, the
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.msg_quick_msg_edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickMsgEditDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it survives the break and is readable on the
        // error path.
        int id;
        missingId: {
            id = R.id.cl_add;
            // Lookups run cl_add, cl_title, iv_back, loading, rv_list, stateView, tip, tv_count,
            // then tv_title_info. If both rv_list and tip were absent, the message would name
            // rv_list, because the break happens at the first miss.
            StateConstraintLayout clAdd = (StateConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.loading;
            UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.stateView;
            MultiStateContainer stateView = (MultiStateContainer) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tip;
            StateTextView tip = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title_info;
            TextView tvTitleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            // Every required view was found. Arguments map to differently named fields: clAdd
            // becomes addLayout, ivBack backButton, rvList recyclerView, stateView stateContainer,
            // tvCount countText and tvTitleInfo titleInfoText.
            return new QuickMsgEditDialogBinding((ConstraintLayout) rootView, clAdd, clTitle, ivBack,
                loading, rvList, stateView, tip, tvCount, tvTitleInfo);
        }
        // Runs only after a break; id then equals the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
