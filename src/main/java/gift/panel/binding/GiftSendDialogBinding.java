/*
 * Gives typed access to the parts of a confirmation dialog: content text, a checkbox row, a
 * divider and negative and positive buttons. Both inflate overloads end in bind. bind looks up
 * seven children in a fixed order, casts the root to LinearLayout and builds the binding. The
 * first absent child raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftSendDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDivide;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * contentText, negativeButton and positiveButton are all TextView, so swapping their order here
   * or in the call from bind compiles but wires the buttons wrongly.
   */
  public GiftSendDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivide,
      @NonNull ConstraintLayout btnLayout, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxLayout, @NonNull TextView contentText,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.contentText = contentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
    // the root's layout_ attributes, so the caller sizes the view, for example when setting it as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when not attaching; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_send_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSendDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Seven ids are checked in this order. If gift_checkBox and gift_positiveButton are both
    // absent, the message names gift_checkBox.
    missingId: {
      id = R.id.gift_bottomDivide;
      // No cast here, so any view class at gift_bottomDivide satisfies the lookup.
      View bottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.gift_btnLayout;
      // gift_btnLayout must exist as a ConstraintLayout for bind to succeed; a different class
      // throws ClassCastException at this cast.
      ConstraintLayout btnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.gift_checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gift_checkBoxLayout;
      LinearLayout checkBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.gift_contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.gift_negativeButton;
      TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.gift_positiveButton;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new GiftSendDialogBinding((LinearLayout) rootView, bottomDivide, btnLayout, checkBox,
          checkBoxLayout, contentText, negativeButton, positiveButton);
    }
    // Only the first missing id is reported, in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
