/*
 * Binds a hint message item that has just two children, the hint text and the time. bind checks
 * both in that order, casting the root to ConstraintLayout as the item container. It throws a
 * NullPointerException naming whichever id is found missing first.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgItemMsgHintLeftRightBinding implements ViewBinding {
  @NonNull
  public final TextView hintText;

  public MsgItemMsgHintLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgItemHint, @NonNull ConstraintLayout msgItem,
      @NonNull TextView msgItemTime) {
    // The hint text view is exposed under the field name hintText.
    this.hintText = msgItemHint;
  }

  @NonNull
  public static MsgItemMsgHintLeftRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from either lookup breaks out here, with id left at the missing view.
    missingId: {
      id = R.id.msg_item_hint;
      TextView msgItemHint = ViewBindings.findChildViewById(rootView, id);
      if (msgItemHint == null) {
        break missingId;
      }

      // The cast runs after the hint lookup, so a missing hint is reported before a root of the
      // wrong type is noticed.
      ConstraintLayout msgItem = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      return new MsgItemMsgHintLeftRightBinding((ConstraintLayout) rootView, msgItemHint, msgItem,
          msgItemTime);
    }
    // Reached only when a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
