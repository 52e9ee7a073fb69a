/*
 * Declares typed handles for the set-password screen: old, new and repeat password inputs, each
 * with an icon, a group around the old-password row, a title bar and a save button. The
 * constructor receives the views in a fixed order from its subclass and stores each once. inflate
 * resolves the layout through the data binding runtime.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.core.uikit.view.stateview.StateTextView;
import com.member.R;
import androidx.databinding.DataBindingUtil;

public abstract class SetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText againPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final ImageView againPasswordIcon;

  @NonNull
  public final ImageView newPasswordIcon;

  @NonNull
  public final ImageView oldPasswordIcon;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final StateTextView saveButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout oldPasswordGroup;

  /**
   * Parameters arrive in the order the subclass passes its slots, starting with the old-password
   * group; clOldPassword is stored as oldPasswordGroup, and the rest map to fields of matching
   * names.
   */
  public SetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOldPassword, EditText againPasswordInput, EditText newPasswordInput,
      EditText oldPasswordInput, ImageView againPasswordIcon, ImageView newPasswordIcon,
      ImageView oldPasswordIcon, UiKitTitleBar titleBar, StateTextView saveButton, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPasswordGroup = clOldPassword;
    this.againPasswordInput = againPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.againPasswordIcon = againPasswordIcon;
    this.newPasswordIcon = newPasswordIcon;
    this.oldPasswordIcon = oldPasswordIcon;
    this.titleBar = titleBar;
    this.saveButton = saveButton;
  }

  /**
   * Supplies the default component and forwards to the four-argument form.
   */
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent, attach flag and component straight to inflateInternal; no view
   * is touched here.
   */
  @NonNull
  @Deprecated
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SetPasswordFragmentBinding>inflateInternal(inflater, R.layout.member_fragment_set_password, parent, attachToParent, component);
  }
}
