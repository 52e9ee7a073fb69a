/*
 * Declares the view handles for the auth-failure dialog and inflates its layout through the
 * data-binding runtime, which returns a concrete subclass cast to this type. Callers reach the
 * root and the two buttons through final fields that are set once in the constructor.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class AuthFailureDialogBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView cancelButton;

  public final TextView confirmButton;

  public AuthFailureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView cancelButton, TextView confirmButton, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public static AuthFailureDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFailureDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates dialog_auth_failure_layout and builds the binding registered for
    // it, and the cast holds only if that binding extends this class.
    return (AuthFailureDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auth_failure_layout, root, attachToRoot, component);
  }
}
