/*
 * Binds the web dialog's layout, whose one required child is the loading view. The one-argument
 * inflate forwards a null parent and no attaching. The three-argument form inflates, adds the root
 * to parent when asked, then calls bind. bind finds the loading view or throws a
 * NullPointerException naming its id.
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
 * Binding for webview_dialog: the full-screen H5 dialog. The web page is added to the root, above
 * which the loading view shows while a page loads.
 */
public final class WebviewDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final UiKitLoadingView loading;

  public WebviewDialogBinding(@NonNull FrameLayout root, @NonNull UiKitLoadingView loading) {
    this.root = root;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDialogBinding bind(@NonNull View rootView) {
    int id = R.id.loading;
    UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new WebviewDialogBinding((FrameLayout) rootView, loading);
  }
}
