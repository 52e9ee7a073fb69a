/*
 * Concrete binding for the search layout behind ZenraToSearchBinding. The constructor lets
 * ViewDataBinding.mapBindings collect the root and four id-tagged views into a five-slot array,
 * then hands them to the superclass by index. No variables or observables are declared, so
 * dirtyFlags, guarded by synchronized(this), is the only state: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class LiveSearchFragmentBindingImpl extends ZenraToSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root view, so mapped ids start at 1, and the highest index plus one
    // gives the array size 5.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.svga_view, 2);
    sViewsWithIds.put(R.id.iv_nav_back, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
  }

  /**
   * -1L has every bit set. The invalidateAll() call in the constructor narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public LiveSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LiveSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slots 1 and 3 go in as the
    // two ImageViews before slot 2, the SVGA view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (UiKitSVGAImageView) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the layout marker tag that mapBindings used to recognise the root. setRootTag then
    // stores this binding on the root so that DataBindingUtil.getBinding() can find it.
    rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so every view field is assigned before requestRebind() is reached.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    // requestRebind() posts the rebind instead of running it at once, so hasPendingBindings()
    // stays true until executeBindings() runs.
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count given to super is 0, so no field change
        // can mark the binding dirty.
        return false;
    }
}
