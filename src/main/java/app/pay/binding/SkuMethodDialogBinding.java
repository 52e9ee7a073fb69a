/*
 * Gives typed access to the pay_dialog_sku_method layout, whose root is a FrameLayout: two lists,
 * several text views, a close image, a loading view and a Group. inflate builds the hierarchy and
 * passes its root to bind. bind resolves sixteen ids in a fixed order and constructs the binding
 * only when every one is present; otherwise it throws naming the first id that is missing.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.business.pay.api.R;

public final class SkuMethodDialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView coin;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ibnClose;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMethod;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReload;

  /**
   * Parameters follow the order of the lookups in bind. clBottom and tvTitle are accepted, and
   * only the fourteen views assigned below become fields, so a new view must be added to the
   * fields, this signature and the call in bind.
   */
  public SkuMethodDialogBinding(@NonNull FrameLayout rootView, @NonNull View bgTop,
      @NonNull ConstraintLayout clBottom, @NonNull TextView coin, @NonNull Group group,
      @NonNull ImageView ibnClose, @NonNull UiKitLoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMethod,
      @NonNull TextView topUp, @NonNull TextView total, @NonNull TextView tvCoins,
      @NonNull TextView tvMethod, @NonNull TextView tvName, @NonNull TextView tvReload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.coin = coin;
    this.group = group;
    this.ibnClose = ibnClose;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.recyclerViewMethod = recyclerViewMethod;
    this.topUp = topUp;
    this.total = total;
    this.tvCoins = tvCoins;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
    this.tvReload = tvReload;
  }

  /**
   * Returns the FrameLayout that bind cast from its argument.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so that LayoutInflater returns the layout root instead of parent, which
   * bind requires for its FrameLayout cast. addView attaches the root only when attachToParent is
   * true.
   */
  @NonNull
  public static SkuMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_sku_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so a null result breaks out with id naming that view.
   * For example, if everything through coin exists but group does not, the exception names group
   * and the remaining ids are never looked up.
   */
  @NonNull
  public static SkuMethodDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper, so it must be declared in the layout under this id
      // like any other view.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ibnClose;
      ImageView ibnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibnClose == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMethod;
      RecyclerView recyclerViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMethod == null) {
        break missingId;
      }

      id = R.id.top_up;
      TextView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // tv_title must exist for bind to succeed, although no field holds it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new SkuMethodDialogBinding((FrameLayout) rootView, bgTop, clBottom, coin, group,
          ibnClose, loading, recyclerView, recyclerViewMethod, topUp, total, tvCoins,
          tvMethod, tvName, tvReload, tvTitle);
    }
    // getResourceName maps the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
