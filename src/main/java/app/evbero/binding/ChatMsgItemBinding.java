/*
 * Binds an inflated chat message row to typed fields. bind searches below the root for five
 * required views, and the constructor keeps the avatar, message, name and title views. Lookups run
 * in a fixed order and the first null one ends the search. Its id is turned into a resource name
 * and thrown in a NullPointerException. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class ChatMsgItemBinding {
  public final ShapeableImageView avatar;

  public final TextView message;

  public final TextView name;

  public final TextView title;

  public ChatMsgItemBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, LinearLayout llText, TextView message,
      TextView name, TextView title) {
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.title = title;
  }

  /**
   * Example: with every view present except tv_chat_title, four lookups pass. The fifth breaks out
   * with id still at tv_chat_title, and that name is reported.
   */
  public static ChatMsgItemBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_chat_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatMsgItemBinding((ConstraintLayout) rootView, avatar, llText, message, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
