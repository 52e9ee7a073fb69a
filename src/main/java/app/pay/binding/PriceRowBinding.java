/*
 * Binds a price row whose root is a LinearLayout, exposing count, description, price and line
 * children plus the root itself. bind finds five children in order, throws naming the first one
 * missing, and casts the root to LinearLayout for the pay field.
 */
package app.pay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.core.uikit.view.UiKitMarqueeView;
import com.zaldanor.business.pay.api.R;
import androidx.viewbinding.ViewBindings;

public final class PriceRowBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final UiKitMarqueeView descMarquee;

  /**
   * The root view passed to bind, not a child; the class has no getRoot, so this field is the way
   * to reach the layout.
   */
  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View viewDeleteLine;

  @NonNull
  public final TextView initPriceText;

  /**
   * bind passes the same LinearLayout as rootView and pay, and only pay is kept in a field.
   */
  public PriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull UiKitMarqueeView descMarquee, @NonNull TextView initPriceText,
      @NonNull TextView priceText, @NonNull LinearLayout pay, @NonNull View viewDeleteLine) {
    this.countText = countText;
    this.descMarquee = descMarquee;
    this.pay = pay;
    this.priceText = priceText;
    this.viewDeleteLine = viewDeleteLine;
    this.initPriceText = initPriceText;
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.desc;
      UiKitMarqueeView descMarquee = (UiKitMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (descMarquee == null) {
        break missingId;
      }

      id = R.id.initPrice;
      TextView initPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initPriceText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a LinearLayout fails here with ClassCastException
      // only after count, desc, initPrice and price were all found.
      LinearLayout pay = (LinearLayout) rootView;

      id = R.id.viewDeleteLine;
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      return new PriceRowBinding(pay, countText, descMarquee, initPriceText,
          priceText, pay, viewDeleteLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
