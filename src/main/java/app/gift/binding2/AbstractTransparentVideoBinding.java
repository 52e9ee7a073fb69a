/*
 * Base data-binding class for a layout built around one TransparentVideoView, which the subclass
 * constructor passes in and which is kept in videoView.
 */
package app.gift.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.effect.mp4.TransparentVideoView;

public abstract class AbstractTransparentVideoBinding extends ViewDataBinding {
    @NonNull
    public final TransparentVideoView videoView;

    public AbstractTransparentVideoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TransparentVideoView videoView
    ) {
        // The binding component, root and local field count go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
