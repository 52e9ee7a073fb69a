/*
 * Inflates and binds the classic sub-panel layout, whose root is a FrameLayout holding a no-data
 * text view and a GiftRecyclerViewPager. bind looks up the text view, takes the root itself as the
 * root layout, then looks up the pager. It throws on the first missing view.
 */
package com.business.gift.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.business.gift.common.widget.GiftRecyclerViewPager;
import com.business.gift.panel.R;

public final class GiftViewSubPanelClassicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final GiftRecyclerViewPager recyclerPager;

  /**
   * rootLayout is the same view as rootView and is not kept.
   */
  public GiftViewSubPanelClassicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataTextView, @NonNull FrameLayout rootLayout,
      @NonNull GiftRecyclerViewPager recyclerPager) {
    this.rootView = rootView;
    this.noDataTextView = noDataTextView;
    this.recyclerPager = recyclerPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_view_sub_panel_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_classic_no_data_textview;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      // The root layout is the root view itself, so it is cast rather than searched for. A root
      // that is not a FrameLayout throws ClassCastException here, before the pager lookup.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.gift_recycler_pager;
      GiftRecyclerViewPager recyclerPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPager == null) {
        break missingId;
      }

      return new GiftViewSubPanelClassicBinding((FrameLayout) rootView, noDataTextView, rootLayout,
          recyclerPager);
    }
    // id is the text view ID or the pager ID, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
