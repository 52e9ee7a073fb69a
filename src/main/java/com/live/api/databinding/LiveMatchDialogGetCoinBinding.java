/*
 * Binds the coin dialog layout with view binding rather than the data binding runtime. inflate
 * builds the view tree, and bind looks up each required child by id, returning a binding only when
 * all four are found. A missing child stops the lookup at the first gap and throws
 * NullPointerException naming that id. The layout root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

public final class LiveMatchDialogGetCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button getItButton;

  @NonNull
  public final TextView getCoinTextView;

  @NonNull
  public final TextView remainTextView;

  public LiveMatchDialogGetCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getItButton, @NonNull UiKitSVGAImageView svgaImageView,
      @NonNull TextView getCoinTextView, @NonNull TextView remainTextView) {
    this.rootView = rootView;
    this.getItButton = getItButton;
    this.getCoinTextView = getCoinTextView;
    this.remainTextView = remainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMatchDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMatchDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the layout
    // root and not the parent that LayoutInflater returns when it attaches. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.live_match_dialog_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMatchDialogGetCoinBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets every failed lookup break to the single error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_get_it;
      Button getItButton = ViewBindings.findChildViewById(rootView, id);
      if (getItButton == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      // Even though this view is annotated Nullable, a null result still breaks to the error path,
      // so the view is required.
      @Nullable UiKitSVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      TextView getCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (getCoinTextView == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView remainTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainTextView == null) {
        break missingId;
      }

      // All four lookups have succeeded. The root cast throws ClassCastException if the layout
      // root is another type.
      return new LiveMatchDialogGetCoinBinding((ConstraintLayout) rootView, getItButton,
          svgaImageView, getCoinTextView, remainTextView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
