/*
 * Typed view holder for a dialog showing a room list, with a loading view, an empty-state group
 * and a change-room text. inflate creates the layout and passes it to bind, which requires eight
 * views by id and throws on the first one missing. Only five references are kept; the empty icon,
 * the two empty texts and the title are checked but not stored.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

public final class RequestAudienceDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView changeRoomButton;

  /**
   * Group over the empty-state views, so their visibility can be switched together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RecyclerView roomList;

  /**
   * emptyIcon, emptyText, emptyDescText and titleText are accepted but not stored.
   */
  public RequestAudienceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyGroup, @NonNull ImageView emptyIcon,
      @NonNull UiKitLoadingView loadingView, @NonNull RecyclerView roomList,
      @NonNull TextView changeRoomButton, @NonNull TextView emptyText,
      @NonNull TextView emptyDescText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.loadingView = loadingView;
    this.roomList = roomList;
    this.changeRoomButton = changeRoomButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestAudienceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent's layout params apply. addView then attaches the view when
    // requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.party_live_request_audience_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestAudienceDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id keeps the id just searched and control jumps to the error after this
    // block.
    missingId: {
      id = R.id.group_empty;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.tv_change_room;
      TextView changeRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (changeRoomButton == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView emptyDescText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new RequestAudienceDialogBinding((ConstraintLayout) rootView, emptyGroup, emptyIcon,
          loadingView, roomList, changeRoomButton, emptyText, emptyDescText, titleText);
    }
    // Builds the message from the full resource name. For example, a missing rv_list gives a name
    // ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
