/*
 * Binds the button-style customer-service message item to typed view references. Unlike the plain
 * customer-service binding, it expects no bottom text view. bind checks head, text container, top
 * text, time and list in that order, binding the included head through its own class. It builds
 * the object only if all five are present, and otherwise throws a NullPointerException naming the
 * first absent id.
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

public final class MsgItemMsgCustomerServiceBtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final RecyclerView recyclerView;

  public MsgItemMsgCustomerServiceBtBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgItemCommonLeftHeadBinding layoutHead, @NonNull LinearLayout layoutText,
      @NonNull ConstraintLayout msgItemText, @NonNull TextView textTop,
      @NonNull TextView msgItemTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.textTop = textTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgCustomerServiceBtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // All lookups share this labelled block. Any break lands on the error path with id left at the
    // missing view, while success returns from inside the block.
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head binding is created before the text container is checked. A missing layout_text is
      // therefore reported only after the head has bound.
      MsgItemCommonLeftHeadBinding binding_layoutHead = MsgItemCommonLeftHeadBinding.bind(layoutHead);

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The root is reused as the item-text container, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout msgItemText = (ConstraintLayout) rootView;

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

      // Reached only after every lookup above has returned a view.
      return new MsgItemMsgCustomerServiceBtBinding((ConstraintLayout) rootView,
          binding_layoutHead, layoutText, msgItemText, textTop, msgItemTime, recyclerView);
    }
    // getResourceName yields a name of the form package:id/entry, so the message points at the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
