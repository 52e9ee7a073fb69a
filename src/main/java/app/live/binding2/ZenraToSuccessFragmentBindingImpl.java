/*
 * Concrete binding for live_cam_success_fragment. The constructor gets an eleven-slot array from
 * ViewDataBinding.mapBindings. It passes slot 0, the root ConstraintLayout, plus slots 1 to 10 to
 * ZenraToSuccessFragmentBinding in that class's parameter order. The layout binds no variables, so
 * dirtyFlags under synchronized(this) is the only runtime state.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class ZenraToSuccessFragmentBindingImpl extends ZenraToSuccessFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Ten ids take slots 1 to 10 and slot 0 is the root, giving the size 11 used below. The two
    // Guideline ids get slots 4 and 6 like any other view.
    sViewsWithIds.put(R.id.iv_avatar_fizzy, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.svgaImageView, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.tv_success_tips1, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.tv_success_tips2, 7);
    sViewsWithIds.put(R.id.ibn_hang_up, 8);
    sViewsWithIds.put(R.id.svga_accept_call, 9);
    sViewsWithIds.put(R.id.iv_card, 10);
  }

  public long dirtyFlags = -1L;

  public ZenraToSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ZenraToSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // As in LiveSearchFragmentBindingImpl, the root goes to the superclass as its first view
    // argument, which becomes clLiveBg. For example, slot 9 (svga_accept_call) then fills
    // acceptCallSvga.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[6]
        , (Guideline) bindings[4]
        , (ImageButton) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (UiKitSVGAImageView) bindings[9]
        , (UiKitSVGAImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // clLiveBg is the root here, so this clears the marker tag mapBindings read. setRootTag then
    // records this binding on the root for DataBindingUtil.getBinding().
    clLiveBg.setTag(null);
    setRootTag(root);
    // Runs last so all fields are set before requestRebind() is reached.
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
    // Schedules the rebind rather than running it, so the flag stays 0x1 until executeBindings()
    // clears it.
    requestRebind();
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
