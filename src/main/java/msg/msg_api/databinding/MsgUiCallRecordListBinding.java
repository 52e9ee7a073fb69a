/*
 * Inflates and binds a list layout with a ViewStub, an SVGA image view, a refresh layout and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree unattached, adds it to
 * parent only when requested, and then hands the root to bind. bind finds the four children in a
 * fixed order and stores each in a public final field. The first child not found stops the search
 * and is named in a NullPointerException.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;

import msg.msg_api.R$id;
import msg.msg_api.R$layout;

public final class MsgUiCallRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This holds the ViewStub object found at bind time. After ViewStub.inflate replaces the stub in
   * the tree, the field still refers to the stub and not to the view it inflated.
   */
  @NonNull
  public final ViewStub layoutRecordEmptyStub;

  @NonNull
  public final UiKitSVGAImageView loading;

  @NonNull
  public final UiKitRefreshLayout msgRefreshView;

  @NonNull
  public final RecyclerView recyclerView;

  public MsgUiCallRecordListBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub layoutRecordEmptyStub, @NonNull UiKitSVGAImageView loading,
      @NonNull UiKitRefreshLayout msgRefreshView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.layoutRecordEmptyStub = layoutRecordEmptyStub;
    this.loading = loading;
    this.msgRefreshView = msgRefreshView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgUiCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the inflated root and not parent. bind needs
    // that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R$layout.msg_ui_call_record_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgUiCallRecordListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups run in this order: stub, loading, msg_refresh_view, recyclerView. If both
      // loading and recyclerView are absent, id holds loading at the break and only that name is
      // reported.
      id = R$id.layout_record_empty_stub;
      ViewStub layoutRecordEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordEmptyStub == null) {
        break missingId;
      }

      id = R$id.loading;
      UiKitSVGAImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R$id.msg_refresh_view;
      UiKitRefreshLayout msgRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (msgRefreshView == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root of another type then fails
      // with ClassCastException.
      return new MsgUiCallRecordListBinding((ConstraintLayout) rootView, layoutRecordEmptyStub,
          loading, msgRefreshView, recyclerView);
    }
    // Reached only through a break, so id is always assigned and names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
