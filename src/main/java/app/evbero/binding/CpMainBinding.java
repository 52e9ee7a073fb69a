/*
 * View-binding holder for the party_live_main_cp_fragment layout. inflate builds the layout and
 * hands its root to bind. bind finds nine required views by id, throws a NullPointerException
 * naming the first one missing, and passes them all to the constructor. getRoot returns the
 * ConstraintLayout root. Because every lookup is checked in a fixed order, a missing view surfaces
 * at bind time rather than on first use of a field.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.cp.view.CpLiveTopView;
import com.zaldanor.evbero.cp.view.CpRoomSeatView;
import com.zaldanor.evbero.view.LiveRoomBgView;
import com.zaldanor.evbero.view.clearlayout.LiveCleanShowView;
import com.zaldanor.evbero.view.clearlayout.LiveClearScreenLayout;
import com.zaldanor.evbero.view.floatview.MeldeBexParentView;

public final class CpMainBinding {

    /**
     * The same view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final LiveClearScreenLayout clearLayout;
    public final UiKitLoadingView loading;
    public final LiveRoomBgView bottomView;
    public final LiveCleanShowView clearView;
    public final MeldeBexParentView floatView;
    public final CpLiveTopView topView;
    public final CpRoomSeatView seatView;

    /**
     * Argument order matches the lookup order in bind.
     */
    public CpMainBinding(@NonNull ConstraintLayout root,
                          @NonNull LiveClearScreenLayout clearLayout,
                          @NonNull FrameLayout giftEffectContainer,
                          @NonNull FrameLayout giftPanelContainer,
                          @NonNull UiKitLoadingView loading,
                          @NonNull LiveRoomBgView bottomView,
                          @NonNull LiveCleanShowView clearView,
                          @NonNull MeldeBexParentView floatView,
                          @NonNull CpLiveTopView topView,
                          @NonNull CpRoomSeatView seatView) {
        this.root = root;
        this.clearLayout = clearLayout;
        this.loading = loading;
        this.bottomView = bottomView;
        this.clearView = clearView;
        this.floatView = floatView;
        this.topView = topView;
        this.seatView = seatView;
    }

    /**
     * Returns the root given to bind, which is the view that inflate may have added to its parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CpMainBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs. parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.party_live_main_cp_fragment, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpMainBinding bind(@NonNull View rootView) {
        // Each result is checked immediately, so no later view is searched once one is missing.
        // The explicit cast throws ClassCastException if a view under this id has another type.
        LiveClearScreenLayout clearLayout = (LiveClearScreenLayout) ViewBindings.findChildViewById(rootView, R.id.clear_layout);
        if (clearLayout == null) {
            // getResourceName turns the id into its package:type/entry name for the exception
            // message.
            String displayName = rootView.getResources().getResourceName(R.id.clear_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        // The gift effect and gift panel containers must exist for bind to succeed, like every
        // other view checked here.
        FrameLayout giftEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.gift_effect_container);
        if (giftEffectContainer == null) {
            String displayName = rootView.getResources().getResourceName(R.id.gift_effect_container);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        FrameLayout giftPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.gift_panel_container);
        if (giftPanelContainer == null) {
            String displayName = rootView.getResources().getResourceName(R.id.gift_panel_container);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, R.id.loading);
        if (loading == null) {
            String displayName = rootView.getResources().getResourceName(R.id.loading);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        // Field names drop the pr_ prefix, so pr_bottom_view becomes bottomView, and likewise for
        // the clear, float and top views.
        LiveRoomBgView bottomView = (LiveRoomBgView) ViewBindings.findChildViewById(rootView, R.id.pr_bottom_view);
        if (bottomView == null) {
            String displayName = rootView.getResources().getResourceName(R.id.pr_bottom_view);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        LiveCleanShowView clearView = (LiveCleanShowView) ViewBindings.findChildViewById(rootView, R.id.pr_clear_view);
        if (clearView == null) {
            String displayName = rootView.getResources().getResourceName(R.id.pr_clear_view);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        MeldeBexParentView floatView = (MeldeBexParentView) ViewBindings.findChildViewById(rootView, R.id.pr_float_view);
        if (floatView == null) {
            String displayName = rootView.getResources().getResourceName(R.id.pr_float_view);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        CpLiveTopView topView = (CpLiveTopView) ViewBindings.findChildViewById(rootView, R.id.pr_top_view);
        if (topView == null) {
            String displayName = rootView.getResources().getResourceName(R.id.pr_top_view);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        // seat_view is the last lookup, so a missing seat view is reported only when all earlier
        // views exist.
        CpRoomSeatView seatView = (CpRoomSeatView) ViewBindings.findChildViewById(rootView, R.id.seat_view);
        if (seatView == null) {
            String displayName = rootView.getResources().getResourceName(R.id.seat_view);
            throw new NullPointerException("Missing required view with ID: ".concat(displayName));
        }
        // The root cast requires rootView to be a ConstraintLayout, and it is attempted only after
        // all nine lookups succeed.
        return new CpMainBinding((ConstraintLayout) rootView, clearLayout, giftEffectContainer, giftPanelContainer, loading, bottomView, clearView, floatView, topView, seatView);
    }
}
