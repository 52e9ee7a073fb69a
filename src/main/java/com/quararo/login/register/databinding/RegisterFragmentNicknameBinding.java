/*
 * Holds the nickname registration screen's views under a ConstraintLayout root. bind checks eight
 * child ids in order, starting with the gl_horizontal guideline. It either hands all of them to
 * the constructor or throws a NullPointerException naming the first missing id. inflate creates
 * the layout with the parent used only for layout params, optionally attaches it, then calls bind.
 */
package com.quararo.login.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.register.R;

public final class RegisterFragmentNicknameBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as a plain View, so the nickname_line id may point at any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final StateTextView nextButton;

  /**
   * The parameters follow bind's lookup order, after the root.
   */
  public RegisterFragmentNicknameBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline horizontalGuideline, @NonNull ImageButton backButton,
      @NonNull EditText nicknameEdit, @NonNull TextView errorText, @NonNull View line,
      @NonNull StateTextView nextButton, @NonNull ProgressBar progressBar,
      @NonNull TextView nicknameText) {
    this.root = root;
    this.backButton = backButton;
    this.nicknameEdit = nicknameEdit;
    this.errorText = errorText;
    this.line = line;
    this.nextButton = nextButton;
  }

  @NonNull
  public static RegisterFragmentNicknameBinding bind(@NonNull View rootView) {

    // Tracks the id under test, so the code after the block knows which lookup failed.
    int id;
    missingId:{
      // The guideline is mandatory: without gl_horizontal, bind throws before any other child is
      // checked.
      id = R.id.gl_horizontal;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.nickname_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nickname_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname_next;
      // The lookup result is cast to StateTextView when assigned, so a view of another class at
      // nickname_next throws ClassCastException instead of reaching the null check.
      StateTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nickname_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new RegisterFragmentNicknameBinding((ConstraintLayout) rootView, horizontalGuideline,
          backButton, nicknameEdit, errorText, line, nextButton, progressBar, nicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if nickname_line is absent, the four earlier lookups succeed, id stays
    // R.id.nickname_line, and the message names it. nickname_next and the ids after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterFragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached yet, so inflate returns the layout root itself. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.register_fragment_nickname, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
    return root;
  }

}
