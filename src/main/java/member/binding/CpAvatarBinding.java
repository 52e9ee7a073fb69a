/*
 * Binds an avatar layout rooted at a ConstraintLayout, mapping an avatar view and a level image
 * into a three-slot array and passing both to AvatarBindingBase. The layout has no variables or
 * observable fields, so executeBindings only clears dirtyFlags, which every flag method reads or
 * writes under the instance lock.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.room.UiKitAvatarView;
import com.member.R;

public class CpAvatarBinding extends AvatarBindingBase {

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
        // These slot numbers must match the indexes read in the array constructor: 1 for the
        // avatar view and 2 for the level image.
        viewsWithIds.put(R.id.pl_avatar, 1);
        viewsWithIds.put(R.id.iv_cp_level, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1;

    public CpAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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

    public CpAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (UiKitAvatarView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The unqualified root here is the constructor parameter, which shadows the root field.
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules a rebind, leaving hasPendingBindings true
        // until executeBindings runs.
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
