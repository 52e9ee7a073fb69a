/*
 * Concrete binding for the placeholder layout. mapBindings gathers the root and four id'd children
 * into a five-slot array, and the three-argument constructor casts them into the
 * PlaceholderBinding fields, with the root as uikitPlaceholderRoot. With no variables declared,
 * the dirty-flag methods only track a pending rebind.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

public class PlaceholderBindingImpl extends PlaceholderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Index of each view id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are bindings slots, from icon at 1 to button at 4; slot 0 holds the root.
        sViewsWithIds.put(R.id.uikit_placeholder_icon, 1);
        sViewsWithIds.put(R.id.uikit_placeholder_title, 2);
        sViewsWithIds.put(R.id.uikit_placeholder_description, 3);
        sViewsWithIds.put(R.id.uikit_placeholder_btn, 4);
    }

    public long mDirtyFlags = -1L;

    public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
     * Slots go to the superclass as root 0, button 4, description 3, icon 1 and title 2, matching
     * its parameter order.
     */
    public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the root's tag, reached through uikitPlaceholderRoot, before setRootTag stores
        // this binding.
        uikitPlaceholderRoot.setTag(null);
        setRootTag(root);
        // The dirty flags become 1 and a rebind is requested.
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
