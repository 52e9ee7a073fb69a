/*
 * Gives typed access to the views of fragment_buy_coin. inflate creates the layout, optionally
 * adds it to a parent and passes its root to bind. bind requires all eighteen views, looked up in
 * field order, and stops at the first missing one by throwing a NullPointerException that names
 * it. Otherwise it hands them, with the ConstraintLayout root, to the private constructor, which
 * only stores them. The one-argument inflate uses no parent, so the root's own layout_ attributes
 * are not turned into layout parameters.
 */
package databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.core.uikit.view.UiKitLoadingView;
import com.youth.banner.Banner;
import com.zaldanor.business.pay.api.R;

/** Binding for fragment_buy_coin.xml: the views the screen looks up. */
public final class FragmentBuyCoinBinding implements ViewBinding {
  /**
   * Private: callers reach it through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final TextView vipDaysText;

  @NonNull
  public final TextView vipCoinText;

  @NonNull
  public final TextView vipCardsText;

  @NonNull
  public final TextView vipDiamondsText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipOriginPriceText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * The constructor is private, so bind is the only way in. Every field is therefore a view that
   * bind found, never null.
   */
  private FragmentBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backLayout, @NonNull ImageView historyIcon, @NonNull LinearLayout contentLayout, @NonNull TextView coinCount, @NonNull Banner banner, @NonNull ConstraintLayout vipContainer, @NonNull TextView vipDaysText, @NonNull TextView vipCoinText, @NonNull TextView vipCardsText, @NonNull TextView vipDiamondsText, @NonNull TextView vipPriceText, @NonNull TextView vipOriginPriceText, @NonNull RecyclerView productList, @NonNull LinearLayout bottomLayout, @NonNull TextView contactService, @NonNull LinearLayout reloadLayout, @NonNull Button retryButton, @NonNull UiKitLoadingView loadingView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.historyIcon = historyIcon;
    this.contentLayout = contentLayout;
    this.coinCount = coinCount;
    this.banner = banner;
    this.vipContainer = vipContainer;
    this.vipDaysText = vipDaysText;
    this.vipCoinText = vipCoinText;
    this.vipCardsText = vipCardsText;
    this.vipDiamondsText = vipDiamondsText;
    this.vipPriceText = vipPriceText;
    this.vipOriginPriceText = vipOriginPriceText;
    this.productList = productList;
    this.bottomLayout = bottomLayout;
    this.contactService = contactService;
    this.reloadLayout = reloadLayout;
    this.retryButton = retryButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; addView
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCoinBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the view that failed can still be read
    // after a break.
    int id;
    // Each step below sets id first, looks the view up, and leaves the block on null. The id left
    // behind names the failing view.
    missingId: {
      id = R.id.back_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when none carries the id.
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.history_icon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        // Example: if back_layout is found but history_icon is not, this break leaves id =
        // R.id.history_icon and no later lookup runs.
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // vip_container and the six VIP text views after it are all required. A layout without the
      // VIP card therefore fails here, not when the views are used.
      id = R.id.vip_container;
      ConstraintLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vip_days_text;
      TextView vipDaysText = ViewBindings.findChildViewById(rootView, id);
      if (vipDaysText == null) {
        break missingId;
      }

      id = R.id.vip_coin_text;
      TextView vipCoinText = ViewBindings.findChildViewById(rootView, id);
      if (vipCoinText == null) {
        break missingId;
      }

      id = R.id.vip_cards_text;
      TextView vipCardsText = ViewBindings.findChildViewById(rootView, id);
      if (vipCardsText == null) {
        break missingId;
      }

      id = R.id.vip_diamonds_text;
      TextView vipDiamondsText = ViewBindings.findChildViewById(rootView, id);
      if (vipDiamondsText == null) {
        break missingId;
      }

      id = R.id.vip_price_text;
      TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.vip_origin_price_text;
      TextView vipOriginPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipOriginPriceText == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentBuyCoinBinding((ConstraintLayout) rootView, backLayout, historyIcon, contentLayout, coinCount, banner, vipContainer, vipDaysText, vipCoinText, vipCardsText, vipDiamondsText, vipPriceText, vipOriginPriceText, productList, bottomLayout, contactService, reloadLayout, retryButton, loadingView);
    }
    // getResourceName yields the full name in package:type/entry form, so in the example above the
    // message ends with id/history_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
