/*
 * Gives typed access to the airplane icon and amount text of a send-amount item. inflate inflates
 * gift_item_send_amount and hands the root to bind. bind looks up the two children and takes the
 * root itself as the container. A missing child raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftItemSendAmountBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirplane;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAmount;

  public GiftItemSendAmountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAirplane,
      @NonNull LinearLayout container, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivAirplane = ivAirplane;
    this.container = container;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemSendAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params from it while attachment stays under
    // the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_item_send_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemSendAmountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_airplane;
      ImageView ivAirplane = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAirplane == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup. A root that is not
      // a LinearLayout throws ClassCastException here, after iv_airplane was already found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The same object fills both rootView and container, so the two fields are always identical.
      return new GiftItemSendAmountBinding(container, ivAirplane, container,
          tvAmount);
    }
    // Only the first missing id is named; for example, if iv_airplane is absent, tv_amount is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
