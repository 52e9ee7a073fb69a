/*
 * Wraps a visitor row made of an avatar and a consume-value text. bind() finds both beneath the
 * given root, keeps the root for getRoot(), and throws with the name of the first child it cannot
 * find.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyVisitorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitAvatarView prAvatarVisitor;

  @NonNull
  public final TextView tvConsumeValue;

  public PartyVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitAvatarView prAvatarVisitor, @NonNull TextView tvConsumeValue) {
    this.rootView = rootView;
    this.prAvatarVisitor = prAvatarVisitor;
    this.tvConsumeValue = tvConsumeValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The avatar is looked up first, then the value text, so with both absent the message names
      // pr_avatar_visitor.
      id = R.id.pr_avatar_visitor;
      UiKitAvatarView prAvatarVisitor = ViewBindings.findChildViewById(rootView, id);
      if (prAvatarVisitor == null) {
        break missingId;
      }

      id = R.id.tv_consume_value;
      TextView tvConsumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new PartyVisitorBinding((ConstraintLayout) rootView, prAvatarVisitor, tvConsumeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
