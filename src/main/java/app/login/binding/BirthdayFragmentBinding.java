/*
 * Wraps the birthday registration fragment layout. inflate creates the view tree and passes it to
 * bind, which resolves twelve children by id in sequence. bind then either builds the binding or
 * throws, naming the first absent id. The binding keeps the root and the exposed children as
 * public final fields, and getRoot returns the root.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.api.R;

import androidx.viewbinding.ViewBindings;

public final class BirthdayFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton birthdayBack;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final StateTextView birthdayNext;

  @NonNull
  public final ProgressBar birthdayProgress;

  @NonNull
  public final ImageView ivBirthdayHint;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final View phoneInputBaseLine;

  @NonNull
  public final TextView tvBirthdayDate;

  @NonNull
  public final TextView tvErrorHint;

  /**
   * Assigns the views it is given without checking them; bind is the path that guarantees each one
   * is non-null.
   */
  public BirthdayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton birthdayBack, @NonNull TextView birthdayError,
      @NonNull Space birthdayLineTop, @NonNull StateTextView birthdayNext,
      @NonNull ProgressBar birthdayProgress, @NonNull TextView birthdayText, @NonNull Guideline glHorizontal,
      @NonNull ImageView ivBirthdayHint, @NonNull UiKitLoadingView loadingView,
      @NonNull View phoneInputBaseLine, @NonNull TextView tvBirthdayDate,
      @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.birthdayBack = birthdayBack;
    this.birthdayError = birthdayError;
    this.birthdayNext = birthdayNext;
    this.birthdayProgress = birthdayProgress;
    this.ivBirthdayHint = ivBirthdayHint;
    this.loadingView = loadingView;
    this.phoneInputBaseLine = phoneInputBaseLine;
    this.tvBirthdayDate = tvBirthdayDate;
    this.tvErrorHint = tvErrorHint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself. Each typed local
    // adds a cast, so a view with the right id but a different class throws ClassCastException
    // instead of breaking out.
    missingId: {
      id = R.id.birthday_back;
      ImageButton birthdayBack = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBack == null) {
        break missingId;
      }

      id = R.id.birthday_error;
      TextView birthdayError = ViewBindings.findChildViewById(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = R.id.birthday_line_top;
      Space birthdayLineTop = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLineTop == null) {
        break missingId;
      }

      id = R.id.birthday_next;
      StateTextView birthdayNext = ViewBindings.findChildViewById(rootView, id);
      if (birthdayNext == null) {
        break missingId;
      }

      id = R.id.birthday_progress;
      ProgressBar birthdayProgress = ViewBindings.findChildViewById(rootView, id);
      if (birthdayProgress == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      // Guideline and Space views are required like the rest, so a layout without gl_horizontal
      // makes bind throw.
      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_birthday_hint;
      ImageView ivBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayHint == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phone_input_base_line;
      // Declared as plain View, so any view class with this id passes the lookup.
      View phoneInputBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_birthday_date;
      TextView tvBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDate == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      return new BirthdayFragmentBinding((ConstraintLayout) rootView, birthdayBack, birthdayError,
          birthdayLineTop, birthdayNext, birthdayProgress, birthdayText, glHorizontal, ivBirthdayHint,
          loadingView, phoneInputBaseLine, tvBirthdayDate, tvErrorHint);
    }
    // Reached only through a break, so id names the failed lookup. getResourceName returns
    // package:type/entry; for example, a missing tv_error_hint yields a message ending in
    // id/tv_error_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates register_fragment_birthday against parent without attaching, so the root gets
    // parent's layout params, then attaches it manually when asked. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.register_fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }
}
