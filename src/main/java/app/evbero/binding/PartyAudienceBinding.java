/*
 * Works on a tree that already exists: callers pass its root to bind(), which pulls out the close
 * button, the avatar list and the total-audience text. All three children are required, and bind()
 * throws with the name of the first one it cannot find.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class PartyAudienceBinding {
  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final RecyclerView rvAvatarUser;

  @NonNull
  public final TextView tvTotalAudience;

  public PartyAudienceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseRoom,
      @NonNull RecyclerView rvAvatarUser, @NonNull TextView tvTotalAudience) {
    this.ivCloseRoom = ivCloseRoom;
    this.rvAvatarUser = rvAvatarUser;
    this.tvTotalAudience = tvTotalAudience;
  }

  @NonNull
  public static PartyAudienceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is close button, then avatar list, then audience count. The thrown message
      // reports the earliest missing id in that order.
      id = R.id.iv_close_room;
      ImageView ivCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoom == null) {
        break missingId;
      }

      id = R.id.rv_avatar_user;
      RecyclerView rvAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarUser == null) {
        break missingId;
      }

      id = R.id.tv_total_audience;
      TextView tvTotalAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAudience == null) {
        break missingId;
      }

      // The root is cast before construction, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three children exist.
      return new PartyAudienceBinding((ConstraintLayout) rootView, ivCloseRoom, rvAvatarUser,
          tvTotalAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
