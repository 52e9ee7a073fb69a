/*
 * Binds the quick-message input page: a title bar with a back button and info text, a
 * UiKitEmojiconGifEditText inside an input row, a count text, a done button, a divider line and a
 * loading view. inflate builds R.layout.msg_quick_msg_input_dialog detached, adds it to the parent
 * only when asked, and then calls bind. bind resolves nine children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout only once
 * all nine are found.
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

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateTextView;

import androidx.viewbinding.ViewBindings;
import msg.msg_api.R;

public final class QuickMsgInputDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Edit field found under input_edit_text, typed as UiKitEmojiconGifEditText because bind casts
     * it to that class.
     */
    @NonNull
    public final UiKitEmojiconGifEditText input;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final StateTextView doneButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleInfoText;

    /**
     * Plain View from view_line, typed only as View because bind does no cast for it.
     */
    @NonNull
    public final View divider;

    public QuickMsgInputDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout titleLayout,
        @NonNull UiKitEmojiconGifEditText input,
        @NonNull ImageView backButton,
        @NonNull UiKitLoadingView loadingView,
        @NonNull StateConstraintLayout msgInputLayout,
        @NonNull StateTextView doneButton,
        @NonNull TextView countText,
        @NonNull TextView titleInfoText,
        @NonNull View divider) {
        this.rootView = rootView;
        this.input = input;
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.doneButton = doneButton;
        this.countText = countText;
        this.titleInfoText = titleInfoText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickMsgInputDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the page's own root. A true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.msg_quick_msg_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickMsgInputDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_title;
            // Lookups run cl_title, input_edit_text, iv_back, loading, msg_input_layout, stv_done,
            // tv_count, tv_title_info, then view_line. A layout lacking both the loading view and
            // the done button reports the loading id, the earlier of the two.
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.input_edit_text;
            UiKitEmojiconGifEditText inputEditText = (UiKitEmojiconGifEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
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

            id = R.id.msg_input_layout;
            StateConstraintLayout msgInputLayout = (StateConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgInputLayout == null) {
                break missingId;
            }

            id = R.id.stv_done;
            StateTextView stvDone = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvDone == null) {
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

            id = R.id.view_line;
            // No cast is applied here, so a view of any type under view_line satisfies the lookup.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which maps inputEditText to input, ivBack
            // to backButton, stvDone to doneButton and viewLine to divider.
            return new QuickMsgInputDialogBinding((ConstraintLayout) rootView, clTitle,
                inputEditText, ivBack, loading, msgInputLayout, stvDone, tvCount, tvTitleInfo,
                viewLine);
        }
        // Reached only through a break, with id holding the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
