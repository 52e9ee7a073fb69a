/*
 * Holds the birthday dialog's views: three WheelView pickers, a finish TextView, an arrow image
 * and an inner ConstraintLayout, all under a ConstraintLayout root. inflate creates the layout and
 * optionally attaches it, then hands it to bind. bind looks up each child id in a fixed order and
 * either builds the binding or throws with the first id it could not find.
 */
package com.quararo.login.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.quararo.login.register.R;

/**
 * View binding for register_dialog_birthday. It finds the child views by id and keeps them as
 * fields.
 */
public final class RegisterDialogBirthdayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final ConstraintLayout timePicker;

  @NonNull
  public final WheelView yearPicker;

  public RegisterDialogBirthdayBinding(@NonNull ConstraintLayout root,
      @NonNull WheelView dayPicker, @NonNull TextView finishButton,
      @NonNull ImageView arrowDown, @NonNull WheelView monthPicker,
      @NonNull ConstraintLayout timePicker, @NonNull WheelView yearPicker) {
    this.root = root;
    this.dayPicker = dayPicker;
    this.finishButton = finishButton;
    this.arrowDown = arrowDown;
    this.monthPicker = monthPicker;
    this.timePicker = timePicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static RegisterDialogBirthdayBinding bind(@NonNull View rootView) {

    // Holds the id being tried. After a break, it still names the view that was missing.
    int id;
    // A null lookup breaks out of this labeled block. The code after the block runs only through
    // such a break, because a full match returns inside it.
    missingId:{
      id = R.id.day;
      WheelView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      ConstraintLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView itself is not a ConstraintLayout, even when
      // every child was found.
      return new RegisterDialogBirthdayBinding((ConstraintLayout) rootView, dayPicker, finishButton,
          arrowDown, monthPicker, timePicker, yearPicker);
    }
    // Example: if day, finish_btn and iv_arrow_down are found but month is not, id is still
    // R.id.month here, and getResourceName puts the month resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterDialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params from the
    // parent while still returning the layout's own root. Attaching, when asked for, is done by
    // addView.
    View root = inflater.inflate(R.layout.register_dialog_birthday, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

}
