/*
 * Binds an already inflated ConstraintLayout that contains a background view, an image view and a
 * price text view. bind looks up the three children in that order and builds the binding only if
 * all are present. The first missing child ends the search and is reported by resource name in a
 * NullPointerException. There is no inflate method, so callers must pass in a view tree they
 * created themselves.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R$id;

public final class MsgQuickGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View quickGiftBg;

  @NonNull
  public final ImageView quickGiftImg;

  @NonNull
  public final TextView quickGiftPriceTv;

  /**
   * root is kept along with the three child views.
   */
  public MsgQuickGiftViewBinding(@NonNull ConstraintLayout root, @NonNull View quickGiftBg,
      @NonNull ImageView quickGiftImg, @NonNull TextView quickGiftPriceTv) {
    this.rootView = root;
    this.quickGiftBg = quickGiftBg;
    this.quickGiftImg = quickGiftImg;
    this.quickGiftPriceTv = quickGiftPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgQuickGiftViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If quick_gift_img and quick_gift_price_tv are
    // both absent, the break happens at quick_gift_img and only that name appears in the message.
    missingId: {
      id = R$id.quick_gift_bg;
      View quickGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (quickGiftBg == null) {
        break missingId;
      }

      id = R$id.quick_gift_img;
      // findChildViewById is generic over the target type. A view under this id that is not an
      // ImageView throws ClassCastException on assignment instead of yielding null.
      ImageView quickGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (quickGiftImg == null) {
        break missingId;
      }

      id = R$id.quick_gift_price_tv;
      TextView quickGiftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (quickGiftPriceTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only once every child was found.
      return new MsgQuickGiftViewBinding((ConstraintLayout) rootView, quickGiftBg, quickGiftImg,
          quickGiftPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
