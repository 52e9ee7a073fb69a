/*
 * Concrete binding for live_video_list_fragment. Its constructor asks ViewDataBinding.mapBindings
 * to walk the inflated tree into a twelve-slot array. It keeps slot 0, the root ConstraintLayout,
 * as mboundView0 and passes the other eleven views to LiveVideoListFragmentBinding by index. No
 * variables are bound, so the only runtime work is the dirtyFlags cycle: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTriangleView;
import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class LiveVideoListFragmentBindingImpl extends LiveVideoListFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes run from 1 to 11 with 0 reserved for the root, which gives the size 12 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_video_list, 2);
    sViewsWithIds.put(R.id.iv_no_record, 3);
    sViewsWithIds.put(R.id.tv_no_record_title, 4);
    sViewsWithIds.put(R.id.tv_no_record_content, 5);
    sViewsWithIds.put(R.id.cl_game_guide, 6);
    sViewsWithIds.put(R.id.svga_guide, 7);
    sViewsWithIds.put(R.id.triangle_guide, 8);
    sViewsWithIds.put(R.id.tv_game_guide, 9);
    sViewsWithIds.put(R.id.loading_view, 10);
    sViewsWithIds.put(R.id.loading_video, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;

  public LiveVideoListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public LiveVideoListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, the first view is slot 6
    // (cl_game_guide), and the loading views go in as slot 11 then slot 10.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[3]
        , (UiKitLoadingView) bindings[11]
        , (UiKitLoadingView) bindings[10]
        , (UiKitRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (UiKitSVGAImageView) bindings[7]
        , (UiKitTriangleView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The parent class has no field for the root, so it is kept here. The cast fails if the
    // layout's top view is not a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout marker tag read during mapBindings; setRootTag then links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Returns true while any bit is set. executeBindings() is the only method here that clears the bits.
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
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
