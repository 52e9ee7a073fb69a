/*
 * Exposes the views of the dialog_new_anchor_task layout as final fields: a confirm button, a
 * close image, title and description text, a background view and the constraint root. inflate
 * inflates that layout and returns the concrete binding, whose constructor has already matched
 * each view to its field.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;

public abstract class DialogNewAnchorTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Each argument must be the view found for the matching id; the fields are set once here and
   * never change.
   */
  public DialogNewAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout root, ImageView imageClose, TextView tvDesc,
      TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.root = root;
    this.imageClose = imageClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogNewAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the result is not added to root, and the caller must place
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_anchor_task, root,
        attachToRoot, component);
  }
}
