/*
 * View binding for member_item_user_information, a layout whose root view is a single TextView.
 * userInfoRoot, userInfoText, getRoot and getText all return that one view.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.member.detail.R$layout;

public final class MemberItemUserInformationBinding implements ViewBinding {
  @NonNull
  public final TextView userInfoRoot;

  @NonNull
  public final TextView userInfoText;

  public MemberItemUserInformationBinding(@NonNull TextView rootView,
      @NonNull TextView userInfoText) {
    this.userInfoRoot = rootView;
    this.userInfoText = userInfoText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return userInfoRoot;
  }

  @NonNull
  public TextView getText() {
    return userInfoRoot;
  }

  /**
   * Null is rejected with NullPointerException before the cast. A root that isn't a TextView
   * throws ClassCastException.
   */
  @NonNull
  public static MemberItemUserInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView userInfoText = (TextView) rootView;

    return new MemberItemUserInformationBinding((TextView) rootView, userInfoText);
  }

  /**
   * Passes attachToRoot false to the inflater and adds the view manually, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static MemberItemUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.member_item_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
