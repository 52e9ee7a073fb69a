/*
 * Binds the message-send row: a send button, a gift image, an avatar and a message text, all
 * children of a ConstraintLayout root. bind looks them up in a fixed order and stops at the first
 * that is absent, reporting its resource name in a NullPointerException. On success it builds the
 * holder with the four views.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public final class LiveMsgSendBinding {
  @NonNull
  public final ImageButton sendMsgButton;

  @NonNull
  public final ImageView giftInduceImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView liveMsgText;

  public LiveMsgSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1, @NonNull ImageButton sendMsgButton,
      @NonNull ImageView giftInduceImage, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView liveMsgText) {
    this.sendMsgButton = sendMsgButton;
    this.giftInduceImage = giftInduceImage;
    this.avatarImage = avatarImage;
    this.liveMsgText = liveMsgText;
  }

  @NonNull
  public static LiveMsgSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: with ib_send_msg present and iv_induce_gift
      // absent, id holds iv_induce_gift at the break, even if siv_avatar and tv_live_msg are also
      // missing.
      id = R.id.ib_send_msg;
      ImageButton sendMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
        break missingId;
      }

      id = R.id.iv_induce_gift;
      ImageView giftInduceImage = ViewBindings.findChildViewById(rootView, id);
      if (giftInduceImage == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      TextView liveMsgText = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgText == null) {
        break missingId;
      }

      // The cast root is passed twice to fill both layout parameters; the four children are passed
      // in field order.
      return new LiveMsgSendBinding(rootView1, rootView1, sendMsgButton, giftInduceImage,
          avatarImage, liveMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
