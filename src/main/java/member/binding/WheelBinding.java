/*
 * View binding for the member_edit_wheel layout, rooted at a ConstraintLayout. bind looks up a
 * ConstraintLayout with ID cl_picker, cancel and confirm TextViews and a WheelView in order, and
 * throws NullPointerException with the first missing ID's resource name. inflate passes its view
 * to bind. The root, both TextViews and the WheelView become public fields.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.member.R;

public final class WheelBinding {
  public final ConstraintLayout root;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final WheelView wheelView;

  /**
   * tvCancel and tvConfirm share a type, so their positions in bind's call decide which field gets
   * which view.
   */
  public WheelBinding(ConstraintLayout rootView, ConstraintLayout clPicker, TextView tvCancel,
      TextView tvConfirm, WheelView wheelView) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static WheelBinding bind(@NonNull View rootView) {
    int id;
    // With cl_picker and tv_cancel found but tv_confirm missing, the break leaves id on tv_confirm
    // and wv_main is never searched.
    missingId: {
      id = R.id.cl_picker;
      ConstraintLayout clPicker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv_main;
      WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new WheelBinding((ConstraintLayout) rootView, clPicker, tvCancel, tvConfirm,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_edit_wheel, parent, false);
    // The view is attached before bind checks it, so a missing child throws after parent already
    // holds the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
