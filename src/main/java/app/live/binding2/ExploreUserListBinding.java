/*
 * Holds the views of the explore_fragment_tab_user_list layout for data binding and provides the
 * static inflate entry points. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout resource, and the result is cast to this type. A concrete subclass finds the views and
 * passes them to the constructor, which keeps eleven of them in public final fields that callers
 * use directly.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.common.norvitra.EvbeRoGameBannerView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quararo.iwee.live.live.R;
import com.live.api.ui.anchorBox.HomeAnchorBoxView;
import com.youth.banner.Banner;

public abstract class ExploreUserListBinding extends ViewDataBinding {

    public final Banner banner;

    public final TextView goLiveButton;

    public final LinearLayout goLiveTipsLayout;

    public final TextView guideNextButton;

    public final RelativeLayout guideBackground;

    public final UiKitLoadingView loadingView;

    public final TextView noDataText;

    public final EvbeRoGameBannerView partyGameBanner;

    public final RecyclerView recyclerView;

    public final UiKitRefreshLayout refreshLayout;

    public final HomeAnchorBoxView anchorBoxView;

    /**
     * Called by a concrete subclass with views already resolved from the inflated tree.
     * localFieldCount is handed to ViewDataBinding unchanged, and the subclass in this package
     * passes 0.
     */
    public ExploreUserListBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, ImageView guideImageView, ImageView line1View, ImageView line2View, ImageView line3View, LinearLayout goLiveTipsLayout, UiKitLoadingView loadingView, EvbeRoGameBannerView partyGameBanner, RecyclerView recyclerView, UiKitRefreshLayout refreshLayout, RelativeLayout guideBackground, TextView goLiveButton, TextView guideNextButton, TextView noDataText, TextView tipsText, TextView titleText, HomeAnchorBoxView anchorBoxView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.goLiveTipsLayout = goLiveTipsLayout;
        this.loadingView = loadingView;
        this.partyGameBanner = partyGameBanner;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.guideBackground = guideBackground;
        this.goLiveButton = goLiveButton;
        this.guideNextButton = guideNextButton;
        this.noDataText = noDataText;
        this.anchorBoxView = anchorBoxView;
    }

    /**
     * Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() on to the four-argument overload.
     */
    public static ExploreUserListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the three-argument overload, which supplies the default component
     * itself.
     */
    @Deprecated
    public static ExploreUserListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true and parent is non-null, the inflated root is added to
        // parent. Otherwise parent only supplies layout params, as with LayoutInflater.inflate.
        return (ExploreUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.explore_fragment_tab_user_list, parent, attachToParent, bindingComponent);
    }
}
