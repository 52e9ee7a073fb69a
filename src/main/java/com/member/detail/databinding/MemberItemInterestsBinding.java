/*
 * View binding for member_item_interests, whose root is itself a TextView. interestsRoot,
 * interestsText, getRoot and getText all give that same view.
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

public final class MemberItemInterestsBinding implements ViewBinding {
  @NonNull
  public final TextView interestsRoot;

  @NonNull
  public final TextView interestsText;

  public MemberItemInterestsBinding(@NonNull TextView rootView, @NonNull TextView interestsText) {
    this.interestsRoot = rootView;
    this.interestsText = interestsText;
  }

  @NonNull
  public TextView getText() {
    return interestsRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return interestsRoot;
  }

  /**
   * A null rootView throws NullPointerException naming the parameter. A root that isn't a TextView
   * makes the cast throw ClassCastException.
   */
  @NonNull
  public static MemberItemInterestsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView interestsText = (TextView) rootView;

    return new MemberItemInterestsBinding((TextView) rootView, interestsText);
  }

  /**
   * Inflates without attaching, then adds the view itself when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static MemberItemInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.member_item_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
