/*
 * Binds the request-coin list dialog layout. inflate creates party_live_request_coin_list_dialog,
 * optionally adds it to the parent and hands it to bind, which checks seven child ids before
 * building the holder. The holder exposes the root, the group_empty Group, the loading view and
 * the rv_list RecyclerView as fields.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class NorviTraRequestCoinListDialogBinding {

    public final ConstraintLayout rootView;
    /**
     * Found under group_empty. As a ConstraintLayout Group, its visibility setting applies to the
     * views it references.
     */
    public final Group groupEmpty;
    public final UiKitLoadingView loading;
    /**
     * Found under rv_list. bind only checks that it exists and leaves the adapter and layout
     * manager to the caller.
     */
    public final RecyclerView rvList;

    /**
     * Arguments follow bind's lookup order, and rootView, groupEmpty, loading and rvList take the
     * first, second, fourth and fifth of them.
     */
    public NorviTraRequestCoinListDialogBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, UiKitLoadingView uiKitLoadingView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.groupEmpty = group;
        this.loading = uiKitLoadingView;
        this.rvList = recyclerView;
    }

    /**
     * Looks up seven ids in a fixed order. The first one for which ViewBindings.findChildViewById
     * returns null stops the chain.
     */
    public static NorviTraRequestCoinListDialogBinding bind(View view) {
        int i = R.id.group_empty;
        // Like every lookup here, a wrong view class under the id throws ClassCastException at the
        // cast instead of reaching the exception at the end.
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_empty;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.loading;
                UiKitLoadingView uiKitLoadingView = (UiKitLoadingView) ViewBindings.findChildViewById(view, i);
                if (uiKitLoadingView != null) {
                    i = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.tv_empty;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_empty_desc;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.tv_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children were found.
                                    return new NorviTraRequestCoinListDialogBinding((ConstraintLayout) view, group, imageView, uiKitLoadingView, recyclerView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup just failed. For example, if rv_list is missing, the first
        // three lookups pass and the message names rv_list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NorviTraRequestCoinListDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand means bind gets the inflated view
        // rather than the parent. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.party_live_request_coin_list_dialog, viewGroup, false);
        if (attachToParent) {
            // Attached before bind validates the tree, so if bind throws, the inflated view stays
            // in viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
