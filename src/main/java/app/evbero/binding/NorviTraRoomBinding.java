/*
 * Concrete data binding for the party tab layout. mapBindings reads the static id map into a
 * nine-slot array with the root in slot 0, and the three-argument constructor passes slots 1 to 8
 * to the PartyTabFragmentBinding fields. One dirtyFlags value tracks rebinding: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. executeBindings writes nothing to the views; resetting the flag is its whole
 * work.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.common.norvitra.EvbeRoGameBannerView;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.core.uikit.view.stateview.StateTextView;
import com.zaldanor.evbero.R;
import com.live.api.view.party.PartyFootPrintView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class NorviTraRoomBinding extends PartyTabFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    // Each slot number is an index into the array that mapBindings returns. For example,
    // R.id.viewPager maps to 5, so the constructor casts bindings[5] to ViewPager.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.stateView, 1);
    viewsWithIds.put(R.id.magicIndicator, 2);
    viewsWithIds.put(R.id.iv_room_level, 3);
    viewsWithIds.put(R.id.party_game_view, 4);
    viewsWithIds.put(R.id.viewPager, 5);
    viewsWithIds.put(R.id.view_footprint, 6);
    viewsWithIds.put(R.id.stv_create_voice_room, 7);
    viewsWithIds.put(R.id.view_float, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  // property
  public long dirtyFlags = -1;

  public NorviTraRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root in slot 0 plus the eight mapped ids. Every slot in the map must stay
    // below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public NorviTraRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. Slot 3
    // (iv_room_level) goes first as ivRoomLevel, and slot 1 (stateView) goes fourth as the
    // MultiStateContainer.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MagicIndicator) bindings[2]
        , (EvbeRoGameBannerView) bindings[4]
        , (MultiStateContainer) bindings[1]
        , (StateTextView) bindings[7]
        , (View) bindings[8]
        , (PartyFootPrintView) bindings[6]
        , (ViewPager) bindings[5]
    );
    this.root = (ConstraintLayout) bindings[0];
    // This clears the tag that mapBindings read from the root, and setRootTag then stores this
    // binding on the root view. invalidateAll comes last, so the first rebind is requested only
    // after every field is assigned.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // All three methods read and write dirtyFlags under this same lock, so this reset cannot
    // interleave with the set in invalidateAll.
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
    // requestRebind runs outside the lock. The flag is already 1, so hasPendingBindings answers
    // true until executeBindings runs.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change causes a rebind.
        return false;
    }
}
