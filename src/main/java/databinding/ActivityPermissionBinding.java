/*
 * Binds the permission activity's layout without any variables. The constructor maps the inflated
 * views into an array and keeps the root FrameLayout and desc_container, while the binding hooks
 * do nothing or report false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.permission.R;

/**
 * Data binding for activity_permission (root tagged "layout/activity_permission_0"): the
 * container that PermissionActivity fills with the descriptions of the permissions it asks for.
 */
public class ActivityPermissionBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This puts desc_container at index 1 of the mapped array. Index 0 is the root, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.desc_container, 1);
  }

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout descContainer;

  public ActivityPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (FrameLayout) bindings[0];
    this.descContainer = (LinearLayout) bindings[1];
    // Clears the root's tag after mapping, then setRootTag ties the root view to this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // With no variables and no expressions, the requested rebind has nothing to apply.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
