/*
 * Binds the member_edit_wheel layout: a ConstraintLayout root with cancel and confirm text views
 * and a WheelView. inflate builds the tree and passes it to bind, which checks four required
 * children in a fixed order before building the binding. The cl_picker container must be present
 * for bind to succeed. The binding object exposes only the root, the two texts and the wheel.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.member.R$id;
import com.member.R$layout;

public final class MemberEditWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Parameter order matches the order in which bind resolves the children: container, cancel text,
   * confirm text, wheel.
   */
  public MemberEditWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPicker, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEditWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R$layout.member_edit_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberEditWheelBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; stop at the first id that is missing.
    int id;
    missingId: {
      // cl_picker is checked first, so a layout without it fails here before any text view is
      // looked up.
      id = R$id.cl_picker;
      ConstraintLayout clPicker = ViewBindings.findChildViewById(rootView, id);
      if (clPicker == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R$id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R$id.wv_main;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reaching this return means all four ids resolved; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MemberEditWheelBinding((ConstraintLayout) rootView, clPicker, cancelText,
          confirmText, wheelView);
    }
    // id holds the lookup that returned null. For example, when both text views are present but
    // wv_main is missing, the message names wv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
