/*
 * Concrete binding for the video list item layout. The constructor gets an eleven-slot array from
 * ViewDataBinding.mapBindings and keeps slot 0, the root ConstraintLayout, as mboundView0. It
 * passes slots 1 to 10 to LiveVideoListItemBinding in that class's parameter order. With no
 * variables, the only runtime work is the dirtyFlags bookkeeping behind invalidateAll,
 * executeBindings and hasPendingBindings, each guarded by synchronized(this).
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

import com.core.uikit.view.LinearGradientTextView;
import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public class LiveVideoListItemBindingImpl extends LiveVideoListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Ten ids take slots 1 to 10, with slot 0 for the root, giving the size 11 used in
    // mapBindings.
    sViewsWithIds.put(R.id.siv_avatar, 1);
    sViewsWithIds.put(R.id.tv_online_status, 2);
    sViewsWithIds.put(R.id.tv_tag, 3);
    sViewsWithIds.put(R.id.v_half_transparent_panel2, 4);
    sViewsWithIds.put(R.id.name_gradient, 5);
    sViewsWithIds.put(R.id.tv_video_list_name, 6);
    sViewsWithIds.put(R.id.tv_video_list_country, 7);
    sViewsWithIds.put(R.id.tv_video_list_price, 8);
    sViewsWithIds.put(R.id.iv_anchor_status, 9);
    sViewsWithIds.put(R.id.iv_card, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;

  public LiveVideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LiveVideoListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, countryText receives slot 7
    // (tv_video_list_country) and nameText receives slot 6 (tv_video_list_name), even though
    // countryText comes first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (LinearGradientTextView) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag mapBindings used to find the root. setRootTag then attaches this
    // binding, so DataBindingUtil.getBinding(root) returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every view is assigned before requestRebind() is reached.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears every flag. After this, hasPendingBindings() returns false until invalidateAll() runs again.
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
    // Schedules executeBindings() rather than calling it, so the flag stays 0x1 until the
    // scheduled pass clears it.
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
