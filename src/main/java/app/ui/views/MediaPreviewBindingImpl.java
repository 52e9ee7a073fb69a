/*
 * Concrete binding for the media preview layout. mapBindings fills a six-slot array with the root
 * RelativeLayout and five id'd views, and the three-argument constructor casts them into the
 * MediaPreviewBinding fields, using the root itself as rootLayout. The dirty-flag methods track a
 * pending rebind for a layout that declares no variables.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.R;
import com.core.uikit.view.UiKitVideoView;

public class MediaPreviewBindingImpl extends MediaPreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Index of each view id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are bindings slots; the video view customVideoView is slot 5, although it is the
        // first view parameter of the superclass.
        sViewsWithIds.put(R.id.image_viewer, 1);
        sViewsWithIds.put(R.id.layout_viewPager, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.layout_mark, 4);
        sViewsWithIds.put(R.id.customVideoView, 5);
    }

    public long mDirtyFlags = -1L;

    public MediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slot 0, the root, becomes rootLayout, so this class needs no separate root field.
     */
    public MediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UiKitVideoView) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ViewPager) bindings[3]
        );
        // Clears the root's tag through rootLayout, the same view as slot 0, before setRootTag
        // stores this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
