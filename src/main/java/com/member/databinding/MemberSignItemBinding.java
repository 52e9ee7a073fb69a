/*
 * Gives typed access to the three images and two text views of the member_sign_item layout.
 * inflate creates the tree without attaching it, attaches it if asked, and passes the root to
 * bind. bind finds each view by id and either builds the binding or throws an exception naming the
 * first missing id.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.member.R;

public final class MemberSignItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView signCoinImage;

  @NonNull
  public final ImageView signDayImage;

  @NonNull
  public final ImageView signedImage;

  @NonNull
  public final TextView signCoinText;

  @NonNull
  public final TextView signInText;

  public MemberSignItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView signCoinImage,
      @NonNull ImageView signDayImage, @NonNull ImageView signedImage,
      @NonNull TextView signCoinText, @NonNull TextView signInText) {
    this.rootView = rootView;
    this.signCoinImage = signCoinImage;
    this.signDayImage = signDayImage;
    this.signedImage = signedImage;
    this.signCoinText = signCoinText;
    this.signInText = signInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, while parent
    // still shapes its layout parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.member_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, from iv_sign_coin to tv_sign_in, and stop at the first view
   * that findChildViewById cannot find.
   */
  @NonNull
  public static MemberSignItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_sign_coin;
      ImageView signCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (signCoinImage == null) {
        break missingId;
      }

      id = R.id.iv_sign_day;
      ImageView signDayImage = ViewBindings.findChildViewById(rootView, id);
      if (signDayImage == null) {
        break missingId;
      }

      id = R.id.iv_signed;
      ImageView signedImage = ViewBindings.findChildViewById(rootView, id);
      if (signedImage == null) {
        break missingId;
      }

      id = R.id.tv_sign_coin;
      TextView signCoinText = ViewBindings.findChildViewById(rootView, id);
      if (signCoinText == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      // This line runs only when all five views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MemberSignItemBinding((ConstraintLayout) rootView, signCoinImage, signDayImage,
          signedImage, signCoinText, signInText);
    }
    // For example, if iv_signed is absent, id still equals R.id.iv_signed, and the message
    // includes that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
