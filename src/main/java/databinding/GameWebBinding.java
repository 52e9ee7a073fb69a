/*
 * Binds the game web dialog layout by checking that each required child exists before building the
 * binding. inflate creates the tree and delegates to bind, which looks up the five children in a
 * fixed order. bind records the id it is looking for in id, and on the first miss leaves the
 * labelled block to throw with that id's resource name. Only when all five are found is the root
 * cast to FrameLayout and the binding built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.webview.R;

/**
 * Binding for webview_game_dialog: a party game page in webContainer, its loading view, and the
 * send-gift bubble (icon and price) that the game asks to show.
 */
public final class GameWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftPrice;

  public GameWebBinding(@NonNull FrameLayout root, @NonNull FrameLayout webContainer,
      @NonNull UiKitLoadingView loadingView, @NonNull LinearLayout giftLayout,
      @NonNull ImageView giftIcon, @NonNull TextView giftPrice) {
    this.root = root;
    this.webContainer = webContainer;
    this.loadingView = loadingView;
    this.giftLayout = giftLayout;
    this.giftIcon = giftIcon;
    this.giftPrice = giftPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. When asked, the addView below does the attaching, after layout params have been
    // generated from parent.
    View root = inflater.inflate(R.layout.webview_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWebBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null; leaving the block this way is the only path to
    // the exception.
    missingId: {
      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }
      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }
      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here.
      return new GameWebBinding((FrameLayout) rootView, webContainer, loadingView, giftLayout,
          giftIcon, giftPrice);
    }
    // For example, if loading_view is absent, id still equals R.id.loading_view and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
