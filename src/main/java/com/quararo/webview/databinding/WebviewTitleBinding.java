/*
 * Binds a title bar whose root is a FrameLayout holding an ImageView and a TextView. bind looks
 * them up in that order and throws with the first missing id. It is called directly or through
 * WebviewFragmentBinding's nested bind of its title view.
 */
package com.quararo.webview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.webview.R;

public final class WebviewTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  /**
   * container refers to the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  public WebviewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The container comes from a cast, not a lookup, because it is the root itself. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      return new WebviewTitleBinding((FrameLayout) rootView, backButton, titleView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
