/*
 * Abstract data binding for the placeholder view. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and keeps the ConstraintLayout root as its one
 * public field.
 */
package com.core.uikit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UikitViewPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public UikitViewPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Button uikitPlaceholderBtn, TextView uikitPlaceholderDescription,
      ImageView uikitPlaceholderIcon, TextView uikitPlaceholderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
