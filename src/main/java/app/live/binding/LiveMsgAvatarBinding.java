/*
 * Binds the avatar image and message text of a live message row inside a ConstraintLayout root.
 * The root is cast first, then each child is looked up in turn, and the first absent one ends bind
 * with a NullPointerException naming its id.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public final class LiveMsgAvatarBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView liveMsgText;

  public LiveMsgAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView liveMsgText) {
    this.avatarImage = avatarImage;
    this.liveMsgText = liveMsgText;
  }

  @NonNull
  public static LiveMsgAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      // The same cast root fills both layout parameters; only the avatar and text are stored.
      return new LiveMsgAvatarBinding(rootView1, rootView1, avatarImage, liveMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
