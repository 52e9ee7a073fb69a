/*
 * Binds the party_live_game_guide_view layout: inflate() creates the tree, and bind() checks for
 * the triangle view and the guide text view before it builds the binding. bind() returns only when
 * both children are present, and getRoot() returns the root that bind() received.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitTriangleView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class GameGuideViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameGuide;

  public GameGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitTriangleView triangleGuide, @NonNull TextView tvGameGuide) {
    this.rootView = rootView;
    this.tvGameGuide = tvGameGuide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a parent and nothing is
    // attached. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_live_game_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGuideViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The triangle view is looked up first, so when both children are absent the thrown message
      // names triangle_guide.
      id = R.id.triangle_guide;
      UiKitTriangleView triangleGuide = ViewBindings.findChildViewById(rootView, id);
      if (triangleGuide == null) {
        break missingId;
      }

      id = R.id.tv_game_guide;
      TextView tvGameGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGuide == null) {
        break missingId;
      }

      return new GameGuideViewBinding((ConstraintLayout) rootView, triangleGuide, tvGameGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
