/*
 * Wires up the create-room screen, with its avatar, room-name field, edit button, three seat
 * images, a create button and a loading indicator, as typed fields a fragment can use directly.
 * inflate builds the tree detached, optionally adds it to parent, then calls bind. bind checks
 * eleven child IDs in a fixed order and casts the root partway through. It throws on the first
 * absent ID, so a returned binding has every field non-null. Three state layouts (cl_female,
 * cl_host, cl_male) must exist but are only verified, not stored.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateLinearLayout;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class PartyCreateCpBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final UiKitLoadingView loading;

  /**
   * The top view itself, the same object passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Backed by R.id.seat3; the same pattern maps seat4 and seat5 to ivSeat4 and ivSeat5.
   */
  @NonNull
  public final ImageView ivSeat3;

  @NonNull
  public final ImageView ivSeat4;

  @NonNull
  public final ImageView ivSeat5;

  /**
   * The create action view, found by R.id.stv_create_room.
   */
  @NonNull
  public final StateTextView stvCreateRoom;

  /**
   * clFemale, clHost and clMale are received so bind can require them, but they are not kept; to
   * change those views a caller must search the tree.
   */
  public PartyCreateCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull StateLinearLayout clFemale,
      @NonNull StateConstraintLayout clHost, @NonNull StateLinearLayout clMale,
      @NonNull EditText etRoomName, @NonNull ImageButton ibEdit, @NonNull UiKitLoadingView loading,
      @NonNull ConstraintLayout root, @NonNull ImageView ivSeat3, @NonNull ImageView ivSeat4,
      @NonNull ImageView ivSeat5, @NonNull StateTextView stvCreateRoom) {
    this.avatar = avatar;
    this.etRoomName = etRoomName;
    this.ibEdit = ibEdit;
    this.loading = loading;
    this.root = root;
    this.ivSeat3 = ivSeat3;
    this.ivSeat4 = ivSeat4;
    this.ivSeat5 = ivSeat5;
    this.stvCreateRoom = stvCreateRoom;
  }

  @NonNull
  public static PartyCreateCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value while still using parent for
    // layout params.
    View root = inflater.inflate(R.layout.party_create_cp_fragment, parent, false);
    if (attachToParent) {
      // Runs only if attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyCreateCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If avatar and et_room_name are present but cl_host is absent, id holds R.id.cl_host at the
    // break and the message names cl_host; later IDs are never checked.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The three state layouts are checked in this order: cl_female, cl_host, cl_male.
      id = R.id.cl_female;
      StateLinearLayout clFemale = (StateLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFemale == null) {
        break missingId;
      }

      id = R.id.cl_host;
      StateConstraintLayout clHost = (StateConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      id = R.id.cl_male;
      StateLinearLayout clMale = (StateLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMale == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Cast here, after the first seven lookups; a non-ConstraintLayout root throws
      // ClassCastException before any seat is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.seat3;
      ImageView ivSeat3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      ImageView ivSeat4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      ImageView ivSeat5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat5 == null) {
        break missingId;
      }

      id = R.id.stv_create_room;
      StateTextView stvCreateRoom = (StateTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCreateRoom == null) {
        break missingId;
      }

      return new PartyCreateCpBinding((ConstraintLayout) rootView, avatar, clFemale, clHost,
          clMale, etRoomName, ibEdit, loading, root, ivSeat3, ivSeat4, ivSeat5, stvCreateRoom);
    }
    // Resolves the failing int ID to its "<package>:id/<name>" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
