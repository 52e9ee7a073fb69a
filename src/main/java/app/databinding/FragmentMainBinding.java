/*
 * Abstract binding for the main fragment layout that keeps sixteen view handles, including the
 * bottom navigation bar, the free and mic card counters and the connect status card. Static
 * inflate helpers load fragment_main via ViewDataBinding.inflateInternal, and
 * FragmentMainBindingImpl passes every view from a mapped slot. rootLayout lives in this abstract
 * class and holds slot 0, so the Impl clears its tag through the inherited field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.navigationbar.UiKitBottomNavigationBar;
import com.iweetalk.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Filled from bottom_navigation_bar, slot 2.
     */
    public final UiKitBottomNavigationBar bottomNavigationBar;

    /**
     * Filled from cl_connect_status, not from cv_connect_status, which feeds cardConnectStatus.
     */
    public final ConstraintLayout layoutConnectStatus;

    /**
     * Slot 0, the fragment's root; the Impl clears its view tag.
     */
    public final ConstraintLayout rootLayout;

    public final CardView cardConnectStatus;

    /**
     * Filled from iv_connect_status_tip, slot 11.
     */
    public final ImageView ivConnectTip;

    public final ImageView ivFreeCard;

    /**
     * Filled from ll_free_card, slot 3.
     */
    public final LinearLayout layoutCardCount;

    /**
     * Filled from ll_mic_card, slot 6.
     */
    public final LinearLayout layoutMicCard;

    /**
     * Filled from tv_connect_status, slot 10.
     */
    public final TextView tvConnectStatus;

    /**
     * Filled from tv_free_card, slot 5.
     */
    public final TextView tvFreeCardCount;

    /**
     * Filled from tv_mic_card, slot 7.
     */
    public final TextView tvMicCardCount;

    /**
     * Filled from tv_status, slot 15.
     */
    public final TextView tvConnectTitle;

    /**
     * Filled from tv_status_bottom, slot 16.
     */
    public final TextView tvConnectStatusSmall;

    public final View viewOffline;

    public final View viewOnline;

    /**
     * Filled from view_status_switch, slot 12.
     */
    public final View viewSwitch;

    /**
     * The Impl passes arguments in exactly this order, matching each one by position only.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UiKitBottomNavigationBar bottomNavigationBar, ConstraintLayout layoutConnectStatus,
            ConstraintLayout rootLayout, CardView cardConnectStatus, ImageView ivConnectTip,
            ImageView ivFreeCard, LinearLayout layoutCardCount, LinearLayout layoutMicCard,
            FrameLayout tabContent, TextView tvConnectStatus, TextView tvFreeCardCount,
            TextView tvMicCardCount, TextView tvConnectTitle, TextView tvConnectStatusSmall, View viewOffline,
            View viewOnline, View viewSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationBar = bottomNavigationBar;
        this.layoutConnectStatus = layoutConnectStatus;
        this.rootLayout = rootLayout;
        this.cardConnectStatus = cardConnectStatus;
        this.ivConnectTip = ivConnectTip;
        this.ivFreeCard = ivFreeCard;
        this.layoutCardCount = layoutCardCount;
        this.layoutMicCard = layoutMicCard;
        this.tvConnectStatus = tvConnectStatus;
        this.tvFreeCardCount = tvFreeCardCount;
        this.tvMicCardCount = tvMicCardCount;
        this.tvConnectTitle = tvConnectTitle;
        this.tvConnectStatusSmall = tvConnectStatusSmall;
        this.viewOffline = viewOffline;
        this.viewOnline = viewOnline;
        this.viewSwitch = viewSwitch;
    }

    /**
     * Inflates using the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the view is added to
     * root.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_main with the given component; the three-argument overload passes the
     * default component.
     */
    @Deprecated
    public static FragmentMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
}
