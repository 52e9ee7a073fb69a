/*
 * Data-binding base for the phone number entry page. It exposes the input field, next and back
 * buttons, the delete button, hint and error texts, the base line, the title bar container and the
 * loading view. The abstract class only carries view references. PhoneInputFragmentBindingImpl
 * fills them from the mapped layout, and the static inflate methods let the data-binding runtime
 * create that implementation for member_fragment_phone_input.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.member.R;

/**
 * 手机号码输入页面
 */
public abstract class PhoneInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final StateTextView goNextButton;

  @NonNull
  public final ImageButton loginBackButton;

  @NonNull
  public final ImageButton phoneDeleteButton;

  @NonNull
  public final TextView phoneHintText;

  @NonNull
  public final View phoneInputBaseLine;

  @NonNull
  public final TextView phoneLoginHintText;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * Takes thirteen views after the runtime arguments, in the order PhoneInputFragmentBindingImpl
   * passes them. Several share a type, so a swapped argument would still compile. _localFieldCount
   * goes to ViewDataBinding, which sizes its observable-field tracking by it.
   */
  public PhoneInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText phoneNumberInput, Guideline glHorizontal,
      StateTextView goNextButton, ImageButton loginBackButton, ImageButton phoneDeleteButton,
      TextView phoneHintText, View phoneInputBaseLine, TextView phoneLoginHintText,
      TextView textInputPhoneNumber, FrameLayout titleBarLayout, TextView tvErrorHint,
      UiKitLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.goNextButton = goNextButton;
    this.loginBackButton = loginBackButton;
    this.phoneDeleteButton = phoneDeleteButton;
    this.phoneHintText = phoneHintText;
    this.phoneInputBaseLine = phoneInputBaseLine;
    this.phoneLoginHintText = phoneLoginHintText;
    this.titleBarLayout = titleBarLayout;
    this.tvErrorHint = tvErrorHint;
    this.loadingView = loadingView;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root, while
   * false only borrows root's layout parameters.
   */
  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this layout's ID, which inflates it and returns the
   * generated binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_phone_input, root, attachToRoot, component);
  }
}
