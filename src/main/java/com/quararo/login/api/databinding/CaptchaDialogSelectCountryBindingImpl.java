/*
 * Implements the select-country dialog binding with no bound variables or observed fields: it maps
 * the layout's views by id into an array, hands them to the base class and tracks only a dirty
 * flag. Construction marks the binding dirty and schedules a rebind, and executeBindings just
 * clears the flag. hasPendingBindings reports whether that clearing has happened, and all three
 * touch the flag under the instance lock.
 */
package com.quararo.login.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.login.api.R;
import com.quararo.login.captcha.view.WordsNavigation;

public class CaptchaDialogSelectCountryBindingImpl extends CaptchaDialogSelectCountryBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 of the bindings array holds the root, so each id here takes a slot from 1 to 4. The
    // constructor reads the views back by these numbers.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.layout_rv, 2);
    sViewsWithIds.put(R.id.layout_words, 3);
    sViewsWithIds.put(R.id.tv_word, 4);
  }
  @NonNull
  public final FrameLayout rootLayout;
  /**
   * Every bit is set so hasPendingBindings() reports pending work from construction until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public CaptchaDialogSelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: slot 0 for the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CaptchaDialogSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots match sViewsWithIds: 2 is layout_rv, 3 is layout_words, 1 is text_title and 4 is
    // tv_word.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (WordsNavigation) bindings[3], (TextView) bindings[1], (TextView) bindings[4]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so the
    // binding can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so the first executeBindings runs without a caller
    // asking for it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  public boolean onFieldChange(int index, Object objectLocal, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }
}
