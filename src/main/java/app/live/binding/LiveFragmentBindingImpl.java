/*
 * Maps the call room's views into slots, hands them to the base binding and tracks one dirty bit
 * for a layout with nothing to bind. invalidateAll sets the bit and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it in between.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

/**
 * Binding of live_fragment (the 1v1 call room). The layout has no bound expressions.
 */
public class LiveFragmentBindingImpl extends LiveFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot; slot 0 is the root, so the eight ids fill slots 1 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.liveLayout, 1);
    sViewsWithIds.put(R.id.gift_effect_container, 2);
    sViewsWithIds.put(R.id.gift_panel_container, 3);
    sViewsWithIds.put(R.id.iv_bottom_blank, 4);
    sViewsWithIds.put(R.id.iv_top_blank, 5);
    sViewsWithIds.put(R.id.meldeBexView, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
    sViewsWithIds.put(R.id.meldeBexGiftView, 8);
  }

  /**
   * All bits start set, but the constructor's invalidateAll runs after this initializer and
   * narrows the flags to bit 0.
   */
  public long mDirtyFlags = -1L;

  public LiveFragmentBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 9 slots: the root plus the eight ids; sIncludes is null because the layout includes no other
    // layouts.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  public LiveFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slots 1 to 8 go to the base constructor in the order of sViewsWithIds. The root in slot 0 is
    // only untagged.
    super(_bindingComponent, _root, 0
        , (android.widget.RelativeLayout) _bindings[1]
        , (android.widget.FrameLayout) _bindings[2]
        , (android.widget.FrameLayout) _bindings[3]
        , (android.widget.ImageView) _bindings[4]
        , (android.widget.ImageView) _bindings[5]
        , (com.live.api.ui.meldebex.MeldeBexView) _bindings[6]
        , (android.widget.FrameLayout) _bindings[7]
        , (com.live.api.view.MeldeBexGiftView) _bindings[8]
        );
    ((View) _bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty flag is read and written under this object's lock in each of the three methods
    // that touch it.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
