/*
 * Binds a layout rooted at a FrameLayout that holds one mapped container view, with no variables
 * or observable fields. The public constructor maps the view tree into a two-slot array. The array
 * constructor hands slot 1 to the superclass and keeps slot 0 as the root. dirtyFlags, guarded by
 * the instance lock, tracks whether a rebind is pending.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public class ContainerBinding extends TabMemberFragmentBinding {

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
        // Slot 1 of the bindings array receives the view with ID fl_container; slot 0 holds the
        // root FrameLayout read in the array constructor.
        viewsWithIds.put(R.id.fl_container, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until executeBindings clears
     * it to 0.
     */
    public long dirtyFlags = -1;

    public ContainerBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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

    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
