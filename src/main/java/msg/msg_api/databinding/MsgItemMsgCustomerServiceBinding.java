/*
 * Turns an inflated customer-service message item into one object holding typed references to its
 * views. bind looks up each required child under the given root, one id at a time and in a fixed
 * order. The included head view is converted through its own binding class. An instance is built
 * only when every lookup succeeds. The first id that cannot be found ends the search and is
 * reported by resource name in a NullPointerException.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgItemMsgCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final RecyclerView recyclerView;

  public MsgItemMsgCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull LinearLayout layoutText,
      @NonNull ConstraintLayout msgItemText, @NonNull TextView textBottom,
      @NonNull TextView textTop, @NonNull TextView msgItemTime,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.textBottom = textBottom;
    this.textTop = textTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is head, text container, bottom text, top text, time, then the list. The order
   * decides which id is reported when several views are absent.
   */
  @NonNull
  public static MsgItemMsgCustomerServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Code after the
    // block therefore runs only when a view is absent, and id still holds that view's id.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head is an included layout, so it is bound through its own binding class before the
      // remaining lookups run.
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The root itself is used as the item-text container. This cast throws ClassCastException
      // when the inflated root is not a ConstraintLayout.
      ConstraintLayout msgItemText = (ConstraintLayout) rootView;

      id = R.id.msg_item_text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.msg_item_text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.rv_msg_customer_service;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MsgItemMsgCustomerServiceBinding((ConstraintLayout) rootView,
          binding_layoutHead, layoutText, msgItemText, textBottom, textTop, msgItemTime,
          recyclerView);
    }
    // If only the list is missing, id still equals R.id.rv_msg_customer_service, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
