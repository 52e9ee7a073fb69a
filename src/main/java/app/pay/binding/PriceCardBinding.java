/*
 * Binds a price card layout whose root is a CardView and gives typed access to its text, icon and
 * line children. bind requires eight children, checked in a fixed order, and throws on the first
 * absent one; once all are found it casts the root to CardView and passes it to the constructor.
 * The class has no getRoot method, so callers reach the card through the public root field.
 */
package app.pay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zaldanor.business.pay.api.R;
import androidx.viewbinding.ViewBindings;

public final class PriceCardBinding {
  /**
   * Assigned from the constructor's parameter named root, not from its first parameter rootView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView initPriceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View viewDeleteLine;

  /**
   * bind passes the same CardView as both rootView and root, and only root is assigned to a field;
   * a direct caller passing two different views gets the later one as the card.
   */
  public PriceCardBinding(@NonNull CardView rootView, @NonNull TextView coinText,
      @NonNull TextView countText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView initPriceText, @NonNull TextView priceText,
      @NonNull AppCompatImageView priceBg, @NonNull CardView root, @NonNull TextView labelText,
      @NonNull View viewDeleteLine) {
    this.coinText = coinText;
    this.countText = countText;
    this.iconImage = iconImage;
    this.initPriceText = initPriceText;
    this.priceText = priceText;
    this.root = root;
    this.labelText = labelText;
    this.viewDeleteLine = viewDeleteLine;
  }

  @NonNull
  public static PriceCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      // priceBg is required: binding throws if it is missing, even though no field of this class
      // exposes it.
      id = R.id.priceBg;
      AppCompatImageView priceBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      // The root cast happens mid-sequence, so a non-CardView root throws ClassCastException only
      // after the first six children were found; a missing earlier child is reported first.
      CardView root = (CardView) rootView;

      id = R.id.tvLabel;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.viewDeleteLine;
      View viewDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLine == null) {
        break missingId;
      }

      return new PriceCardBinding(root, coinText, countText, iconImage, initPriceText,
          priceText, priceBg, root, labelText, viewDeleteLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
