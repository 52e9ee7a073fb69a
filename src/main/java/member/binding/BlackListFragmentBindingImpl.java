/*
 * Concrete binding for the block-list fragment that maps the inflated views into the typed fields
 * and keeps a dirty flag covering the nested empty-data binding. The constructor fills a five-slot
 * array through mapBindings, hands the slots to the base constructor, links the included binding
 * and then marks everything dirty. hasPendingBindings, invalidateAll and executeBindings each also
 * act on emptyData, so both rebind together.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;
import androidx.databinding.DataBindingComponent;

public class BlackListFragmentBindingImpl extends BlackListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is reserved for the included empty-data layout placed under the root at slot 0;
        // the tag-name and layout-id arrays line up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"member_empty_data"}
            , new int[] {1}
            , new int[] {com.member.R.layout.member_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids land in slots 2 to 4, so the view with R.id.recyclerView becomes
        // bindings[3]; the size of 5 passed to mapBindings must cover slot 4.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlackListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BlackListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyDataBinding) bindings[1]
            , (com.core.uikit.view.UiKitLoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.core.uikit.view.UiKitTitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links emptyData to this binding as its container before the first invalidation.
        setContainedBinding(this.emptyData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a single rebind pass refreshes both.
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
