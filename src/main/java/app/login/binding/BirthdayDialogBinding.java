/*
 * Wraps the birthday dialog layout. inflate builds the view tree and bind looks up each required
 * child by id, failing fast with the missing id's resource name; on success the binding holds the
 * root and selected children in final fields. Callers reach the tree through getRoot or the
 * fields.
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

import com.contrarywind.view.WheelView;
import com.quararo.login.api.R;

import androidx.viewbinding.ViewBindings;

public final class BirthdayDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ConstraintLayout timepicker;

  /**
   * Only stores views and does no lookup, so a caller that builds one directly must pass views
   * taken from this layout.
   */
  public BirthdayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull TextView finishBtn, @NonNull ImageView ivArrowDown, @NonNull WheelView month,
      @NonNull ConstraintLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.ivArrowDown = ivArrowDown;
    this.timepicker = timepicker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block and skips the
    // constructor. For example, if day exists but finish_btn does not, id is left at
    // R.id.finish_btn and that name goes into the message.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.timepicker;
      ConstraintLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BirthdayDialogBinding((ConstraintLayout) rootView, day, finishBtn, ivArrowDown,
          month, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent can still supply layout params, then adds
    // the view itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.register_dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
