/*
 * Concrete binding for the delete-account layout. It resolves the layout's views once by id,
 * passes them to the abstract parent's constructor and keeps the root ConstraintLayout. The layout
 * declares no variables or observable fields, so the binding lifecycle reduces to one dirty flag:
 * invalidateAll raises it and executeBindings clears it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

import androidx.databinding.DataBindingComponent;

public class DeleteAccountFragmentBindingImpl extends DeleteAccountFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 of the bindings array is reserved for the root view, so the mapped ids fill slots 1 to
   * 9.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which sets every bit, so a new binding reports pending work until its first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_account_cancel, 2);
    sViewsWithIds.put(R.id.cl_avatar, 3);
    sViewsWithIds.put(R.id.siv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_id, 6);
    sViewsWithIds.put(R.id.tv_note, 7);
    sViewsWithIds.put(R.id.tv_note_detail, 8);
    sViewsWithIds.put(R.id.tv_logout, 9);
  }

  public DeleteAccountFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size 10 is the root slot plus the nine mapped ids. If an id with a higher slot is added
    // to sViewsWithIds, this count must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flag is the whole rebind.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public DeleteAccountFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each index follows sViewsWithIds; for example, slot 9 is tv_logout cast to StateTextView. A
    // view type in the layout that differs from these casts fails with ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ShapeableImageView) bindings[4]
        , (UiKitTitleBar) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (StateTextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the mapper read to identify the layout. setRootTag then stores this binding
    // on the root view, so the binding can be found again from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
