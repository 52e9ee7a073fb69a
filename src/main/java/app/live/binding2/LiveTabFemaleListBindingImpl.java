/*
 * Concrete binding for the female list layout. The two-argument constructor maps views by id into
 * a six-slot array through sViewsWithIds. The three-argument constructor casts each slot and
 * passes it to LiveTabFemaleListBinding by position. Nothing is data-bound: setVariable rejects
 * every id, onFieldChange ignores every change, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class LiveTabFemaleListBindingImpl extends LiveTabFemaleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public LiveTabFemaleListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root plus the ids at slots 1 to 5 in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * For example, R.id.rv_list is slot 4, so bindings[4] is cast to RecyclerView and becomes
     * recyclerView. The third argument must stay bindings[4] for that field to receive the list.
     */
    public LiveTabFemaleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.core.uikit.view.UiKitRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.core.uikit.view.statepage.MultiStateContainer) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        // rootLayout was set from slot 0 in the super call, so it can be used here. Its tag is
        // cleared, and root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the monitor that invalidateAll() and executeBindings() write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // The flag is already set, so hasPendingBindings() reports true from this point until
        // executeBindings() runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Every bit is cleared. No view is written, because this layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }

    static {
        // The static table already exists here because static initializers run top to bottom.
        sIncludes = null;
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.v_bottom_blank, 5);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and a change never triggers a
        // rebind.
        return false;
    }
}
