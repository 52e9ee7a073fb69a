/*
 * View binding for a dice item layout whose root is a ConstraintLayout. bind finds four required
 * children beneath the root, and the constructor keeps them in public final fields. There is no
 * inflate here, so a view inflated elsewhere is passed to bind. bind throws instead of returning a
 * binding that is missing views.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class DiceItemBinding {
  public final UiKitSVGAImageView diceSvga;

  public final ShapeableImageView avatarImage;

  public final ImageView diceImage;

  public final TextView nameText;

  public DiceItemBinding(ConstraintLayout rootView,
      UiKitSVGAImageView diceSvga, ShapeableImageView avatarImage,
      ImageView diceImage, TextView nameText) {
    this.diceSvga = diceSvga;
    this.avatarImage = avatarImage;
    this.diceImage = diceImage;
    this.nameText = nameText;
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all four lookups succeed, so a
   * wrong root class with every child present gives ClassCastException rather than the missing-ID
   * error.
   */
  public static DiceItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.dice_svga;
      UiKitSVGAImageView diceSvga = ViewBindings.findChildViewById(rootView, id);
      if (diceSvga == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      ImageView diceImage = ViewBindings.findChildViewById(rootView, id);
      if (diceImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new DiceItemBinding((ConstraintLayout) rootView, diceSvga, avatarImage, diceImage,
          nameText);
    }
    // id still holds the last ID tried, which is the one that was not found; for example,
    // R.id.iv_dice when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
