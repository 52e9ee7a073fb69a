/*
 * Maps the inflated video layout into VideoBinding. Four ids get slots 1 to 4, mapBindings fills a
 * five-slot array with the root in slot 0, and the constructor passes the children up while
 * keeping the root itself as rootLayout. dirtyFlags only records pending versus executed, since no
 * variables or observed fields exist.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;
import com.core.uikit.view.UiKitLoadingView;

public class VideoBindingImpl extends VideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Declared here rather than in VideoBinding, so the root layout is reachable through a field
     * only from a VideoBindingImpl reference.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.image_bg, 2);
        sViewsWithIds.put(R.id.icon_play, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VideoBinding's parameter order, not slot order: icon_play from 3,
        // image_bg from 2, loading from 4, videoView from 1.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2], (UiKitLoadingView)bindings[4], (VideoView)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with dirtyFlags at 1 and a rebind requested, so hasPendingBindings()
        // is true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variableId, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
