/*
 * Holds typed references to the views of the party_cp_apply_playmate_dialog layout, so callers can
 * reach them without findViewById. Both inflate methods pass that layout to
 * ViewDataBinding.inflateInternal, which creates an ApplyPlaymateDialogBindingImpl. That subclass
 * maps the inflated tree and calls this constructor with each view in parameter order.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.core.uikit.view.UiKitLoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public abstract class ApplyPlaymateDialogBinding extends ViewDataBinding {
  /**
   * When ApplyPlaymateDialogBindingImpl builds the binding, this gets bindings[0], which is the
   * inflated root view.
   */
  public final ConstraintLayout dialogMain;

  public final UiKitLoadingView loadingView;

  public final ShapeableImageView avatar;

  public final TextView age;

  public final TextView agree;

  public final TextView country;

  public final TextView language;

  public final TextView nickname;

  public final TextView reject;

  public final TextView title;

  /**
   * Views arrive by position. ApplyPlaymateDialogBindingImpl passes them in this parameter order,
   * not in their array-index order.
   */
  public ApplyPlaymateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogMain, ConstraintLayout rootLayout, LinearLayout userInfoLayout,
      UiKitLoadingView loadingView, ShapeableImageView avatar, TextView age, TextView agree,
      TextView country, TextView language, TextView nickname, TextView reject, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMain = dialogMain;
    this.loadingView = loadingView;
    this.avatar = avatar;
    this.age = age;
    this.agree = agree;
    this.country = country;
    this.language = language;
    this.nickname = nickname;
    this.reject = reject;
    this.title = title;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component.
   */
  public static ApplyPlaymateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyPlaymateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ApplyPlaymateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.party_cp_apply_playmate_dialog, root, attachToRoot, component);
  }
}
