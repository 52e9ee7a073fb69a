/*
 * Exposes the confirm button, description text and title of dialog_rich_pop_layout. Its inflate
 * forms take only an inflater, so the view is built without a parent and returned unattached.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;

public abstract class DialogRichPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already cast from the lookup array and are stored once.
   */
  public DialogRichPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView textDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.textDesc = textDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRichPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRichPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rich_pop_layout, null, false, component);
  }
}
