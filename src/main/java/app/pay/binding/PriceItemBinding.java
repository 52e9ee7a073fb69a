/*
 * Binds the count, description, price, initial price and delete-line views of a row whose root is
 * a LinearLayout. There is no inflate, so the row is inflated elsewhere and its root passed to
 * bind. bind checks each child id in order and throws naming the first that is absent.
 */
package app.pay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitMarqueeView;
import com.zaldanor.business.pay.api.R;

public final class PriceItemBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final UiKitMarqueeView desc;

  @NonNull
  public final TextView initPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewDeleteLine;

  /**
   * Receives the root twice, as rootView and rootView2, and both are the same LinearLayout that
   * bind cast. The field rootView is set from rootView2.
   */
  public PriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull UiKitMarqueeView desc, @NonNull TextView initPrice, @NonNull TextView price,
      @NonNull LinearLayout rootView2, @NonNull View viewDeleteLine) {
    this.count = count;
    this.desc = desc;
    this.initPrice = initPrice;
    this.price = price;
    this.rootView = rootView2;
    this.viewDeleteLine = viewDeleteLine;
  }

  /**
   * id is set before each lookup so that the break leaves it on the missing view. desc must be a
   * UiKitMarqueeView, or its assignment throws ClassCastException.
   */
  @NonNull
  public static PriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      UiKitMarqueeView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.initPrice;
      TextView initPrice = ViewBindings.findChildViewById(rootView, id);
      if (initPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This cast runs in the middle of the sequence, before viewDeleteLine is checked. A root
      // that is not a LinearLayout therefore throws ClassCastException even when viewDeleteLine is
      // also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.viewDeleteLine;
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      // The root is cast again for the first argument; both casts yield the same object.
      return new PriceItemBinding((LinearLayout) rootView, count, desc, initPrice, price, rootView2,
          viewDeleteLine);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
