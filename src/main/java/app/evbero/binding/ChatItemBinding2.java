/*
 * View-binding holder for a chat row. bind looks up five required child views of an already
 * inflated root in a fixed order and builds the holder from them. The first lookup that returns
 * null ends the search, and that id's resource name is thrown in a NullPointerException, so a
 * partly filled holder is never returned. The root must be a ConstraintLayout or the final cast
 * throws.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class ChatItemBinding2 {
  public final ShapeableImageView avatar;

  public final TextView message;

  public final TextView name;

  public final TextView title;

  public ChatItemBinding2(ConstraintLayout rootView,
      ShapeableImageView avatar, LinearLayout llText, TextView message,
      TextView name, TextView title) {
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.title = title;
  }

  /**
   * Example: if tv_chat_msg is absent, the avatar and ll_text lookups succeed. The third lookup
   * breaks out with id still set to tv_chat_msg, and that resource name appears in the exception
   * message.
   */
  public static ChatItemBinding2 bind(View rootView) {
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

      return new ChatItemBinding2((ConstraintLayout) rootView, avatar, llText, message, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
