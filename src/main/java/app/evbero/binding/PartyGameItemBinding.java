/*
 * View binding for a game item whose root is a ConstraintLayout containing two ImageViews. bind
 * looks up iv_item_game and then iv_item_game_gif, returns a binding holding both, and throws a
 * NullPointerException naming the first id that is missing. getRoot returns the view given to
 * bind.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyGameItemBinding {
  @NonNull
  public final ImageView ivItemGame;

  @NonNull
  public final ImageView ivItemGameGif;

  @NonNull
  public final ConstraintLayout rootView;

  public PartyGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemGame,
      @NonNull ImageView ivItemGameGif) {
    this.rootView = rootView;
    this.ivItemGame = ivItemGame;
    this.ivItemGameGif = ivItemGameGif;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyGameItemBinding bind(@NonNull View rootView) {
    int i = 0;
    i = R.id.iv_item_game;

    // This is checked before iv_item_game_gif, so when both are missing the exception names
    // iv_item_game.
    ImageView ivItemGame = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivItemGame != null) {
      i = R.id.iv_item_game_gif;

      ImageView ivItemGameGif = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivItemGameGif != null) {
        // rootView itself becomes the root, so getRoot returns exactly the view passed to bind.
        // That view must be a ConstraintLayout.
        return new PartyGameItemBinding((ConstraintLayout) rootView,
            ivItemGame, ivItemGameGif);
      }
    }
    // getResourceName turns the id in i into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
