/*
 * Gives typed access to the views of the room-creation screen inflated from
 * party_live_create_fragment: a room-name input, avatars, beauty controls, seat slots, a loading
 * view and a create button. inflate builds the view tree and passes it to bind. bind looks up each
 * required id in order, wraps the included seat layouts 2 to 6 in their own SeatItemBinding, and
 * throws on the first id it cannot find. The constructor copies views into public final fields,
 * and getRoot returns the FrameLayout root.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;
import com.live.makeup.view.FuBeautyControlView;
import androidx.viewbinding.ViewBindings;

public final class NorviTraCreateBinding {
  public final FrameLayout rootView;

  public final ImageButton beautySetButton;

  public final FuBeautyControlView beautyControl;

  public final UiKitLoadingView loadingView;

  public final FrameLayout seat1Layout;

  public final EditText roomNameInput;

  public final ImageButton editButton;

  public final ShapeableImageView avatar;

  public final StateTextView createRoomButton;

  public final TextView nameText;

  public final UiKitAvatarView hostAvatar;

  public final View topPanel;

  /**
   * Parameter names follow the layout ids while fields use descriptive names. For example,
   * etRoomName is stored as roomNameInput, fuBaseBottom as beautyControl, ivSeat1 as seat1Layout,
   * and vTopPanel as topPanel.
   */
  public NorviTraCreateBinding(FrameLayout rootView,
      ShapeableImageView avatar, StateConstraintLayout clHost,
      CardView cvSeat, EditText etRoomName,
      FuBeautyControlView fuBaseBottom, ImageButton ibBeautySet,
      ImageButton ibEdit, FrameLayout ivSeat1, SeatItemBinding ivSeat2,
      SeatItemBinding ivSeat3, SeatItemBinding ivSeat4,
      SeatItemBinding ivSeat5, SeatItemBinding ivSeat6,
      UiKitLoadingView loading, UiKitAvatarView plAvatar,
      StateTextView stvCreateRoom, TextView tvName, TextView tvNote,
      View vTopPanel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.roomNameInput = etRoomName;
    this.beautyControl = fuBaseBottom;
    this.beautySetButton = ibBeautySet;
    this.editButton = ibEdit;
    this.seat1Layout = ivSeat1;
    this.loadingView = loading;
    this.hostAvatar = plAvatar;
    this.createRoomButton = stvCreateRoom;
    this.nameText = tvName;
    this.topPanel = vTopPanel;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent supplied but attachToRoot false, so the root gets layout params generated
   * by parent without being added yet. The root is then added by hand only when asked, so parent
   * must be non-null whenever attachToParent is true.
   */
  public static NorviTraCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_live_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A layout with a missing view therefore throws only after its
    // root has already been attached to parent.
    return bind(root);
  }

  /**
   * Works on any root that contains the listed ids. The root must be a FrameLayout, which is
   * checked by the cast in the final return.
   */
  public static NorviTraCreateBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_host;
      StateConstraintLayout clHost = (StateConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      id = R.id.cv_seat;
      CardView cvSeat = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSeat == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.fu_base_bottom;
      FuBeautyControlView fuBaseBottom = (FuBeautyControlView) ViewBindings.findChildViewById(rootView, id);
      if (fuBaseBottom == null) {
        break missingId;
      }

      id = R.id.ib_beauty_set;
      ImageButton ibBeautySet = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBeautySet == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      // Seat 1 is looked up as a plain FrameLayout. Seats 2 to 6 are instead found as bare views
      // and wrapped by SeatItemBinding.
      id = R.id.iv_seat_1;
      FrameLayout ivSeat1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivSeat1 == null) {
        break missingId;
      }

      id = R.id.iv_seat_2;
      // Kept as a bare View because the typing of the included seat layout is left to
      // SeatItemBinding.bind.
      View ivSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat2 == null) {
        break missingId;
      }
      // The nested bind runs as soon as this seat is found and before seats 3 to 6 are looked up.
      // Any exception it raises therefore surfaces before later ids are checked.
      SeatItemBinding binding_ivSeat2 = SeatItemBinding.bind(ivSeat2);

      id = R.id.iv_seat_3;
      View ivSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat3 == null) {
        break missingId;
      }
      SeatItemBinding binding_ivSeat3 = SeatItemBinding.bind(ivSeat3);

      id = R.id.iv_seat_4;
      View ivSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat4 == null) {
        break missingId;
      }
      SeatItemBinding binding_ivSeat4 = SeatItemBinding.bind(ivSeat4);

      id = R.id.iv_seat_5;
      View ivSeat5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat5 == null) {
        break missingId;
      }
      SeatItemBinding binding_ivSeat5 = SeatItemBinding.bind(ivSeat5);

      id = R.id.iv_seat_6;
      View ivSeat6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat6 == null) {
        break missingId;
      }
      SeatItemBinding binding_ivSeat6 = SeatItemBinding.bind(ivSeat6);

      // The id loading also appears in NorviTraRequestWeeklyBinding. The lookup searches only
      // under this rootView, so views in other screens with the same id are never picked up.
      id = R.id.loading;
      UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pl_avatar;
      UiKitAvatarView plAvatar = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (plAvatar == null) {
        break missingId;
      }

      id = R.id.stv_create_room;
      StateTextView stvCreateRoom = (StateTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.v_top_panel;
      View vTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (vTopPanel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when all
      // the children were found.
      return new NorviTraCreateBinding((FrameLayout) rootView, avatar, clHost, cvSeat, etRoomName,
          fuBaseBottom, ibBeautySet, ibEdit, ivSeat1, binding_ivSeat2, binding_ivSeat3,
          binding_ivSeat4, binding_ivSeat5, binding_ivSeat6, loading, plAvatar, stvCreateRoom,
          tvName, tvNote, vTopPanel);
    }
    // Reached only through a break, at which point id holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
