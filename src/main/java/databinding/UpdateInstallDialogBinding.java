/*
 * Binds the install dialog's layout, which needs three children: the card, the install button and
 * the cancel view. inflate inflates unattached, adds the root to parent when asked, and hands it
 * to bind. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only when all three are present does it build the
 * binding around the root cast to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.update.R;

/**
 * Binding for update_install_dialog: the downloaded-update card (bgView) with install and cancel.
 */
public final class UpdateInstallDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelView;

  public UpdateInstallDialogBinding(@NonNull FrameLayout root, @NonNull View bgView,
      @NonNull TextView confirmButton, @NonNull TextView cancelView) {
    this.root = root;
    this.bgView = bgView;
    this.confirmButton = confirmButton;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateInstallDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first absent view. If both confirm_button
    // and cancel_view are absent, only confirm_button is reported.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // cancel_view is reached only after bg_view and confirm_button were both found.
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }
      return new UpdateInstallDialogBinding((FrameLayout) rootView, bgView, confirmButton,
          cancelView);
    }
    // getResourceName turns the integer id into its "package:type/name" form for the message, and
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
