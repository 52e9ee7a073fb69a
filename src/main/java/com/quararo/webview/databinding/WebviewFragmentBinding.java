/*
 * Builds a binding for the webview_fragment layout. inflate creates the tree and bind looks up the
 * content frame and then the title view, in that order. The title view becomes a nested
 * WebviewTitleBinding, so the title's own children are checked too. The first id that cannot be
 * found stops the lookups and becomes the exception message, so a returned binding means every
 * required view was present.
 */
package com.quararo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.webview.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebviewTitleBinding title;

  public WebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout root, @NonNull WebviewTitleBinding title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // root is the view passed to bind, cast to LinearLayout, so this returns the inflated top
    // view.
    return root;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // content must be found for bind to succeed, even though the binding exposes no field for
      // it.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title subtree must itself contain back_btn and title_view. Otherwise the nested bind
      // throws and names that inner id instead.
      WebviewTitleBinding titleBinding = WebviewTitleBinding.bind(title);

      return new WebviewFragmentBinding((LinearLayout) rootView, content, root, titleBinding);
    }
    // getResourceName gives the full resource name, for example package:id/title when the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
