/*
 * Concrete binding for the voice list item. sViewsWithIds gives each id a slot in the array
 * mapBindings fills, with slot 0 being the root, and the constructor casts slots into the base
 * fields. There are no data expressions, so rebinding only resets mDirtyFlags, which invalidateAll
 * sets and hasPendingBindings reads.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class VoiceListItemBindingImpl extends VoiceListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.siv_avatar_host maps to 8, and bindings[8] becomes avatarHost.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.siv_bg, 1);
    sViewsWithIds.put(R.id.svga_live, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.siv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_age, 6);
    sViewsWithIds.put(R.id.tv_country, 7);
    sViewsWithIds.put(R.id.siv_avatar_host, 8);
    sViewsWithIds.put(R.id.tv_name_host, 9);
  }

  /**
   * Guarded by this object's lock. A nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public VoiceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public VoiceListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.core.uikit.view.UiKitSVGAImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.core.uikit.view.UiKitMarqueeView) bindings[3]
        );
    // Clears the root's tag that mapBindings read. setRootTag then records this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks the library to schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
