/*
 * View binding for member_item_sub_info: a LinearLayout root with two TextViews found by id in
 * bind, which fails with the resource name of the first missing child.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.detail.R$id;
import com.member.detail.R$layout;

public final class MemberItemSubInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public MemberItemSubInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemSubInfoBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // The labeled block lets each lookup break out on failure while id still holds the id being
    // searched. Ids are checked in the order tv_content, then tv_title, so if both are missing the
    // message names tv_content.
    missingId: {
      id = R$id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberItemSubInfoBinding(rootLayout, rootLayout, tvContent, tvTitle);
    }
    // getResourceName turns the failing id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberItemSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true, so parent can't be
    // null then.
    View root = inflater.inflate(R$layout.member_item_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
