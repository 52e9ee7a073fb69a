/*
 * Concrete data binding for party_list_item_head with no variables. It pulls the root
 * ConstraintLayout and the iv_head image out of the mapped view tree. Its dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartyListItemHeadBindingImpl extends PartyListItemHeadBinding  {

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
     sIncludes = null;
     // Maps iv_head to slot 1 of the bindings array. Slot 0 holds the root layout, as the
     // constructor's read of bindings[0] shows.
     sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    }


  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll() narrows it to 1 during construction.
   */
  public long dirtyFlags = -1;

  public PartyListItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
       @NonNull View root) {
    // The 2 is the size of the bindings array, which holds slot 0 for the root and slot 1 for
    // iv_head.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public PartyListItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout after mapBindings has used the tags to locate views.
    this.rootLayout.setTag(null);

    // Attaches this binding to the root view, so data binding lookups on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

   @Override
    public void executeBindings() {
     synchronized(this) {
     // No variables means no views to update, so running the bindings only clears the flag.
     // hasPendingBindings then reports false.
     dirtyFlags = 0;
     }    }

     @Override
    public boolean hasPendingBindings() {
     synchronized(this) {
         // True from construction until the first executeBindings, and again after each
         // invalidateAll.
         if (dirtyFlags != 0) {
                return true;
         }
       }
       return false;
    }

     @Override
    public void invalidateAll() {
     synchronized(this) {
         dirtyFlags = 1;
       }
       // requestRebind() is called after the lock is released, and dirtyFlags is only touched while holding
       // the lock.
       requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so any
        // change report is ignored.
        return false;
    }
}
