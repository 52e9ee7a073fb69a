/*
 * Inflates and binds a layout with a title image and title text, a title container, a ViewStub, an
 * SVGA image view, a refresh layout and a RecyclerView, all under a ConstraintLayout root. inflate
 * builds the tree unattached, optionally adds it to parent, and then calls bind. bind looks up the
 * seven children in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class MsgUiConsumerRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Refers to the stub object found at bind time. Once ViewStub.inflate swaps in its layout, this
   * field still points at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub layoutRecordEmptyStub;

  @NonNull
  public final UiKitSVGAImageView loading;

  @NonNull
  public final UiKitRefreshLayout msgRefreshView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public MsgUiConsumerRecordBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTitle,
      @NonNull ViewStub layoutRecordEmptyStub, @NonNull ConstraintLayout layoutTitle,
      @NonNull UiKitSVGAImageView loading, @NonNull UiKitRefreshLayout msgRefreshView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.layoutRecordEmptyStub = layoutRecordEmptyStub;
    this.loading = loading;
    this.msgRefreshView = msgRefreshView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgUiConsumerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the new layout root rather than parent. That root is
    // what bind casts.
    View root = inflater.inflate(R$layout.msg_ui_consumer_record, parent, false);
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgUiConsumerRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: ivTitle, the stub, layoutTitle, loading, msg_refresh_view,
      // recyclerView, tv_title. If loading and tv_title are both absent, id holds loading at the
      // break and only that name is reported.
      id = R$id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R$id.layout_record_empty_stub;
      ViewStub layoutRecordEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordEmptyStub == null) {
        break missingId;
      }

      // Id constants mix camel case (ivTitle, layoutTitle, recyclerView) with snake case. Each
      // must match its android:id in the layout exactly, or the lookup returns null and bind
      // throws.
      id = R$id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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
      // The generic return type is inferred from the variable. A view under this id that is not a
      // RecyclerView throws ClassCastException, not the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last. Arguments follow the constructor's parameter order, where
      // layoutTitle sits between the stub and loading.
      return new MsgUiConsumerRecordBinding((ConstraintLayout) rootView, ivTitle,
          layoutRecordEmptyStub, layoutTitle, loading, msgRefreshView, recyclerView, tvTitle);
    }
    // Reached only through a break, so id is always assigned and names the first view in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
