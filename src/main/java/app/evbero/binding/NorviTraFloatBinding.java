/*
 * Inflates or binds the party floating-overlay layout and holds typed references to its eight
 * ConstraintLayout containers and one SVGA image view. The containers cover the banner, the three
 * barrage rows, and the entry and gift areas. inflate() always inflates detached, optionally adds
 * the result to the parent, and then delegates to bind(). bind() looks up each required child by
 * id in a fixed order. If any child is absent, bind() throws a NullPointerException naming it
 * instead of returning a partly filled binding.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.zaldanor.evbero.R;

public final class NorviTraFloatBinding {
  public final ConstraintLayout floatBannerView;

  public final ConstraintLayout floatBarrageBottom;

  public final ConstraintLayout floatBarrageMiddle;

  public final ConstraintLayout floatBarrageTop;

  public final ConstraintLayout floatEnterGiftView;

  public final ConstraintLayout floatEnterGiftViewBottom;

  public final ConstraintLayout floatEnterView;

  public final ConstraintLayout floatSendGiftMic;

  public final UiKitSVGAImageView partySvga;

  /**
   * rootView and root both carry the layout root; the constructor keeps only the nine child
   * references.
   */
  public NorviTraFloatBinding(ConstraintLayout rootView,
      ConstraintLayout floatBannerView, ConstraintLayout floatBarrageBottom,
      ConstraintLayout floatBarrageMiddle, ConstraintLayout floatBarrageTop,
      ConstraintLayout floatEnterGiftView,
      ConstraintLayout floatEnterGiftViewBottom,
      ConstraintLayout floatEnterView, ConstraintLayout floatSendGiftMic,
      UiKitSVGAImageView partySvga, ConstraintLayout root) {
    this.floatBannerView = floatBannerView;
    this.floatBarrageBottom = floatBarrageBottom;
    this.floatBarrageMiddle = floatBarrageMiddle;
    this.floatBarrageTop = floatBarrageTop;
    this.floatEnterGiftView = floatEnterGiftView;
    this.floatEnterGiftViewBottom = floatEnterGiftViewBottom;
    this.floatEnterView = floatEnterView;
    this.floatSendGiftMic = floatSendGiftMic;
    this.partySvga = partySvga;
  }

  /**
   * Inflating with attachToParent false lets parent supply the layout params while leaving
   * attachment to the explicit addView below. Passing true with a null parent fails at addView.
   */
  public static NorviTraFloatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_live_float_view, parent, false);
    if (attachToParent) {
      // The view is added only after inflation has finished, so bind() receives the same view
      // whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several children missing, only the first in this order is reported: a layout lacking both
   * float_enter_view and party_svga fails on float_enter_view.
   */
  public static NorviTraFloatBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.float_banner_view;
      ConstraintLayout floatBannerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatBannerView == null) {
        break missingId;
      }

      id = R.id.float_barrage_bottom;
      ConstraintLayout floatBarrageBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatBarrageBottom == null) {
        break missingId;
      }

      id = R.id.float_barrage_middle;
      ConstraintLayout floatBarrageMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatBarrageMiddle == null) {
        break missingId;
      }

      id = R.id.float_barrage_top;
      ConstraintLayout floatBarrageTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatBarrageTop == null) {
        break missingId;
      }

      id = R.id.float_enter_gift_view;
      ConstraintLayout floatEnterGiftView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatEnterGiftView == null) {
        break missingId;
      }

      id = R.id.float_enter_gift_view_bottom;
      ConstraintLayout floatEnterGiftViewBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatEnterGiftViewBottom == null) {
        break missingId;
      }

      id = R.id.float_enter_view;
      ConstraintLayout floatEnterView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatEnterView == null) {
        break missingId;
      }

      id = R.id.float_send_gift_mic;
      ConstraintLayout floatSendGiftMic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatSendGiftMic == null) {
        break missingId;
      }

      id = R.id.party_svga;
      UiKitSVGAImageView partySvga = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (partySvga == null) {
        break missingId;
      }

      // root and the first constructor argument are the same cast of rootView. A root that is not
      // a ConstraintLayout throws ClassCastException here, after all nine lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new NorviTraFloatBinding((ConstraintLayout) rootView, floatBannerView,
          floatBarrageBottom, floatBarrageMiddle, floatBarrageTop, floatEnterGiftView,
          floatEnterGiftViewBottom, floatEnterView, floatSendGiftMic, partySvga, root);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName gives
    // its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
