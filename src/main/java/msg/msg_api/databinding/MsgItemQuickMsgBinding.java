/*
 * Inflates or binds a layout whose ConstraintLayout root holds a single StateTextView with id
 * msgContent. inflate builds the tree and passes its root to bind. bind finds msgContent and
 * throws a NullPointerException naming that id if it is absent.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R$id;
import msg.msg_api.R$layout;

public final class MsgItemQuickMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StateTextView msgContent;

  public MsgItemQuickMsgBinding(@NonNull ConstraintLayout root,
      @NonNull StateTextView msgContent) {
    this.root = root;
    this.msgContent = msgContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgItemQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new layout root rather than
    // parent, which is what bind casts. Parent still supplies the layout params.
    View root = inflater.inflate(R$layout.msg_item_quick_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemQuickMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.msgContent;
      StateTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new MsgItemQuickMsgBinding((ConstraintLayout) rootView, msgContent);
    }
    // Reached only through the break, so id is always assigned and names msgContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
