/*
 * Wraps the nickname dialog layout for view binding. inflate creates the tree and hands it to
 * bind, which finds six children by id and passes them with the root to the constructor; otherwise
 * it throws, naming the first id it could not find. The constructor stores every child it
 * receives, and getRoot returns the root.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quararo.login.api.R;

import androidx.viewbinding.ViewBindings;

public final class NicknameDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * Typed as EditText, so the lookup casts, and a different view class under name_etv throws
   * ClassCastException.
   */
  @NonNull
  public final EditText nameEtv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNicknameCount;

  @NonNull
  public final TextView tvOriginalName;

  public NicknameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView finishBtn,
      @NonNull ImageView ivArrowDown, @NonNull EditText nameEtv, @NonNull TextView titleTv,
      @NonNull TextView tvNicknameCount, @NonNull TextView tvOriginalName) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.ivArrowDown = ivArrowDown;
    this.nameEtv = nameEtv;
    this.titleTv = titleTv;
    this.tvNicknameCount = tvNicknameCount;
    this.tvOriginalName = tvOriginalName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters only for the error message. With both title_tv and tv_original_name absent,
    // the message names title_tv because it is checked first.
    missingId: {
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

      id = R.id.name_etv;
      EditText nameEtv = ViewBindings.findChildViewById(rootView, id);
      if (nameEtv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_nickname_count;
      TextView tvNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameCount == null) {
        break missingId;
      }

      id = R.id.tv_original_name;
      TextView tvOriginalName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NicknameDialogBinding((ConstraintLayout) rootView, finishBtn, ivArrowDown, nameEtv,
          titleTv, tvNicknameCount, tvOriginalName);
    }
    // Runs only after a break, so id holds the failed lookup's id, which getResourceName turns
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent supplies layout params. attachToParent true with a
    // null parent throws at addView, before bind runs.
    View root = inflater.inflate(R.layout.register_dialog_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
