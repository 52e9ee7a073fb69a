/*
 * Holds the invite-code registration screen's views under a RelativeLayout root. inflate creates
 * the layout with the parent used only for layout params, attaches it on request, and calls bind.
 * bind resolves seven child ids in order and returns a binding, or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.quararo.login.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.register.R;

public final class RegisterFragmentInviteCodeBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText inviteEdit;

  /**
   * Looked up as a plain View, so any view class at R.id.invite_line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final StateTextView nextButton;

  @NonNull
  public final TextView skipText;

  public RegisterFragmentInviteCodeBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton backButton, @NonNull EditText inviteEdit, @NonNull View line,
      @NonNull StateTextView nextButton, @NonNull TextView skipText, @NonNull TextView inviteText,
      @NonNull RelativeLayout inviteTitle) {
    this.root = root;
    this.backButton = backButton;
    this.inviteEdit = inviteEdit;
    this.line = line;
    this.nextButton = nextButton;
    this.skipText = skipText;
  }

  @NonNull
  public static RegisterFragmentInviteCodeBinding bind(@NonNull View rootView) {

    // Updated before each lookup, so it identifies the failing view when the block is left early.
    int id;
    missingId:{
      // The lookup order is invite_back, invite_edit, invite_line, invite_next, invite_skip,
      // invite_text and invite_title.
      id = R.id.invite_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.invite_edit;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.invite_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.invite_next;
      StateTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.invite_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.invite_title;
      RelativeLayout inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RegisterFragmentInviteCodeBinding((RelativeLayout) rootView, backButton, inviteEdit,
          line, nextButton, skipText, inviteText, inviteTitle);
    }
    // Example: if invite_back and invite_edit are present but invite_line is missing, id is
    // R.id.invite_line, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // and the RelativeLayout cast depend on.
    View root = inflater.inflate(R.layout.register_fragment_invite_code, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

}
