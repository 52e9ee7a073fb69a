/*
 * Binds the weekly request dialog inflated from party_live_request_weekly_dialog, exposing its
 * empty-state group, loading view and list through public final fields. bind requires seven ids,
 * including the empty-state image and texts and a title. It throws NullPointerException on the
 * first id that is missing, in lookup order. getRoot returns the ConstraintLayout root, which bind
 * casts when it builds the result.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class NorviTraRequestWeeklyBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view that the group
   * references in the layout.
   */
  public final Group emptyGroup;

  public final UiKitLoadingView loadingView;

  public final RecyclerView listView;

  /**
   * Renames on storage: groupEmpty becomes emptyGroup, loading becomes loadingView, and rvList
   * becomes listView.
   */
  public NorviTraRequestWeeklyBinding(ConstraintLayout rootView,
      Group groupEmpty, ImageView ivEmpty, UiKitLoadingView loading,
      RecyclerView rvList, TextView tvEmpty, TextView tvEmptyDesc,
      TextView tvTitle) {
    this.rootView = rootView;
    this.emptyGroup = groupEmpty;
    this.loadingView = loading;
    this.listView = rvList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root takes layout params generated by parent, then adds it
   * only when attachToParent is true. parent must be non-null in that case.
   */
  public static NorviTraRequestWeeklyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_live_request_weekly_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NorviTraRequestWeeklyBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // group_empty is checked first. A layout missing both group_empty and rv_list therefore
      // reports only group_empty.
      id = R.id.group_empty;
      Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new NorviTraRequestWeeklyBinding((ConstraintLayout) rootView, groupEmpty, ivEmpty,
          loading, rvList, tvEmpty, tvEmptyDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
