/*
 * Inflates and binds the member panel layout, whose root is a RelativeLayout. inflate builds
 * gift_view_member_panel and passes the root to bind. bind checks five child IDs in order, throws
 * on the first missing one, and keeps the avatar, description, name and panel name views. The
 * member LinearLayout is required but not stored.
 */
package com.business.gift.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.business.gift.panel.R;

public final class GiftViewMemberPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView panelName;

  /**
   * The memberPanelName argument is stored as panelName, and memberLayout is dropped once the
   * constructor returns.
   */
  public GiftViewMemberPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull LinearLayout memberLayout, @NonNull TextView name,
      @NonNull TextView memberPanelName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.name = name;
    this.panelName = memberPanelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftViewMemberPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the layout params for the root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gift_view_member_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewMemberPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_member_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_member_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gift_member_layout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.gift_member_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.gift_member_panel_name;
      TextView memberPanelName = ViewBindings.findChildViewById(rootView, id);
      if (memberPanelName == null) {
        break missingId;
      }

      return new GiftViewMemberPanelBinding((RelativeLayout) rootView, avatar, desc, memberLayout,
          name, memberPanelName);
    }
    // The failed lookup's ID is turned into a resource name; for example, a layout lacking
    // gift_member_name yields a message ending in id/gift_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
