/*
 * Resolves the live video layout's views through ViewDataBinding.mapBindings and keeps a dirty
 * flag for the rebind cycle. Construction maps ids to array slots, passes those slots to
 * LiveVideoBinding, clears the root's tag, ties the root to this binding and schedules a first
 * bind. The layout declares no variables or observed fields, so executeBindings only clears the
 * flag, and setVariable and onFieldChange return false.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

public class LiveVideoBindingImpl extends LiveVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.videoLayout, 1);
    sViewsWithIds.put(R.id.vv_full_screen, 2);
    sViewsWithIds.put(R.id.localNoNameAuthIv, 3);
    sViewsWithIds.put(R.id.iv_live_bg, 4);
    sViewsWithIds.put(R.id.small_mic_bg, 5);
    sViewsWithIds.put(R.id.sound_view, 6);
    sViewsWithIds.put(R.id.iv_small_mic, 7);
    sViewsWithIds.put(R.id.siv_big_avatar, 8);
    sViewsWithIds.put(R.id.iv_big_mic, 9);
    sViewsWithIds.put(R.id.tv_mosaic_tips, 10);
    sViewsWithIds.put(R.id.textLoadingView, 11);
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true before the first executeBindings;
   * invalidateAll sets it to 1 and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public LiveVideoBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 12 slots: the root at 0 plus the 11 ids in sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  public LiveVideoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // These indices must match sViewsWithIds. For example, slot 7 (iv_small_mic) is passed as
    // micIcon and slot 3 as localNoNameAuthImage.
    super(_bindingComponent, _root, 0
        , (android.widget.RelativeLayout) _bindings[0]
        , (android.widget.ImageButton) _bindings[9]
        , (android.widget.ImageView) _bindings[4]
        , (android.widget.ImageView) _bindings[7]
        , (android.widget.ImageView) _bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) _bindings[8]
        , (android.view.View) _bindings[5]
        , (com.core.uikit.view.UiKitWaveView) _bindings[6]
        , (com.core.uikit.view.UiKitLoadingView) _bindings[11]
        , (android.widget.TextView) _bindings[10]
        , (android.widget.LinearLayout) _bindings[1]
        , (com.live.api.view.LiveVideoCoverVideo) _bindings[2]
        );
    // maskLayout is the root from slot 0; its tag is cleared once mapping has read it.
    this.maskLayout.setTag(null);
    // setRootTag links the root view to this binding so the binding can be found from the view.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags holds this object's lock, keeping invalidateAll,
    // hasPendingBindings and executeBindings consistent across threads.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings to run later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no variables to apply, binding consists only of marking the state clean.
      mDirtyFlags = 0L;
    }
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
