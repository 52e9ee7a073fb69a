/*
 * Exposes the start button and the title, content and sub-content text of
 * dialog_vip_give_coin_layout. inflate inflates the layout, optionally into a parent, and returns
 * the concrete binding with these views assigned.
 */
package com.telridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;

public abstract class DialogVipGiveCoinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed and must match the casts in the concrete binding; the constructor
   * stores the button and the three text views.
   */
  public DialogVipGiveCoinLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, ConstraintLayout clDialogBase, ImageView ivBigCoin,
      Space spBgTop, Space spContentTop, TextView tvContent, TextView tvSubContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipGiveCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipGiveCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_give_coin_layout, root,
        attachToRoot, component);
  }
}
