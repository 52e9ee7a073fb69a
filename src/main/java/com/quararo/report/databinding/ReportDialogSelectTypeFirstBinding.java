/*
 * Wraps an inflated report type selection dialog layout and exposes its back and close buttons,
 * loading view, list and subtitle as typed fields. Callers either pass an already inflated root to
 * bind, or call inflate, which creates the layout and then delegates to bind. bind checks each
 * required child in a fixed order and throws on the first one that is absent, so a binding that is
 * successfully constructed has every field non-null. The root view must be a FrameLayout, because
 * both bind and getRoot rely on that type.
 */
package com.quararo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.report.R;

/**
 * View binding for the report_dialog_select_type_first layout.
 * */
public final class ReportDialogSelectTypeFirstBinding implements ViewBinding {
    /**
     * The same view that was passed to bind; getRoot returns it.
     */
    @NonNull public final FrameLayout rootLayout;

    @NonNull public final ImageView backButton;
    @NonNull public final ImageView closeButton;
    @NonNull public final UiKitLoadingView loadingView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView subtitleView;

    /**
     * Receives views that bind has already resolved and performs no lookups or checks of its own.
     */
    public ReportDialogSelectTypeFirstBinding(@NonNull FrameLayout rootLayout,
                                               @NonNull ImageView backButton,
                                               @NonNull ImageView closeButton,
                                               @NonNull UiKitLoadingView loadingView,
                                               @NonNull RelativeLayout titleLayout,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull TextView titleView,
                                               @NonNull TextView subtitleView) {
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;

        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ReportDialogSelectTypeFirstBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds the ID of
        // the missing view, and the error below reports that ID.
        int id = R.id.iv_back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.report_center_loading;
                UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = R.id.rl_title;
                    // The title container and title text are required as well: if either one is
                    // missing from the layout, bind throws even when the other five views are
                    // present.
                    RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                    if (titleLayout != null) {
                        id = R.id.rv_select_type_first;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.tv_title;
                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = R.id.tv_title_second;
                                TextView subtitleView= ViewBindings.findChildViewById(rootView, id);
                                if (subtitleView!= null) {
                                    // This line is reached only when all seven lookups succeed;
                                    // the cast throws ClassCastException if the root is not a
                                    // FrameLayout.
                                    return new ReportDialogSelectTypeFirstBinding((FrameLayout) rootView,
                                            backButton,
                                            closeButton,
                                            loadingView,
                                            titleLayout,
                                            recyclerView,
                                            titleView,
                                            subtitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control arrives here from the first failed check; for example, if iv_close is absent, id
        // equals R.id.iv_close and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReportDialogSelectTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates with attachToParent set to false, so the parent is only used for layout
        // parameters, and attaches the view manually below; this way bind receives the layout root
        // rather than the parent.
        View rootView = inflater.inflate(R.layout.report_dialog_select_type_first, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Both paths end in the same view checks that a direct bind call performs.
        return bind(rootView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
