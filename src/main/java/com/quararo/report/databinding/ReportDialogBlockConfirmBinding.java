/*
 * Binds the `report_dialog_block_confirm` layout. Either `inflate` overload builds the tree and
 * passes its root to `bind`. `bind` looks up five child views by ID in a fixed order and
 * constructs the binding from them. A missing view aborts with an exception that names its
 * resource ID, so every public field of a returned binding is non-null.
 */
package com.quararo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.report.R;

public final class ReportDialogBlockConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  
  @NonNull
  public final TextView btnCancel;
  
  @NonNull
  public final TextView btnConfirm;

  
  /**
   * Resolved from `R.id.line_diver` and typed as a plain `View`, so no widget-specific methods are
   * available on it without a cast.
   */
  @NonNull
  public final View lineDiver;
  
  @NonNull
  public final UiKitLoadingView loadingView;
  
  @NonNull
  public final TextView tvContent;

  public ReportDialogBlockConfirmBinding(@NonNull FrameLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull View lineDiver, @NonNull UiKitLoadingView loadingView,
      @NonNull TextView tvContent) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lineDiver = lineDiver;
    this.loadingView = loadingView;
    this.tvContent = tvContent;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ReportDialogBlockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ReportDialogBlockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false here even when a parent is given, so the parent only supplies layout
    // params. Attaching is done below, only on request, and `bind` always gets the layout root
    // itself.
    View root = inflater.inflate(R.layout.report_dialog_block_confirm, parent, false);
    // A true flag needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ReportDialogBlockConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below. At that point `id` is
    // still set to the view that was missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line_diver;
      View lineDiver = ViewBindings.findChildViewById(rootView, id);
      if (lineDiver == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The loading view is looked up under the `loadingLayout` ID, not under a name matching the
      // field.
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a `FrameLayout`; another root type
      // throws `ClassCastException`.
      return new ReportDialogBlockConfirmBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          lineDiver, loadingView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
