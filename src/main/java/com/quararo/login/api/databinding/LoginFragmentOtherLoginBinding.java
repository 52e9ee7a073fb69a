package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateRelativeLayout;
import com.quararo.login.api.R;

/**
 * Base binding for login_fragment_other_login. LoginFragmentOtherLoginBindingImpl does the view
 * lookup.
 */
@SuppressWarnings("unchecked")
public abstract class LoginFragmentOtherLoginBinding extends ViewDataBinding {

    @NonNull
  public final StateRelativeLayout btnLoginFacebook;
  @NonNull
  public final StateRelativeLayout btnLoginGoogle;
  @NonNull
  public final UiKitLoadingView loadingView;
  @NonNull
  public final TextView tvContent;
  /**
   * Arguments must arrive in exactly the order the subclass passes them. Several share a type, so
   * a swap compiles but puts the wrong view in a field.
   */
  public LoginFragmentOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , StateRelativeLayout btnLoginFacebook, StateRelativeLayout btnLoginGoogle,
      ImageView ivLoginFacebook, ImageView ivLoginGoogle, UiKitLoadingView loadingView,
      ConstraintLayout rootLayout, TextView tvDesc, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.loadingView = loadingView;
    this.tvContent = tvContent;
  }

  /**
   * Inflates the layout for LoginFragmentOtherLogin.
   * <p>
   * If {@code attachToRoot} is {@code true}, the inflated binding's root view is added
   * to {@code parent} as a child; otherwise, it will be inflated but not attached.
   */
  @NonNull
  public static LoginFragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for LoginFragmentOtherLogin with the given binding component.
   * <p>
   * If {@code attachToRoot} is {@code true}, the inflated binding's root view is added
   * to {@code parent} as a child; otherwise, it will be inflated but not attached.
   */
  @NonNull
  @Deprecated
  public static LoginFragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while login_fragment_other_login maps to this binding class.
    return (LoginFragmentOtherLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.login_fragment_other_login, parent, attachToRoot, bindingComponent);
  }
}
