/*
 * Wraps the protocol dialog layout. inflate builds the tree, and bind checks that six children
 * exist by id before constructing the binding; otherwise it throws with the first missing id's
 * resource name. The binding keeps the root, the agree button and the check image as fields, and
 * getRoot returns the root.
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

import com.core.uikit.view.stateview.StateButton;
import com.core.uikit.view.stateview.StateLinearLayout;
import com.quararo.login.api.R;

import androidx.viewbinding.ViewBindings;

public final class ProtocolDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnAgree;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Takes each view that bind verified; called directly, it performs no checks.
   */
  public ProtocolDialogBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btnAgree,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivCheck,
      @NonNull StateLinearLayout sllContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivCheck = ivCheck;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup casts to its declared type, so a view under btn_agree that is not a StateButton
    // throws ClassCastException instead of reaching the missing-id path.
    missingId: {
      id = R.id.btn_agree;
      StateButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.sll_content;
      StateLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ProtocolDialogBinding((ConstraintLayout) rootView, btnAgree, clUserInfo, ivCheck,
          sllContent, tvContent, tvTitle);
    }
    // Only reachable through a break. For example, if sll_content is absent, id still holds
    // R.id.sll_content and the message ends with id/sll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent can supply layout params. With attachToParent true,
    // parent must be non-null, and the view is added before bind can throw.
    View root = inflater.inflate(R.layout.login_protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
