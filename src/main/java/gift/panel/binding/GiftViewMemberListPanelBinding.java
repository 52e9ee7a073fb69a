/*
 * Gives typed access to a member list panel: a divider line, a RecyclerView of members and an
 * "all" text view, with the root kept as rootLayout. inflate inflates gift_view_member_list_panel
 * and hands the root to bind. bind looks up the three children, casts the root to RelativeLayout
 * and builds the binding. A missing child raises a NullPointerException naming its id.
 */
package gift.panel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.business.gift.panel.R;

import androidx.viewbinding.ViewBindings;

public final class GiftViewMemberListPanelBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView memberListPanelAll;

  @NonNull
  public final RelativeLayout rootLayout;

  public GiftViewMemberListPanelBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView memberList, @NonNull TextView memberListPanelAll,
      @NonNull RelativeLayout rootLayout) {
    // Callers reach the panel's root through the rootLayout field.
    this.line = line;
    this.memberList = memberList;
    this.memberListPanelAll = memberListPanelAll;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GiftViewMemberListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_view_member_list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftViewMemberListPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gift_line;
      // Taken as a plain View, so the layout may use any view class for gift_line.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.gift_member_list;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.gift_member_list_panel_all;
      TextView memberListPanelAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberListPanelAll == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a root of another class shows up as
      // ClassCastException only when all children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The same RelativeLayout is passed as both rootView and rootLayout.
      return new GiftViewMemberListPanelBinding(rootLayout, line, memberList,
          memberListPanelAll, rootLayout);
    }
    // The first absent id in the order gift_line, gift_member_list, gift_member_list_panel_all is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
