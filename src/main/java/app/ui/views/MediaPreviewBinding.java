/*
 * Abstract data binding for the uikit_component_media_preview layout, holding a video view, an
 * image view, a view pager and its container, a mark layout and the root RelativeLayout. inflate
 * creates the layout through inflateInternal with no parent and no attachment, using the default
 * component unless one is given.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R;
import com.core.uikit.view.UiKitVideoView;

public abstract class MediaPreviewBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout layoutMark;
    public final RelativeLayout layoutViewPager;
    public final RelativeLayout rootLayout;
    public final UiKitVideoView videoView;
    public final ViewPager viewPager;

    /**
     * Parameter order differs from field order; the subclass relies on this order when casting the
     * bindings slots.
     */
    public MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UiKitVideoView videoView
        , ImageView imageView
        , RelativeLayout rootLayout
        , LinearLayout layoutMark
        , RelativeLayout layoutViewPager
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutMark = layoutMark;
        this.layoutViewPager = layoutViewPager;
        this.rootLayout = rootLayout;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    public static MediaPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaPreviewBinding inflate(LayoutInflater inflater
        , Object component
    ) {
        // With a null parent the returned root is detached, so the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.uikit_component_media_preview, null, false, component);
    }

}
