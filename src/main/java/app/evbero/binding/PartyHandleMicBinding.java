/*
 * Concrete data binding that fills the fields of PartyApplyMicDialogBinding from a layout with a
 * title, list, empty image, hint text and loading view. mapBindings reads the static id map into a
 * six-slot array with the root at slot 0, and the constructor casts each slot in the parent's
 * parameter order. dirtyFlags drives rebinding: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings checks it.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartyHandleMicBinding extends PartyApplyMicDialogBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    // Each id's slot is its index in the bindings array. R.id.tv_handle_mic maps to 4, so
    // bindings[4] becomes the parent's tvHint.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.rv_list, 2);
    viewsWithIds.put(R.id.iv_empty, 3);
    viewsWithIds.put(R.id.tv_handle_mic, 4);
    viewsWithIds.put(R.id.loading, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  // property
  public long dirtyFlags = -1;

  public PartyHandleMicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root in slot 0 plus the five mapped ids. Every mapped slot must stay
    // below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public PartyHandleMicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is ivIcon, loadingView, recyclerView, tvHint, tvTitle. So iv_empty (slot
    // 3) becomes ivIcon, loading (slot 5) becomes loadingView, and rv_list (slot 2) becomes
    // recyclerView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (UiKitLoadingView) bindings[5]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
    );
    this.root = (ConstraintLayout) bindings[0];
    // This clears the tag on the root before setRootTag stores this binding there. invalidateAll
    // runs last, so the first rebind is requested with every field assigned.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views; clearing the flag is the whole pass, so
      // hasPendingBindings returns false afterwards.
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
