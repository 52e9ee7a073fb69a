/*
 * Builds the dialog binding from an inflated view tree. A static table gives each view id a slot
 * number, mapBindings fills a 24-entry array with the found views, and the second constructor
 * casts each slot to its widget type for the base class. The binding has no variables or observed
 * fields, so rebinding only moves a single dirty-flag word between "pending" and "clean" under the
 * object's lock.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveSelectGenderDialogBindingImpl extends LiveSelectGenderDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left out of the table because it holds the root layout; the ids below take slots 1
    // to 23, and 23 is the highest.
    sViewsWithIds = new android.util.SparseIntArray();
    // Each slot number is the index the second constructor reads. For example, btn_buy is put at
    // 23, and bindings[23] is cast to Button and passed as the first view argument.
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_dialog_title, 1);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_both, 2);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_both_title, 3);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_vip_both, 4);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_both_info, 5);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_female, 6);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_female_title, 7);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_vip_female, 8);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_female_info, 9);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_male, 10);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_male_title, 11);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_vip_male, 12);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_item_male_info, 13);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_both, 14);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_female, 15);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.v_male, 16);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.cb_both, 17);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.cb_female, 18);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.cb_male, 19);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_balance, 20);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.iv_balance_gold, 21);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.tv_golds, 22);
    sViewsWithIds.put(com.quararo.iwee.live.live.R.id.btn_buy, 23);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Asks for 24 slots, one more than the highest slot number, so index 0 (root) through 23 (buy
   * button) fit. A smaller count would make the lookup for btn_buy fall outside the array.
   */
  public LiveSelectGenderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * The argument order follows the base constructor's parameters, not the slot order. For example,
   * cbBoth comes from bindings[17], while ivBoth comes from bindings[2]. The 0 passed to super
   * means no observable fields are tracked.
   */
  public LiveSelectGenderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[23]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.CheckBox) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    // The root layout sits at slot 0 and is kept here as its own field, since the base class does
    // not declare it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag left on the root view by the layout. The binding itself is attached to
    // the root by the next call.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and asks for a first rebind as soon as construction is done.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock lets writes of mDirtyFlags from invalidateAll and executeBindings on different
    // threads be seen consistently by hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of calling it here, so several invalidations
    // can fold into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the all-ones starting value the field
      // holds before invalidateAll resets it to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist to evaluate, so running the bindings only marks the state clean.
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no change can require a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports success for any variable id and stores nothing.
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
