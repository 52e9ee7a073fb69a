/*
 * Exposes the detail button, close image and description text of dialog_pop_layout. Unlike the
 * bindings that take a parent, its inflate forms take only an inflater, so the view always comes
 * back unattached.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.stateview.StateButton;
import com.iweetalk.R;

public abstract class DialogPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateButton buttonDetail;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textDesc;

  /**
   * Each view argument must come from the binding's lookup array, in the order given here.
   */
  public DialogPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton buttonDetail, ImageView imageBg, ImageView imageClose, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetail = buttonDetail;
    this.imageClose = imageClose;
    this.textDesc = textDesc;
  }

  @NonNull
  public static DialogPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
    // the caller must add getRoot() to a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pop_layout, null, false, component);
  }
}
