/*
 * Typed view holder for member_with_icon_button. bind finds the arrow image and content text by ID
 * and wraps the root LinearLayout, which is exposed both as rootLayout and through getRoot.
 * inflate builds the layout detached and adds it to a parent if asked before binding. A missing
 * child throws with the resource name of the first ID not found.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.detail.R;

public final class MemberWithIconButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The rootView parameter is not stored; rootLayout, which bind passes as the same object, serves
   * as the root.
   */
  public MemberWithIconButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvContent, @NonNull LinearLayout rootLayout) {
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MemberWithIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_with_icon_button, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberWithIconButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field
      LinearLayout rootLayout = (LinearLayout) rootView;
      // The root is passed twice so that the constructor's root parameter and rootLayout are the
      // same view; the cast above throws ClassCastException if the root is not a LinearLayout.
      return new MemberWithIconButtonBinding(rootLayout, ivArrow, tvContent, rootLayout);
    }
    // id still holds the failed lookup: R.id.tv_content when only the arrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
