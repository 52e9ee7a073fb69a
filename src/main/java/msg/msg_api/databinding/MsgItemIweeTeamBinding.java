/*
 * Gives typed access to a team message row with an image and a title. Unlike the head-based rows,
 * bind looks up no nested head: it finds only the image, the time text and the title, and it
 * throws for the first missing id.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import msg.msg_api.R;

public final class MsgItemIweeTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView msgImage;

  @NonNull
  public final TextView msgTitle;

  public MsgItemIweeTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView msgImage, @NonNull ConstraintLayout container,
      @NonNull TextView msgItemTime, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgImage = msgImage;
    this.msgTitle = msgTitle;
  }

  @NonNull
  public static MsgItemIweeTeamBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id left on that view, so the thrown message names it. If the
    // root is not a ConstraintLayout, the cast after the image lookup throws ClassCastException
    // instead.
    missingId: {
      id = R.id.msg_image;
      ShapeableImageView msgImage = ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      return new MsgItemIweeTeamBinding(root, msgImage, root, msgItemTime, msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
