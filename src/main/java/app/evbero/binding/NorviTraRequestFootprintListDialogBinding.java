/*
 * Binds the footprint list dialog layout. inflate creates
 * party_live_request_footprint_list_dialog, optionally adds it to the parent and passes it to
 * bind, which resolves seven child ids in order and builds the holder only when all are present.
 * The holder exposes the root, the group_empty Group, the loading view, the refresh layout, the
 * RecyclerView and the title text.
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
import com.core.uikit.view.UiKitRefreshLayout;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class NorviTraRequestFootprintListDialogBinding {

    public final ConstraintLayout rootView;
    /**
     * Named group but bound from the group_empty id.
     */
    public final Group group;
    public final UiKitLoadingView loading;
    /**
     * Found under refresh_layout as a UiKitRefreshLayout, and a view of another class under that
     * id fails the cast.
     */
    public final UiKitRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * Takes the eighth constructor argument, textView2 from tv_title, not the seventh, which bind
     * found under tv_empty.
     */
    public final TextView tvTitle;

    public NorviTraRequestFootprintListDialogBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, UiKitLoadingView uiKitLoadingView, UiKitRefreshLayout uiKitRefreshLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.group = group;
        this.loading = uiKitLoadingView;
        this.refreshLayout = uiKitRefreshLayout;
        this.rvList = recyclerView;
        this.tvTitle = textView2;
    }

    /**
     * Lookup order is group_empty, iv_empty, loading, refresh_layout, rv_list, tv_empty, tv_title.
     * i is set before each search, so the exception names the first absent id and later ids go
     * unchecked.
     */
    public static NorviTraRequestFootprintListDialogBinding bind(View view) {
        int i = R.id.group_empty;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_empty;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.loading;
                UiKitLoadingView uiKitLoadingView = (UiKitLoadingView) ViewBindings.findChildViewById(view, i);
                if (uiKitLoadingView != null) {
                    i = R.id.refresh_layout;
                    UiKitRefreshLayout uiKitRefreshLayout = (UiKitRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (uiKitRefreshLayout != null) {
                        i = R.id.rv_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.tv_empty;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // The root is cast only here, after all seven children
                                    // resolved, and a root that is not a ConstraintLayout throws
                                    // ClassCastException.
                                    return new NorviTraRequestFootprintListDialogBinding((ConstraintLayout) view, group, imageView, uiKitLoadingView, uiKitRefreshLayout, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with refresh_layout absent, three lookups had passed, i was set to
        // R.id.refresh_layout, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NorviTraRequestFootprintListDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is attached by hand after inflating, so bind receives the inflated root. A null
        // viewGroup with attachToParent true throws.
        View inflate = layoutInflater.inflate(R.layout.party_live_request_footprint_list_dialog, viewGroup, false);
        // Attached before bind runs, so a bind failure leaves the inflated view inside viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root given to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
