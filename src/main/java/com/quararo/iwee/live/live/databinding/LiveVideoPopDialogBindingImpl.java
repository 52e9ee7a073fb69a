/*
 * Builds and tracks the live_video_pop_dialog binding. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an 11-slot array: slot 0 holds the root
 * and slots 1 to 10 hold the ids in sViewsWithIds. The array constructor then casts those slots
 * into the parent's view fields. No variables or observed fields are handled, so the rebind cycle
 * only moves dirtyFlags. invalidateAll() sets it and requests a rebind, executeBindings() clears
 * it and hasPendingBindings() reads it, each under the same lock on this.
 */
package com.quararo.iwee.live.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public class LiveVideoPopDialogBindingImpl extends LiveVideoPopDialogBinding {
  /**
   * Null because the layout includes no other layouts, and mapBindings receives it as such.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work from construction on. Only executeBindings() brings it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    // Keys are view ids and values are slot indices in the bindings array. For example,
    // R.id.tv_video_pop_price maps to 9, and bindings[9] becomes priceText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svg_video_pop, 1);
    sViewsWithIds.put(R.id.iv_video_pop_close, 2);
    sViewsWithIds.put(R.id.iv_video_pop_title, 3);
    sViewsWithIds.put(R.id.tv_video_pop_info, 4);
    sViewsWithIds.put(R.id.rl_video_pop_answer, 5);
    sViewsWithIds.put(R.id.tv_video_pop_answer, 6);
    sViewsWithIds.put(R.id.ll_video_pop_price, 7);
    sViewsWithIds.put(R.id.tv_video_pop_price_front, 8);
    sViewsWithIds.put(R.id.tv_video_pop_price, 9);
    sViewsWithIds.put(R.id.tv_video_pop_title_bottom, 10);
  }

  public LiveVideoPopDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count, the root plus ten ids. It must stay above the highest slot number, 10,
    // because that slot is written into the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LiveVideoPopDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 2 goes to
    // closeImage, slot 5 to answerLayout and slot 1 to svgView. The 0 passed in means no
    // observable fields are tracked.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[7], (RelativeLayout) bindings[5], (UiKitSVGAImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[10]);
    // Clears the root layout's plain tag once mapping has read the tree.
    this.rootLayout.setTag(null);
    // The root tag is set before invalidateAll(), so the binding is attached to the root before the first
    // rebind request.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so the only work is clearing the flag, under the lock shared
      // with hasPendingBindings() and invalidateAll().
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set before requestRebind() runs, so hasPendingBindings() already reports true when requestRebind() starts.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With a local field count of 0, no field is registered, so no change can mark this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, reporting that the variable is not accepted.
    return false;
  }
}
