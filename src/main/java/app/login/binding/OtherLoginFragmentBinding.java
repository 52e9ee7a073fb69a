/*
 * Declares typed view fields for the other-login layout on ViewDataBinding. Its inflate methods
 * let the data binding runtime create the concrete binding for login_fragment_other_login. That
 * subclass maps the views and calls the constructor by position, which passes component, root and
 * field count to ViewDataBinding and stores views in public final fields.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateRelativeLayout;
import com.quararo.login.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class OtherLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StateRelativeLayout btnLoginFacebook;

  @NonNull
  public final StateRelativeLayout btnLoginGoogle;

  @NonNull
  public final StateRelativeLayout btnLoginGuest;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastLoginFacebook;

  @NonNull
  public final TextView tvLastLoginGoogle;

  @NonNull
  public final TextView tvLastLoginGuest;

  /**
   * Views arrive in a fixed order, so a subclass passing two TextViews or two StateRelativeLayouts
   * swapped still compiles yet binds the wrong view.
   */
  public OtherLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateRelativeLayout btnLoginFacebook, StateRelativeLayout btnLoginGoogle,
      StateRelativeLayout btnLoginGuest, ImageView ivLoginFacebook, ImageView ivLoginGoogle,
      ImageView ivLoginGuest, UiKitLoadingView loadingView, ConstraintLayout rootLayout,
      TextView tvContent, TextView tvDesc, TextView tvLastLoginFacebook, TextView tvLastLoginGoogle,
      TextView tvLastLoginGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginGuest = btnLoginGuest;
    this.loadingView = loadingView;
    this.tvDesc = tvDesc;
    this.tvLastLoginFacebook = tvLastLoginFacebook;
    this.tvLastLoginGoogle = tvLastLoginGoogle;
    this.tvLastLoginGuest = tvLastLoginGuest;
  }

  @NonNull
  public static OtherLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the runtime's
    // binding, cast to OtherLoginFragmentBinding at this call site.
    return ViewDataBinding.<OtherLoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_other_login, root, attachToRoot, component);
  }
}
