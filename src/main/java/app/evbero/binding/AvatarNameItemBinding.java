/*
 * Binds an already inflated item view to typed references for its avatar image and name text.
 * bind() looks each child up by resource id in a fixed order. It returns a binding holding the
 * root and both children, or throws naming the first absent id.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public final class AvatarNameItemBinding {
  public final ConstraintLayout root;

  public final ShapeableImageView ivAvatar;

  public final TextView tvName;

  public AvatarNameItemBinding(ConstraintLayout root,
      ShapeableImageView ivAvatar, TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static AvatarNameItemBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AvatarNameItemBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // Reached only through a break, so id is the failed lookup: with the avatar found but not the
    // name, it is R.id.tv_name. The cast of rootView comes after both lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
