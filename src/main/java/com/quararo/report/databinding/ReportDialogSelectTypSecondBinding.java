/*
 * Binds the `report_dialog_select_typ_second` layout. `inflate` builds the tree and hands its root
 * to `bind`, which resolves six child views by ID in order and passes them to the constructor. If
 * any one is absent, `bind` throws with that view's resource name. Of the six, the back and close
 * icons, the list and the type label are kept as fields; the loading view and the title bar are
 * only checked for presence.
 */
package com.quararo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.report.R;

public final class ReportDialogSelectTypSecondBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivClose;
  
  /**
   * Holds the `RecyclerView` found under `rv_report_second`. The field name differs from the ID,
   * so search for `rv_report_second` when tracing it in the layout.
   */
  @NonNull
  public final RecyclerView reportList;
  
  /**
   * Filled from the `tv_type_first` ID, the same ID the input-detail binding reads into
   * `tvTypeFirst`.
   */
  @NonNull
  public final TextView tvType;

  
  /**
   * Arguments are positional and match `bind`'s lookup order. `reportCenterLoading` and `rlTitle`
   * are accepted but kept in no field.
   */
  public ReportDialogSelectTypSecondBinding(@NonNull FrameLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull UiKitLoadingView reportCenterLoading,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvReportSecond,
      @NonNull TextView tvType) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.reportList = rvReportSecond;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ReportDialogSelectTypSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. A true flag then requires a non-null parent for the `addView` call below.
    View root = inflater.inflate(R.layout.report_dialog_select_typ_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ReportDialogSelectTypSecondBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks to the throw, with `id` still holding the ID
    // that could not be found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.report_center_loading;
      UiKitLoadingView reportCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterLoading == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_report_second;
      RecyclerView rvReportSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvReportSecond == null) {
        break missingId;
      }

      id = R.id.tv_type_first;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a `FrameLayout`; any other root type
      // throws `ClassCastException`.
      return new ReportDialogSelectTypSecondBinding((FrameLayout) rootView, ivBack, ivClose,
          reportCenterLoading, rlTitle, rvReportSecond, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
