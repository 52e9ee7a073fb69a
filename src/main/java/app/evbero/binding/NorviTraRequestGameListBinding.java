/*
 * Wraps the request-game list dialog layout, whose one required child is the RecyclerView rv_list.
 * inflate creates the view from party_live_request_game_list_dialog and passes it to bind. bind
 * throws NullPointerException carrying the resource name of rv_list when that view is absent.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class NorviTraRequestGameListBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView listView;

  public NorviTraRequestGameListBinding(ConstraintLayout rootView,
      RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NorviTraRequestGameListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by parent
    // without adding it. The addView below adds it when attachToParent is true, and parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.party_live_request_game_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NorviTraRequestGameListBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and anything else fails this cast with
      // ClassCastException.
      return new NorviTraRequestGameListBinding((ConstraintLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
