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

/**
 * View holder for R.layout.fragment_main. It holds the bottom navigation bar, the free and mic
 * card rows, and the connection status card with its status views.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    public final UiKitBottomNavigationBar bottomNavigationBar;

    /**
     * Filled from cl_connect_status, not from cv_connect_status, which feeds cvConnectStatus.
     */
    public final ConstraintLayout connectStatusLayout;

    /**
     * This is the binding root itself. FragmentMainBindingImpl clears its tag through this field.
     */
    public final ConstraintLayout rootLayout;

    public final CardView cvConnectStatus;

    public final ImageView ivConnectStatusTip;

    public final ImageView ivFreeCard;

    public final LinearLayout llFreeCard;

    public final LinearLayout llMicCard;

    public final TextView tvConnectStatus;

    public final TextView tvFreeCard;

    public final TextView tvMicCard;

    public final TextView tvStatus;

    public final TextView tvStatusBottom;

    public final View viewOffline;

    public final View viewOnline;

    public final View viewStatusSwitch;

    /**
     * Parameters are positional, and FragmentMainBindingImpl passes its views in this order. Five
     * TextViews and three plain Views come last, so swapping two of the same type compiles and
     * casts without error.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UiKitBottomNavigationBar bottomNavigationBar, ConstraintLayout connectStatusLayout,
            ConstraintLayout rootLayout, CardView cvConnectStatus, ImageView ivConnectStatusTip,
            ImageView ivFreeCard, LinearLayout llFreeCard, LinearLayout llMicCard,
            FrameLayout tabContent, TextView tvConnectStatus, TextView tvFreeCard,
            TextView tvMicCard, TextView tvStatus, TextView tvStatusBottom, View viewOffline,
            View viewOnline, View viewStatusSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationBar = bottomNavigationBar;
        this.connectStatusLayout = connectStatusLayout;
        this.rootLayout = rootLayout;
        this.cvConnectStatus = cvConnectStatus;
        this.ivConnectStatusTip = ivConnectStatusTip;
        this.ivFreeCard = ivFreeCard;
        this.llFreeCard = llFreeCard;
        this.llMicCard = llMicCard;
        this.tvConnectStatus = tvConnectStatus;
        this.tvFreeCard = tvFreeCard;
        this.tvMicCard = tvMicCard;
        this.tvStatus = tvStatus;
        this.tvStatusBottom = tvStatusBottom;
        this.viewOffline = viewOffline;
        this.viewOnline = viewOnline;
        this.viewStatusSwitch = viewStatusSwitch;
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
     * Inflates the same way, with a caller-supplied component.
     */
    @Deprecated
    public static FragmentMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
}
