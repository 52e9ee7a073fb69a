package app.gift.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftTransparentVideoView;
import androidx.databinding.DataBindingComponent;

public class GiftTransparentVideoBinding extends AbstractGiftTransparentVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll() call sets it to 1, executeBindings() resets it to
     * 0, and hasPendingBindings() reports true while it is non-zero. Every read and write holds the instance lock.
     */
    public long _originalDirtyFlags = -1L;

    public GiftTransparentVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    /**
     * bindings[0] must be a GiftTransparentVideoView, or the cast throws ClassCastException.
     */
    public GiftTransparentVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (GiftTransparentVideoView) bindings[0]);
        this.videoView.setTag(null);
        this.B(root);
        this.t();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this._originalDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this._originalDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this._originalDirtyFlags = 1L;
        }

        this.z();
    }

}
