/*
 * Implements the phone-input binding without variables or observed fields. The constructor maps
 * the layout's views by id into a 19-slot array and passes them to the base class in the order its
 * constructor expects. It then tags the root with this binding and schedules a rebind. The only
 * state is dirtyFlags, which invalidateAll and executeBindings write under the instance lock;
 * since nothing is bound, executeBindings only clears it.
 */
package com.quararo.login.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.api.R;

public class CaptchaFragmentPhoneInputBindingImpl extends CaptchaFragmentPhoneInputBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id takes a fixed slot from 1 to 18 and slot 0 is kept for the root. The constructor
    // reads views back by these numbers, so renumbering an entry means changing the matching cast
    // below.
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.login_back_btn, 2);
    sViewsWithIds.put(R.id.login_title_tv, 3);
    sViewsWithIds.put(R.id.tv_error_hint, 4);
    sViewsWithIds.put(R.id.text_input_phone_number, 5);
    sViewsWithIds.put(R.id.phone_hint_tv, 6);
    sViewsWithIds.put(R.id.et_phone_number, 7);
    sViewsWithIds.put(R.id.phone_delete_btn, 8);
    sViewsWithIds.put(R.id.phone_input_base_line, 9);
    sViewsWithIds.put(R.id.phone_login_hint_tv, 10);
    sViewsWithIds.put(R.id.gl_horizontal, 11);
    sViewsWithIds.put(R.id.go_next_btn, 12);
    sViewsWithIds.put(R.id.privacy_start, 13);
    sViewsWithIds.put(R.id.privacy_end, 14);
    sViewsWithIds.put(R.id.privacy_cb, 15);
    sViewsWithIds.put(R.id.privacy_group, 16);
    sViewsWithIds.put(R.id.privacy_view, 17);
    sViewsWithIds.put(R.id.view_loading, 18);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public CaptchaFragmentPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 covers slot 0 for the root plus the 18 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public CaptchaFragmentPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. For example, slot 7
    // (et_phone_number) is passed second and slot 11 (gl_horizontal) third. The root
    // ConstraintLayout from slot 0 becomes the base class's rootLayout field.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[7], (Guideline) bindings[11], (StateTextView) bindings[12], (ImageButton) bindings[2], (TextView) bindings[3], (ImageButton) bindings[8], (TextView) bindings[6], (View) bindings[9], (TextView) bindings[10], (CheckBox) bindings[15], (Guideline) bindings[14], (Group) bindings[16], (Guideline) bindings[13], (UiKitHrefTextView) bindings[17], (TextView) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[4], (UiKitLoadingView) bindings[18]);
    // Reads the rootLayout field the base constructor just set. Its tag is cleared before
    // setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writes in invalidateAll() and executeBindings(), so a flag changed on another thread
    // is seen here.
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
      // Any nonzero value counts as pending, so 1 has the same effect as the initial -1.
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
  public boolean onFieldChange(int index, Object objectLocal, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }
}
