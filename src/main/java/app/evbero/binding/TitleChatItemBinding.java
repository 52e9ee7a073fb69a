/*
 * Binds a chat item layout by finding its icon and message text by id. There is no inflate, so
 * callers pass a root that is already inflated.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.evbero.R;

public final class TitleChatItemBinding {
  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final ImageView icon;

  /**
   * The root is accepted but not stored.
   */
  public TitleChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView chatMessage) {
    this.chatMessage = chatMessage;
    this.icon = icon;
  }

  @NonNull
  public static TitleChatItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_top is missing, the error names it and tv_chat_msg is never checked. The root must be
    // a ConstraintLayout for the final cast to succeed.
    missingId: {
      id = R.id.iv_top;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      return new TitleChatItemBinding((ConstraintLayout) rootView, icon, chatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
