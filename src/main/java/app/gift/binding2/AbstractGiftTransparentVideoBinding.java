/*
 * Base data-binding class for a layout built around one GiftTransparentVideoView, which subclasses
 * pass into the constructor and which stays available as videoView.
 */
package app.gift.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftTransparentVideoView;

public abstract class AbstractGiftTransparentVideoBinding extends ViewDataBinding {
    @NonNull
    public final GiftTransparentVideoView videoView;

    public AbstractGiftTransparentVideoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GiftTransparentVideoView videoView
    ) {
        // The binding component, root and local field count go unchanged to ViewDataBinding, and
        // videoView is kept exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
