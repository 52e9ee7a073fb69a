/*
 * Binds a layout whose root is a RelativeLayout and exposes a close image and a text view. inflate
 * creates the tree from its resource and passes it to bind. bind requires both children and
 * reports the first one it cannot find.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgViewItemNotifySwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView notifyOpen;

  public MsgViewItemNotifySwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView notifyOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.notifyOpen = notifyOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewItemNotifySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned root is the inflated view itself. Attaching
    // happens only after that, through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.msg_view_item_notify_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemNotifySwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // The lookups run in a fixed order: iv_close first, then msg_notify_open. When both are
    // missing, only iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.msg_notify_open;
      TextView notifyOpen = ViewBindings.findChildViewById(rootView, id);
      if (notifyOpen == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a RelativeLayout throws
      // ClassCastException here.
      return new MsgViewItemNotifySwitchBinding((RelativeLayout) rootView, ivClose, notifyOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
