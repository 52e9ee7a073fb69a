/*
 * View binding for the report_dialog_select_type_first layout with a FrameLayout root. bind
 * resolves seven children in a fixed order and either builds the binding or throws
 * NullPointerException for the first missing ID. The constructor stores the root plus the back and
 * close images, the loading view, the RecyclerView and the second title as fields.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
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

import com.core.uikit.view.UiKitLoadingView;
import com.member.R;

public final class ReportSelectTypeFirstBinding {
  public final FrameLayout root;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final RecyclerView rvSelectTypeFirst;
  @NonNull
  public final TextView tvTitleSecond;

  public ReportSelectTypeFirstBinding(FrameLayout rootView, ImageView ivBack,
      ImageView ivClose, UiKitLoadingView loadingView,
      RelativeLayout rlTitle, RecyclerView rvSelectTypeFirst, TextView tvTitle,
      TextView tvTitleSecond) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.rvSelectTypeFirst = rvSelectTypeFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  @NonNull
  public static ReportSelectTypeFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the break leaves id on the view that was not found.
    // If only tv_title_second is missing, all six earlier lookups succeed and the message names
    // tv_title_second.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.report_center_loading;
      // The view with ID report_center_loading is stored as loadingView, so the field name and the
      // resource ID differ.
      UiKitLoadingView loadingView = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_select_type_first;
      RecyclerView rvSelectTypeFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTypeFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after every lookup succeeds, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ReportSelectTypeFirstBinding((FrameLayout) rootView, ivBack, ivClose, loadingView,
          rlTitle, rvSelectTypeFirst, tvTitle, tvTitleSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportSelectTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it explicitly below, and
    // bind checks it in both cases.
    View root = inflater.inflate(R.layout.report_dialog_select_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRoot() {
    return root;
  }
}
