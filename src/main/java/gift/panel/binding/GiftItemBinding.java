/*
 * Binds the gift item layout through data binding, with no variables and no observed fields. The
 * constructor lets ViewDataBinding.mapBindings gather the views into an 11-slot array by the
 * indices in sViewsWithIds. It hands slots 1 to 10 to GiftItemBaseBinding and keeps slot 0 as the
 * root layout. mDirtyFlags is read and written under the binding's own monitor: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package gift.panel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.gift.common.widget.GiftRepeatClickView;
import com.business.gift.panel.R;
import com.core.uikit.view.effect.EffectView;
import com.core.uikit.view.stateview.StateTextView;

import androidx.databinding.DataBindingComponent;

public class GiftItemBinding extends GiftItemBaseBinding {
  /**
   * Null tells mapBindings that this layout maps no included binding layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills, leaving slot 0 for the
    // root. Each number must match the index the constructor casts. For example, R.id.gift_iv_box
    // goes to slot 9, and bindings[9] is passed as giftIvBox; changing one side alone binds the
    // wrong view or fails the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_item_layout, 1);
    sViewsWithIds.put(R.id.gift_img, 2);
    sViewsWithIds.put(R.id.gift_effect_view, 3);
    sViewsWithIds.put(R.id.gift_item_exclusive_desc, 4);
    sViewsWithIds.put(R.id.gift_item_nameplate_tag, 5);
    sViewsWithIds.put(R.id.gift_item_desc, 6);
    sViewsWithIds.put(R.id.gift_item_number, 7);
    sViewsWithIds.put(R.id.gift_left_top_num, 8);
    sViewsWithIds.put(R.id.gift_iv_box, 9);
    sViewsWithIds.put(R.id.gift_repeatClickView, 10);
  }
  // pending rebind flags; zero once bindings have run
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids registered in sViewsWithIds; a smaller count would
    // leave no room for slot 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the class of the view at that slot. If the layout holds a different
   * widget at an id, the cast throws ClassCastException while the binding is being built.
   */
  public GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which handles no field.
    super(bindingComponent, root, 0
        , (EffectView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (StateTextView) bindings[5]
        , (TextView) bindings[7]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (GiftRepeatClickView) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Associates this binding with the root view after the fields are set, so the binding can be
    // retrieved from that view.
    setRootTag(root);
    // invalidateAll() runs last, after every field is set, and leaves mDirtyFlags at 1 until executeBindings() clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings report false from then on. No variables
        // exist, so there is nothing else to apply.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Takes the same monitor as invalidateAll and executeBindings, so the read sees their latest
    // write from any thread. Both -1 (before the constructor's invalidateAll) and 1 count as
    // pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the flag is set, so a caller checking hasPendingBindings in the meantime
    // already sees the pending state.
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
