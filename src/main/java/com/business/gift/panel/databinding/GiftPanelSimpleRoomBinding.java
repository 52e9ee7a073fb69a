/*
 * Binds the simple room gift panel, which needs only three views under a RelativeLayout root. bind
 * checks the content and list containers and then the simple-room sub-panel, throws on the first
 * missing one, and keeps just the root and the sub-panel.
 */
package com.business.gift.panel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.business.gift.panel.R;
import com.business.gift.panel.subpanel.GiftSubPClassicView;

public final class GiftPanelSimpleRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftSubPClassicView giftSubPanelSimpleRoom;

  /**
   * giftPanelContent and giftPanelListLayout are taken only because bind requires them; neither is
   * stored.
   */
  public GiftPanelSimpleRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftPanelContent, @NonNull FrameLayout giftPanelListLayout,
      @NonNull GiftSubPClassicView giftSubPanelSimpleRoom) {
    this.rootView = rootView;
    this.giftSubPanelSimpleRoom = giftSubPanelSimpleRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelSimpleRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_panel_content;
      RelativeLayout giftPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelContent == null) {
        break missingId;
      }

      id = R.id.gift_panel_list_layout;
      FrameLayout giftPanelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelListLayout == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_simple_room;
      GiftSubPClassicView giftSubPanelSimpleRoom = ViewBindings.findChildViewById(rootView, id);
      if (giftSubPanelSimpleRoom == null) {
        break missingId;
      }

      return new GiftPanelSimpleRoomBinding((RelativeLayout) rootView, giftPanelContent,
          giftPanelListLayout, giftSubPanelSimpleRoom);
    }
    // id still holds the lookup that failed, since each step assigns it before searching; its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
