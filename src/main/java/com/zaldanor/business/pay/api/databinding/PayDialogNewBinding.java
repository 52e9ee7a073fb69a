/*
 * Gives typed access to the views of the pay_dialog_new layout, whose root must be a FrameLayout.
 * inflate creates the layout and passes its root to bind. bind resolves five ids in order and, if
 * any is absent, throws a NullPointerException naming the first such id. The root, the ibnClose
 * image, the loading frame, the RecyclerView and the tvCoins text end up in public final fields.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class PayDialogNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ibnClose;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoins;

  public PayDialogNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibnClose,
      @NonNull FrameLayout loading, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoins,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibnClose = ibnClose;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pay_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Ids are tried in alphabetical order, so if both tv_coins and loading are absent the message
    // names loading.
    missingId: {
      id = R.id.ibnClose;
      ImageView ibnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibnClose == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException otherwise, even after all
      // ids were found.
      return new PayDialogNewBinding((FrameLayout) rootView, ibnClose, loading, recyclerView,
          tvCoins, tvTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
