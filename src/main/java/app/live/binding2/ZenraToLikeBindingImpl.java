/*
 * Concrete binding for R.layout.live_cam_like. The two-argument constructor asks mapBindings to
 * place views into seven slots by id, using sViewsWithIds. The three-argument constructor casts
 * the slots and passes them to ZenraToLikeBinding in that constructor's parameter order. No
 * variables or observables are declared, so setVariable and onFieldChange always return false.
 * Pending state is only the mDirtyFlags value, guarded by this object's monitor.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class ZenraToLikeBindingImpl extends ZenraToLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public ZenraToLikeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ZenraToLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content comes before title here even though the slots run the other way.
        // R.id.tv_no_record_title is slot 4 and tv_no_record_content is slot 5, so bindings[5]
        // goes in sixth place and bindings[4] last. Likewise refreshlayout at slot 1 follows
        // recyclerView at slot 2.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.core.uikit.view.UiKitLoadingView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.core.uikit.view.UiKitRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // rootLayout came from slot 0 in the super call. Its tag is cleared before root is tagged
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after all view fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The monitor makes a value set on another thread visible here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Runs outside the synchronized block, so requestRebind() never holds this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Changing a slot number requires changing the matching bindings index in the constructor.
        // Any new slot must fit within the array length of 7.
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.iv_no_record, 3);
        sViewsWithIds.put(R.id.tv_no_record_title, 4);
        sViewsWithIds.put(R.id.tv_no_record_content, 5);
        sViewsWithIds.put(R.id.loadingview, 6);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so each id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
