/*
 * Gives typed access to the avatar, seat and room-owner views of a member list item. inflate
 * inflates gift_item_member_list and passes the root to bind. bind looks up four children by id in
 * a fixed order, casts the root to ConstraintLayout and builds the binding. The first child that
 * is not found stops the lookups and raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.business.gift.panel.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class GiftItemMemberListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final TextView ivSeat;

  @NonNull
  public final ImageView ivSeatBg;

  @NonNull
  public final ShapeableImageView sivAvatar;

  public GiftItemMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomOwner, @NonNull TextView ivSeat, @NonNull ImageView ivSeatBg,
      @NonNull ShapeableImageView sivAvatar) {
    this.rootView = rootView;
    this.ivRoomOwner = ivRoomOwner;
    this.ivSeat = ivSeat;
    this.ivSeatBg = ivSeatBg;
    this.sivAvatar = sivAvatar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build the root's layout
    // params from it; attaching happens separately below. If attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.gift_item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemMemberListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookup order decides which id is reported when several are absent. If iv_seat and siv_avatar
    // are both missing, the message names iv_seat, because the walk stops there.
    missingId: {
      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      TextView ivSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.iv_seat_bg;
      ImageView ivSeatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeatBg == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another class fails
      // here with ClassCastException, not with the missing-view exception.
      return new GiftItemMemberListBinding((ConstraintLayout) rootView, ivRoomOwner, ivSeat,
          ivSeatBg, sivAvatar);
    }
    // getResourceName yields the "package:type/entry" form, so the message ends like
    // ":id/iv_seat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
