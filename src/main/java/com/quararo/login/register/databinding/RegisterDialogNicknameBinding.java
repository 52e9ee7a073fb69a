/*
 * Holds the nickname dialog's views under a ConstraintLayout root. inflate creates the layout,
 * optionally attaches it, then calls bind. bind checks six child ids in turn and passes the found
 * views to the constructor, which stores them in final fields. The first missing child ends the
 * search and raises a NullPointerException carrying that child's resource name.
 */
package com.quararo.login.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.login.register.R;

/**
 * The fields point at views that are already in the inflated tree. The constructor only assigns
 * references and creates no views.
 */
public final class RegisterDialogNicknameBinding implements ViewBinding {

  /**
   * The field names differ from the layout ids; the bind method is where each field is matched to
   * its id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Filled from R.id.name_etv.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nicknameCountText;

  @NonNull
  public final TextView originalNameText;

  public RegisterDialogNicknameBinding(@NonNull ConstraintLayout root,
      @NonNull TextView finishButton, @NonNull ImageView arrowDown, @NonNull EditText nameEditText,
      @NonNull TextView titleText, @NonNull TextView nicknameCountText,
      @NonNull TextView originalNameText) {
    this.root = root;
    this.finishButton = finishButton;
    this.arrowDown = arrowDown;
    this.nameEditText = nameEditText;
    this.titleText = titleText;
    this.nicknameCountText = nicknameCountText;
    this.originalNameText = originalNameText;
  }

  @NonNull
  public static RegisterDialogNicknameBinding bind(@NonNull View rootView) {

    // Set before each lookup, so the code after the block can report which id failed.
    int id;
    // The lookup order is finish_btn, iv_arrow_down, name_etv, title_tv, tv_nickname_count and
    // tv_original_name; only the first missing id is reported.
    missingId:{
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

      id = R.id.name_etv;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_nickname_count;
      TextView nicknameCountText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCountText == null) {
        break missingId;
      }

      id = R.id.tv_original_name;
      TextView originalNameText = ViewBindings.findChildViewById(rootView, id);
      if (originalNameText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RegisterDialogNicknameBinding((ConstraintLayout) rootView, finishButton, arrowDown,
          nameEditText, titleText, nicknameCountText, originalNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks title_tv, the search stops right after name_etv is found, and
    // the exception names title_tv. The two ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisterDialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_dialog_nickname, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it. bind still
    // receives the inflated root, not the parent.
    if (attachToParent) {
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
