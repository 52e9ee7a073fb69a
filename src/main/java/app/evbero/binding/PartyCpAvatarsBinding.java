/*
 * View binding for a layout with two avatar images, a label and an inner container. bind looks up
 * each required child by id in a fixed nested order and builds the binding only when all four are
 * found. On a failed lookup, the id still held in i becomes the resource name in the
 * NullPointerException, so the message names the first missing view in check order.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyCpAvatarsBinding {
  @NonNull
  public final ShapeableImageView avatarFemale;

  @NonNull
  public final ShapeableImageView avatarMale;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvIntimacy;

  public PartyCpAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView sivAvatarFemale,
      @NonNull ShapeableImageView sivAvatarMale, @NonNull TextView tvIntimacy) {
    // rootLayout is set from the cl_container child, not from the rootView argument.
    this.rootLayout = clContainer;
    this.avatarFemale = sivAvatarFemale;
    this.avatarMale = sivAvatarMale;
    this.tvIntimacy = tvIntimacy;
  }


  @NonNull
  public static PartyCpAvatarsBinding bind(@NonNull View rootView) {
    int i = 0;
    i = R.id.cl_container;

    // findChildViewById searches only the descendants of rootView. If a view of the wrong class
    // sits under this id, the cast throws ClassCastException instead of the missing-view error.
    ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
    if (clContainer != null) {
      i = R.id.siv_avatar_female;

      ShapeableImageView sivAvatarFemale = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
      if (sivAvatarFemale != null) {
        i = R.id.siv_avatar_male;

        ShapeableImageView sivAvatarMale = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
        if (sivAvatarMale != null) {
          i = R.id.tv_intimacy;

          TextView tvIntimacy = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvIntimacy != null) {
            // This cast requires the layout root itself to be a ConstraintLayout. It runs only
            // after all four children are found.
            return new PartyCpAvatarsBinding((ConstraintLayout) rootView,
                clContainer, sivAvatarFemale,
                sivAvatarMale, tvIntimacy);
          }
        }
      }
    }
    // Example: if cl_container and siv_avatar_female are found but siv_avatar_male is missing, i
    // equals R.id.siv_avatar_male, and the message ends with id/siv_avatar_male.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
