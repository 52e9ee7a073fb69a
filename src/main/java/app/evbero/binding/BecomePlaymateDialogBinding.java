/*
 * View binding for the party_cp_become_playmate_dialog layout. inflate creates the layout, bind
 * finds eleven required children beneath the root, and the constructor keeps them in public final
 * fields next to the root ConstraintLayout. bind throws instead of returning a partly filled
 * binding, so every field of a returned instance is non-null.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitLoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class BecomePlaymateDialogBinding {
  /**
   * This field is set from bind's argument, cast to ConstraintLayout. That cast runs only after
   * every lookup succeeds, so a root of another class fails with ClassCastException at that point.
   */
  public final ConstraintLayout rootView;

  public final LinearLayout addLayout;

  public final TextView addText;

  public final ImageView closeImage;

  public final TextView coinText;

  public final ShapeableImageView femaleAvatar;

  public final ImageView lightningImage;

  public final ShapeableImageView maleAvatar;

  public final UiKitLoadingView loadingView;

  public final ConstraintLayout contentLayout;

  public final View topBackground;

  public final TextView titleText;

  /**
   * Stores the views exactly as given, with no null checks; bind is the path that guarantees each
   * one is present.
   */
  public BecomePlaymateDialogBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageView closeImage,
      ImageView lightningImage, LinearLayout addLayout,
      UiKitLoadingView loadingView, ShapeableImageView femaleAvatar,
      ShapeableImageView maleAvatar, TextView addText,
      TextView coinText, TextView titleText, View topBackground) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.lightningImage = lightningImage;
    this.addLayout = addLayout;
    this.loadingView = loadingView;
    this.femaleAvatar = femaleAvatar;
    this.maleAvatar = maleAvatar;
    this.addText = addText;
    this.coinText = coinText;
    this.titleText = titleText;
    this.topBackground = topBackground;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BecomePlaymateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root rather than
    // parent. parent still supplies the root's layout parameters, and it may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.party_cp_become_playmate_dialog, parent, false);
    // Attaching here instead of inside inflate keeps the bound view and the attached view the
    // same. If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. ViewBindings.findChildViewById searches only beneath rootView,
   * never rootView itself, so each ID must be on a descendant.
   */
  public static BecomePlaymateDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out past the constructor with id still holding the ID it tried. For
    // example, if iv_lightning is absent, the block exits after two successful lookups with id
    // equal to R.id.iv_lightning.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView lightningImage = ViewBindings.findChildViewById(rootView, id);
      if (lightningImage == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.siv_avatar_female;
      ShapeableImageView femaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatar == null) {
        break missingId;
      }

      id = R.id.siv_avatar_male;
      ShapeableImageView maleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      return new BecomePlaymateDialogBinding((ConstraintLayout) rootView, contentLayout, closeImage,
          lightningImage, addLayout, loadingView, femaleAvatar, maleAvatar, addText, coinText,
          titleText, topBackground);
    }
    // Reached only through a break. getResourceName turns the failed numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
