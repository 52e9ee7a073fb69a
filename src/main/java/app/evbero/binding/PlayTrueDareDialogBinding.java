/*
 * View binding for the party_live_play_true_dare_dialog layout. inflate creates it, bind checks
 * that nine required children exist beneath the root, and the constructor keeps the player row,
 * both avatars, and the age and name texts alongside the root. A failed lookup ends bind with a
 * NullPointerException naming the missing ID, so a returned binding has every field set.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PlayTrueDareDialogBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout playersLayout;

  public final ShapeableImageView femaleAvatar;

  public final ShapeableImageView maleAvatar;

  public final TextView femaleAgeText;

  public final TextView maleAgeText;

  public final TextView femaleNameText;

  public final TextView maleNameText;

  /**
   * Arguments follow bind's lookup order, with the female view before the male one in each pair.
   * Swapping two arguments of the same type would still compile but show data in the wrong view.
   */
  public PlayTrueDareDialogBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, LinearLayout playersLayout,
      ShapeableImageView femaleAvatar, ShapeableImageView maleAvatar,
      TextView tvAgeFemale, TextView tvAgeMale,
      TextView tvNameFemale, TextView tvNameMale, TextView tvtitle) {
    this.rootView = rootView;
    this.playersLayout = playersLayout;
    this.femaleAvatar = femaleAvatar;
    this.maleAvatar = maleAvatar;
    this.femaleAgeText = tvAgeFemale;
    this.maleAgeText = tvAgeMale;
    this.femaleNameText = tvNameFemale;
    this.maleNameText = tvNameMale;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlayTrueDareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root. parent is used
    // only for layout parameters and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.party_live_play_true_dare_dialog, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. Lookups search beneath rootView, and the final cast
   * requires a ConstraintLayout root.
   */
  public static PlayTrueDareDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each break leaves id set to the ID just tried. For example, if tv_age_male is missing, the
    // block exits after five successful lookups with id equal to R.id.tv_age_male.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.siv_avatar_female;
      ShapeableImageView sivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.siv_avatar_male;
      ShapeableImageView sivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarMale == null) {
        break missingId;
      }

      id = R.id.tv_age_female;
      TextView tvAgeFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeFemale == null) {
        break missingId;
      }

      id = R.id.tv_age_male;
      TextView tvAgeMale = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMale == null) {
        break missingId;
      }

      id = R.id.tv_name_female;
      TextView tvNameFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFemale == null) {
        break missingId;
      }

      id = R.id.tv_name_male;
      TextView tvNameMale = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayTrueDareDialogBinding((ConstraintLayout) rootView, clContainer, llPlay,
          sivAvatarFemale, sivAvatarMale, tvAgeFemale, tvAgeMale, tvNameFemale, tvNameMale,
          tvTitle);
    }
    // getResourceName yields the full resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
