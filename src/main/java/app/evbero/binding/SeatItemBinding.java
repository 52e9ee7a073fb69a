package app.evbero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

/**
 * Checks an item layout for iv_seat. rootView must be a FrameLayout, or bind fails its cast.
 */
public final class SeatItemBinding {
  public SeatItemBinding(FrameLayout rootView, ImageView ivSeat) {
    // The views are only checked for presence, not kept.
  }

  public static SeatItemBinding bind(View rootView) {
    // The required child is looked up; a missing ID is reported.
    int id;
    missingId: {
      // A null lookup breaks out with id still set, so the message names iv_seat.
      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      return new SeatItemBinding((FrameLayout) rootView, ivSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
