/*
 * Binds a live message row like the avatar-only variant but also exposes the root ConstraintLayout
 * as msgLayout. bind casts the root, looks up the avatar and the text, and throws with the
 * resource name of the first child it cannot find.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public final class LiveMsgAvatarTextBinding {
  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView liveMsgText;

  public LiveMsgAvatarTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView liveMsgText) {
    // msgLayout is the root itself, not a child, because bind passes the cast root as rootView1.
    this.msgLayout = rootView1;
    this.avatarImage = avatarImage;
    this.liveMsgText = liveMsgText;
  }

  @NonNull
  public static LiveMsgAvatarTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.siv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      // Lookups stop at the first miss: if siv_avatar is absent, tv_live_msg is never searched and
      // the error names siv_avatar.
      TextView liveMsgText = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgText == null) {
        break missingId;
      }

      return new LiveMsgAvatarTextBinding(rootView1, rootView1, avatarImage, liveMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
