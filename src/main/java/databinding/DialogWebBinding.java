/*
 * Wraps the inflated webview_game_web_dialog layout, whose FrameLayout root and loading view are
 * the only views it exposes. bind insists that the loading view exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.webview.R;

/**
 * Binding for webview_game_web_dialog: the H5 game dialog, full or half height. The web page is added to the root, above
 * which the loading view shows while a page loads.
 */
public final class DialogWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final UiKitLoadingView loading;

  public DialogWebBinding(@NonNull FrameLayout root, @NonNull UiKitLoadingView loading) {
    this.root = root;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, so
    // whoever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_game_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id = R.id.loading;
    // findChildViewById looks among the descendants of rootView, not at rootView itself. A null
    // result becomes a NullPointerException naming the id's resource, so a layout without loading
    // fails at bind time.
    UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogWebBinding((FrameLayout) rootView, loading);
  }
}
