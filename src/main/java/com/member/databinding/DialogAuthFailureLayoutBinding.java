/*
 * Declares the binding type for dialog_auth_failure_layout, exposing the root ConstraintLayout and
 * the cancel and confirm texts as public fields. The three-argument inflate fills in the default
 * component and calls the deprecated four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.member.R$layout;

public abstract class DialogAuthFailureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * contentText and titleText are received but not stored, so only three views are reachable from
   * the binding.
   */
  public DialogAuthFailureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView cancelText, TextView confirmText,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogAuthFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this type.
    return (DialogAuthFailureLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.dialog_auth_failure_layout, root, attachToRoot, component);
  }
}
