/*
 * Gives typed access to the six child views of a head-spread item: a spread view, a relation icon,
 * an avatar, a go label, a name and a room name. bind() resolves them one by one by id and builds
 * the binding only if all six exist. The first missing view ends the lookup with a
 * NullPointerException that names it.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UikitHeadSpreadView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

public final class HeadSpreadItemBinding {
  public final ConstraintLayout root;

  public final UikitHeadSpreadView headSpreadView;

  public final ImageView ivRelation;

  public final UiKitAvatarView plAvatar;

  public final TextView tvGo;

  public final TextView tvName;

  public final TextView tvRoomName;

  public HeadSpreadItemBinding(ConstraintLayout root,
      UikitHeadSpreadView headSpreadView, ImageView ivRelation,
      UiKitAvatarView plAvatar, TextView tvGo, TextView tvName,
      TextView tvRoomName) {
    this.root = root;
    this.headSpreadView = headSpreadView;
    this.ivRelation = ivRelation;
    this.plAvatar = plAvatar;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Returns the rootView that was given to bind(), already cast to ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookup order decides which id the error reports: with both iv_relation and tv_go absent, the
   * lookup stops at iv_relation and the message names that id.
   */
  public static HeadSpreadItemBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.headSpreadView;
      UikitHeadSpreadView headSpreadView = (UikitHeadSpreadView) ViewBindings.findChildViewById(rootView, id);
      if (headSpreadView == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.pl_avatar;
      UiKitAvatarView plAvatar = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (plAvatar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      return new HeadSpreadItemBinding((ConstraintLayout) rootView, headSpreadView, ivRelation,
          plAvatar, tvGo, tvName, tvRoomName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // line is reached only through a break, while id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
