/*
 * Holds the birthday registration screen's views under a ConstraintLayout root. inflate creates
 * the layout with the parent used only for layout params, adds it to the parent on request, and
 * calls bind. bind looks up twelve child ids one by one and hands them all, with the root, to the
 * constructor. The first absent id stops the search with a NullPointerException naming it.
 */
package com.quararo.login.register.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.register.R;

/**
 * Every field is assigned once, in the constructor.
 */
public final class RegisterFragmentBirthdayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final StateTextView nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * Found under R.id.phone_input_base_line and typed as a plain View, so any view class at that id
   * satisfies bind.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final TextView birthdayDateText;

  @NonNull
  public final TextView errorHintText;

  public RegisterFragmentBirthdayBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton backButton, @NonNull TextView errorText, @NonNull Space lineTopSpace,
      @NonNull StateTextView nextButton, @NonNull ProgressBar progressBar,
      @NonNull TextView birthdayText, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView hintImage, @NonNull UiKitLoadingView loadingView, @NonNull View baseLine,
      @NonNull TextView birthdayDateText, @NonNull TextView errorHintText) {
    this.root = root;
    this.backButton = backButton;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.hintImage = hintImage;
    this.loadingView = loadingView;
    this.baseLine = baseLine;
    this.birthdayDateText = birthdayDateText;
    this.errorHintText = errorHintText;
  }

  @NonNull
  public static RegisterFragmentBirthdayBinding bind(@NonNull View rootView) {

    // Keeps the last id tried. When the block is left through a break, this is the missing view's
    // id.
    int id;
    // All twelve lookups must succeed in order; the first null breaks out of the block and skips
    // the return.
    missingId:{
      id = R.id.birthday_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.birthday_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.birthday_line_top;
      // This child is checked like every other one, so removing this Space from the layout makes
      // bind throw.
      Space lineTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineTopSpace == null) {
        break missingId;
      }

      id = R.id.birthday_next;
      StateTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.birthday_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
      // The guideline is also required: a layout without gl_horizontal cannot be bound.
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_birthday_hint;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The generic result is cast to UiKitLoadingView when assigned. A view of another class at
      // this id throws ClassCastException before the null check runs.
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phone_input_base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.tv_birthday_date;
      TextView birthdayDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateText == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView errorHintText = ViewBindings.findChildViewById(rootView, id);
      if (errorHintText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new RegisterFragmentBirthdayBinding((ConstraintLayout) rootView, backButton, errorText,
          lineTopSpace, nextButton, progressBar, birthdayText, horizontalGuideline, hintImage,
          loadingView, baseLine, birthdayDateText, errorHintText);
    }
    // Example: if birthday_back through gl_horizontal are found but iv_birthday_hint is absent, id
    // still equals R.id.iv_birthday_hint. getResourceName then turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterFragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned view is the layout's
    // own root, which is what bind and its cast expect.
    View root = inflater.inflate(R.layout.register_fragment_birthday, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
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
