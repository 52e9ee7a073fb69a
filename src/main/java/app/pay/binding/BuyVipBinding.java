/*
 * Binds the views of the buy_vip_fragment layout to typed public fields, so callers reach each
 * view without repeated lookups. A caller can call inflate, which builds the hierarchy and hands
 * its root to bind. A caller can also pass an already inflated root straight to bind. bind finds
 * every required child by id in a fixed order and fails on the first one that is absent. It builds
 * the binding only after all of them are found, so an instance it returns holds every view. The
 * fields are final and are set once in the constructor.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateButton;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.business.pay.api.R;

public final class BuyVipBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final StateButton buttonBuy;

  @NonNull
  public final StateTextView desc;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llPrivileges;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final UiKitHrefTextView privacyView;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Stores the views that bind resolved. The argument order matches the call at the end of bind,
   * so adding or removing a view means changing the fields, this signature and that call together.
   */
  public BuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull Button btnReload, @NonNull StateButton buttonBuy, @NonNull StateTextView desc,
      @NonNull ImageView ivCrown, @NonNull ImageView ivVip, @NonNull RecyclerView list,
      @NonNull LinearLayout llPrivileges, @NonNull LinearLayout llReload,
      @NonNull UiKitLoadingView loading, @NonNull UiKitHrefTextView privacyView,
      @NonNull RecyclerView rightList, @NonNull ShapeableImageView sivAvatar,
      @NonNull ConstraintLayout titleWrapper, @NonNull TextView tvExpireDate) {
    this.rootView = rootView;
    this.back = back;
    this.btnReload = btnReload;
    this.buttonBuy = buttonBuy;
    this.desc = desc;
    this.ivCrown = ivCrown;
    this.ivVip = ivVip;
    this.list = list;
    this.llPrivileges = llPrivileges;
    this.llReload = llReload;
    this.loading = loading;
    this.privacyView = privacyView;
    this.rightList = rightList;
    this.sivAvatar = sivAvatar;
    this.tvExpireDate = tvExpireDate;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, the top view of the bound
   * hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root instead
   * of parent, which bind needs in order to cast it to ConstraintLayout. When parent is given, it
   * still supplies the layout parameters. Attaching is then done by hand with addView, only when
   * attachToParent is true, and the root is bound afterwards.
   */
  @NonNull
  public static BuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_vip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null the break leaves id
   * naming that view. findChildViewById searches below rootView, and its result type comes from
   * the assignment, so a view of the wrong class raises ClassCastException instead of a null. For
   * example, if back exists but btn_reload does not, the block exits with id set to btn_reload and
   * the exception names it; the later ids are never looked up.
   */
  @NonNull
  public static BuyVipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.buttonBuy;
      StateButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.desc;
      StateTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_privileges;
      LinearLayout llPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (llPrivileges == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = ViewBindings.findChildViewById(rootView, id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      UiKitHrefTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // title_wrapper is checked like every other view, so the layout must contain it for bind to
      // succeed.
      id = R.id.title_wrapper;
      ConstraintLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views. The cast assumes the layout root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new BuyVipBinding((ConstraintLayout) rootView, back, btnReload, buttonBuy, desc,
          ivCrown, ivVip, list, llPrivileges, llReload, loading, privacyView, rightList, sivAvatar,
          titleWrapper, tvExpireDate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package:type/entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
