/*
 * Wraps the message dialog layout party_live_message_dialog. Its ConstraintLayout root holds an
 * empty-state group, a loading view and a RecyclerView list. inflate creates the layout and passes
 * it to bind. bind requires iv_empty, tv_empty and tv_title besides the stored views, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class NorviTraMessageDialogBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Comes from group_empty. Its visibility applies to all the views it references in the layout.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final RecyclerView messageList;

    /**
     * Arguments are positional, and several share a type, so keep their order aligned with the
     * call in bind.
     */
    public NorviTraMessageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty, @NonNull ImageView emptyIv,
                                          @NonNull UiKitLoadingView loading, @NonNull RecyclerView rvList, @NonNull TextView emptyTv,
                                          @NonNull TextView titleTv) {
        this.root = rootView;
        this.emptyGroup = groupEmpty;
        this.loadingView = loading;
        this.messageList = rvList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NorviTraMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view manually. parent still provides
        // layout params, but bind receives the dialog's own root. With attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.party_live_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NorviTraMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.group_empty;
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty != null) {
                id = R.id.iv_empty;
                ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
                if (emptyIv != null) {
                    id = R.id.loading;
                    UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        id = R.id.rv_list;
                        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                        if (rvList != null) {
                            id = R.id.tv_empty;
                            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
                            if (emptyTv != null) {
                                id = R.id.tv_title;
                                TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                                if (titleTv != null) {
                                    // The cast runs only after all six lookups succeed; a root
                                    // that is not a ConstraintLayout then throws
                                    // ClassCastException.
                                    return new NorviTraMessageDialogBinding((ConstraintLayout) rootView, groupEmpty, emptyIv,
                                            loading, rvList, emptyTv, titleTv);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the lookup that returned null, so the message names that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
