/*
 * Gives typed access to the views of the pay_dialog_discount layout, whose root must be a
 * LinearLayout. A caller either inflates the layout through inflate, which passes the new root on
 * to bind, or calls bind on a root it already holds. bind resolves eleven child ids in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The found views go to the constructor, which
 * keeps them in public final fields that do not change afterwards.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateButton;
import com.core.uikit.view.stateview.StateTextView;
import com.zaldanor.business.pay.api.R;

public final class PayDialogDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton buttonBuy;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textInitialPrice;

  @NonNull
  public final StateTextView textPriceCount;

  @NonNull
  public final TextView textRealPrice;

  @NonNull
  public final View viewDeleteLine;

  public PayDialogDiscountBinding(@NonNull LinearLayout rootView, @NonNull StateButton buttonBuy,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imageClose,
      @NonNull FrameLayout loading, @NonNull TextView textDesc, @NonNull TextView textInitialPrice,
      @NonNull StateTextView textPriceCount, @NonNull TextView textRealPrice,
      @NonNull TextView textTitle, @NonNull StateTextView viewBottomHolder,
      @NonNull View viewDeleteLine) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageClose = imageClose;
    this.loading = loading;
    this.textDesc = textDesc;
    this.textInitialPrice = textInitialPrice;
    this.textPriceCount = textPriceCount;
    this.textRealPrice = textRealPrice;
    this.viewDeleteLine = viewDeleteLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // while parent can still supply layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.pay_dialog_discount, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogDiscountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id set to the lookup that failed and falls through to the
    // throw; success leaves only through the return.
    missingId: {
      // Ids are checked in alphabetical order, so when several are absent the one reported is the
      // first in that order, for example imageBg before textTitle.
      id = R.id.buttonBuy;
      StateButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textInitialPrice;
      TextView textInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInitialPrice == null) {
        break missingId;
      }

      id = R.id.textPriceCount;
      StateTextView textPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceCount == null) {
        break missingId;
      }

      id = R.id.textRealPrice;
      TextView textRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (textRealPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomHolder;
      StateTextView viewBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHolder == null) {
        break missingId;
      }

      id = R.id.viewDeleteLine;
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException even after every id was found.
      return new PayDialogDiscountBinding((LinearLayout) rootView, buttonBuy, imageBg, imageClose,
          loading, textDesc, textInitialPrice, textPriceCount, textRealPrice, textTitle,
          viewBottomHolder, viewDeleteLine);
    }
    // Example: if textTitle is absent, every earlier lookup succeeded and id is R.id.textTitle, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
