/*
 * Binds the msg_view_item_message_input_bottom layout, whose root is a LinearLayout. inflate
 * builds it detached, attaches it to the parent only on request and calls bind. bind checks five
 * children by id in order and throws a NullPointerException naming the first one missing.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgViewItemMessageInputBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Stores references without checks; bind is where the five children are verified to exist.
   */
  public MsgViewItemMessageInputBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView experienceCardsCount, @NonNull ImageView image,
      @NonNull RelativeLayout layoutIcon, @NonNull TextView title, @NonNull TextView tvRedDot) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent works only with attachToParent false; true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static MsgViewItemMessageInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_view_item_message_input_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewItemMessageInputBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so if layout_icon is missing the thrown message names
      // layout_icon, and title and tv_red_dot are not checked.
      id = R.id.experienceCardsCount;
      TextView experienceCardsCount = ViewBindings.findChildViewById(rootView, id);
      if (experienceCardsCount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      TextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass; another root type
      // throws ClassCastException.
      return new MsgViewItemMessageInputBottomBinding((LinearLayout) rootView, experienceCardsCount,
          image, layoutIcon, title, tvRedDot);
    }
    // getResourceName gives the id's package:type/entry name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
