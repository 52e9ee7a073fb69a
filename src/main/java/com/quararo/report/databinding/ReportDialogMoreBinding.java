/*
 * Binds the `report_dialog_more` layout. `inflate` builds the tree and passes its root to `bind`,
 * which finds six child views by ID in order and builds the binding from them. Every looked-up
 * view is kept as a public field. Any one view missing stops the chain with an exception naming
 * its ID.
 */
package com.quararo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.report.R;

public final class ReportDialogMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  
  @NonNull
  public final Button blockBtn;
  
  @NonNull
  public final Button cancelBtn;

  
  @NonNull
  public final UiKitLoadingView loadingView;
  
  @NonNull
  public final Button modifyBtn;
  
  /**
   * Plain `View` resolved from `modify_line`; callers get no widget-specific methods on it without
   * casting.
   */
  @NonNull
  public final View modifyLine;
  
  @NonNull
  public final Button reportBtn;
  
  public ReportDialogMoreBinding(@NonNull FrameLayout root, @NonNull Button blockBtn,
      @NonNull Button cancelBtn, @NonNull UiKitLoadingView loadingView, @NonNull Button modifyBtn,
      @NonNull View modifyLine, @NonNull Button reportBtn) {
    this.root = root;
    this.blockBtn = blockBtn;
    this.cancelBtn = cancelBtn;
    this.loadingView = loadingView;
    this.modifyBtn = modifyBtn;
    this.modifyLine = modifyLine;
    this.reportBtn = reportBtn;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ReportDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params and `bind` always receives the layout's own root.
    View root = inflater.inflate(R.layout.report_dialog_more, parent, false);
    // Passing true requires a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ReportDialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first failed lookup breaks to the throw below, with `id` still naming the
    // missing view.
    missingId: {
      id = R.id.block_btn;
      Button blockBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Looked up under `loadingLayout`, the same ID the block-confirm dialog binding uses for its
      // loading view.
      id = R.id.loadingLayout;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      Button modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.modify_line;
      View modifyLine = ViewBindings.findChildViewById(rootView, id);
      if (modifyLine == null) {
        break missingId;
      }

      id = R.id.report_btn;
      Button reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `FrameLayout`; any other type throws
      // `ClassCastException` here.
      return new ReportDialogMoreBinding((FrameLayout) rootView, blockBtn, cancelBtn, loadingView,
          modifyBtn, modifyLine, reportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
