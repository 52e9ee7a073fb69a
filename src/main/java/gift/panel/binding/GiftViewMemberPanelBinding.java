/*
 * Gives typed access to a member panel's avatar, name, panel name and description views. inflate
 * inflates gift_view_member_panel and passes the root to bind. bind looks up five children in a
 * fixed order, casts the root to RelativeLayout and builds the binding. The first missing child
 * raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftViewMemberPanelBinding {
  /**
   * Private, unlike the other fields, so callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberDesc;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPanelName;

  /**
   * memberDesc, memberName and memberPanelName are all TextView, so reordering them in the call
   * from bind compiles and binds the wrong text views.
   */
  public GiftViewMemberPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberDesc,
      @NonNull LinearLayout memberLayout, @NonNull TextView memberName,
      @NonNull TextView memberPanelName) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberDesc = memberDesc;
    this.memberName = memberName;
    this.memberPanelName = memberPanelName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftViewMemberPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params while attachment stays under the
    // flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_view_member_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewMemberPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first absent id is reported. If gift_member_desc and gift_member_name are both absent,
    // the message names gift_member_desc.
    missingId: {
      id = R.id.gift_member_avatar;
      ImageView memberAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.gift_member_desc;
      TextView memberDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.gift_member_layout;
      // gift_member_layout must be present as a LinearLayout for bind to succeed.
      LinearLayout memberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.gift_member_name;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.gift_member_panel_name;
      TextView memberPanelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPanelName == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException after
      // all five children were found.
      return new GiftViewMemberPanelBinding((RelativeLayout) rootView, memberAvatar, memberDesc,
          memberLayout, memberName, memberPanelName);
    }
    // getResourceName gives the "package:id/entry" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
