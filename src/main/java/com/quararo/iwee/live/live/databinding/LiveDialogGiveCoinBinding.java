/*
 * Gives typed access to the views of the live_dialog_give_coin layout. inflate() builds the view
 * tree and can attach it to a parent, then hands the root to bind(). bind() looks up eight
 * required children by id, in a fixed order. If any child is absent, it stops at the first one and
 * throws with that id's resource name. The binding stores the root plus four children; the other
 * four are checked in bind() but not kept.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateButton;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.iwee.live.live.R;

public final class LiveDialogGiveCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton buttonMatch;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  /**
   * Receives all eight children that bind() resolved, but stores only buttonMatch, textDesc and
   * textPrice besides the root. imageBg, layoutPrice, textCoin, textFree and viewBottomHolder
   * therefore cannot be reached from the binding.
   */
  public LiveDialogGiveCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton buttonMatch, @NonNull AppCompatImageView imageBg,
      @NonNull LinearLayout layoutPrice, @NonNull TextView textCoin, @NonNull TextView textDesc,
      @NonNull TextView textFree, @NonNull TextView textPrice,
      @NonNull StateTextView viewBottomHolder) {
    this.rootView = rootView;
    this.buttonMatch = buttonMatch;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogGiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return the layout's own root rather than the parent, which
    // bind() needs. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.live_dialog_give_coin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogGiveCoinBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the child that was not
    // found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below. The constructor is
    // reached only when all eight lookups succeed.
    missingId: {
      id = R.id.buttonMatch;
      StateButton buttonMatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonMatch == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.textCoin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textFree;
      TextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.viewBottomHolder;
      StateTextView viewBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LiveDialogGiveCoinBinding((ConstraintLayout) rootView, buttonMatch, imageBg,
          layoutPrice, textCoin, textDesc, textFree, textPrice, viewBottomHolder);
    }
    // Turns the numeric id into its full resource name for the message. Because lookups run in
    // order, if both imageBg and textFree are absent, only imageBg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
