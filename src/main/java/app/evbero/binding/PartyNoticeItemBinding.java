/*
 * Concrete data binding for a notice item with a title and a content text, built on
 * WishRulesItemBinding. mapBindings fills a three-slot array from the static id map with the root
 * at slot 0. The constructor passes the two text views to the parent and keeps the root as a
 * ConstraintLayout. dirtyFlags records a pending rebind: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartyNoticeItemBinding extends WishRulesItemBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_content, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  // property
  public long dirtyFlags = -1;

  public PartyNoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the root plus tv_title and tv_content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public PartyNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_content (slot 2) is passed first and tv_title (slot 1) second.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    // This cast throws ClassCastException if the root of the item layout is not a
    // ConstraintLayout.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      dirtyFlags = 1;
    }
    // The constructor calls this too, so a new binding reports pending bindings until its first
    // executeBindings.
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
