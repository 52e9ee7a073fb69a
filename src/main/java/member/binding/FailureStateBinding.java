/*
 * Binds a layout rooted at a StateConstraintLayout with eight mapped child views, including a
 * Group, a ShapeableImageView, three ImageViews, a StateTextView, a TextView and a plain View. All
 * nine views go from the bindings array to EditInfoGallaryItemBinding. setVariable and
 * onFieldChange reject every input, and executeBindings only clears dirtyFlags, the lock-guarded
 * pending flag set by invalidateAll.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

public class FailureStateBinding extends EditInfoGallaryItemBinding {

    /**
     * Includes 绑定文件需要引用的控件
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * 绑定文件引用的控件集合
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each value is the bindings array index that the array constructor reads for that ID;
        // index 0 is left for the root layout.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.iv_add, 2);
        viewsWithIds.put(R.id.iv_btn, 3);
        viewsWithIds.put(R.id.stv_cover, 4);
        viewsWithIds.put(R.id.view_failure_bg, 5);
        viewsWithIds.put(R.id.iv_anchor_certification_failure, 6);
        viewsWithIds.put(R.id.tv_failure_msg, 7);
        viewsWithIds.put(R.id.gp_failure, 8);
    }

    public long dirtyFlags = -1;

    public FailureStateBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    public FailureStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order, so each cast
        // must stay paired with its index. The three ImageView slots (6, 3 and 1) would still
        // compile if swapped, but the wrong views would be bound.
        super(bindingComponent, root, 0
                , (Group) bindings[8]
                , (ShapeableImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (StateConstraintLayout) bindings[0]
                , (StateTextView) bindings[4]
                , (TextView) bindings[7]
                , (View) bindings[5]
        );
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 1 and requests a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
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
