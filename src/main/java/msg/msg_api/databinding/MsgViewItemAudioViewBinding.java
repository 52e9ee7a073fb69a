/*
 * Holds typed references to an audio message item's three icons and two duration labels, with a
 * LinearLayout root. bind looks up the five child views by id and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the binding. The root reference comes
 * from casting the given view, not from a lookup.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R$id;

public final class MsgViewItemAudioViewBinding implements ViewBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView leftDuration;

  @NonNull
  public final TextView rightDuration;

  /**
   * rootView is not stored; the root field holds the same view, since bind passes the cast root
   * for both arguments.
   */
  public MsgViewItemAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView icon, @NonNull ImageView secondIcon,
      @NonNull LinearLayout root, @NonNull TextView leftDuration,
      @NonNull TextView rightDuration) {
    this.firstIcon = firstIcon;
    this.icon = icon;
    this.secondIcon = secondIcon;
    this.root = root;
    this.leftDuration = leftDuration;
    this.rightDuration = rightDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root field, which bind sets to the view it was given.
    return root;
  }

  @NonNull
  public static MsgViewItemAudioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.audio_item_first_icon;
      ImageView audioItemFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioItemFirstIcon == null) {
        break missingId;
      }

      id = R$id.audio_item_icon;
      ImageView audioItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioItemIcon == null) {
        break missingId;
      }

      id = R$id.audio_item_second_icon;
      ImageView audioItemSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioItemSecondIcon == null) {
        break missingId;
      }

      // The cast happens after the three icon lookups, so a root that is not a LinearLayout and is
      // also missing an icon reports the missing id rather than a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R$id.tv_audio_item_left_duration;
      TextView tvAudioItemLeftDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioItemLeftDuration == null) {
        break missingId;
      }

      id = R$id.tv_audio_item_right_duration;
      TextView tvAudioItemRightDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioItemRightDuration == null) {
        break missingId;
      }

      return new MsgViewItemAudioViewBinding((LinearLayout) rootView, audioItemFirstIcon,
          audioItemIcon, audioItemSecondIcon, root, tvAudioItemLeftDuration, tvAudioItemRightDuration);
    }
    // id still holds the last id tried, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
