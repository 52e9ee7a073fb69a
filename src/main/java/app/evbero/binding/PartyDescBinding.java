/*
 * Wraps an existing view tree that holds two text views, a description and a position, which
 * bind() finds beneath the given root. If either is missing, bind() raises an exception carrying
 * its resource name.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyDescBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPos;

  public PartyDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvPos) {
    this.tvDesc = tvDesc;
    this.tvPos = tvPos;
  }

  @NonNull
  public static PartyDescBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // So a root whose own id is tv_desc does not satisfy this lookup.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      return new PartyDescBinding((ConstraintLayout) rootView, tvDesc, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
