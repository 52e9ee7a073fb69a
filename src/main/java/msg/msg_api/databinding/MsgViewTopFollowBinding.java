/*
 * Binds an already inflated layout with a RelativeLayout root. It exposes an avatar, a content
 * container, an emoji-capable description, a nickname and a reply text. bind requires six
 * children, including an image_line view that is checked but not kept. It throws on the first one
 * missing.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconTextView;

import msg.msg_api.R;

public final class MsgViewTopFollowBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, the root field is private, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final UiKitEmojiconTextView desc;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView reply;

  /**
   * imageLine is accepted so that bind can pass through every view it looked up, but it is not
   * assigned to a field.
   */
  public MsgViewTopFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout contentLayout, @NonNull UiKitEmojiconTextView desc,
      @NonNull ImageView imageLine, @NonNull TextView nickName, @NonNull TextView reply) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.nickName = nickName;
    this.reply = reply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewTopFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Ids here are checked in the order avatar, contentLayout, desc, image_line, nickName,
      // reply. That order decides which id the error reports when several are missing.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      UiKitEmojiconTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException if it is not.
      // All six children must already have been found.
      return new MsgViewTopFollowBinding((RelativeLayout) rootView, avatar, contentLayout, desc,
          imageLine, nickName, reply);
    }
    // Reached only through a break, at which point id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
