/*
 * Binds the `report_dialog_input_detail` layout. `inflate` builds the tree from that resource and
 * hands the root to `bind`, which resolves fifteen child views by ID, one after another, before
 * calling the constructor. The first ID that cannot be found ends the chain and is reported in a
 * `NullPointerException`, so no binding is returned with a missing view. The constructor takes
 * sixteen views in `bind`'s order but keeps only the root and ten children as fields. The
 * containers and labels it also receives are checked for presence by `bind` but get no field.
 */
package com.quararo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSlidEditText;
import com.quararo.report.R;

public final class ReportDialogInputDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  
  @NonNull
  public final Button btnSubmit;
  
  /**
   * Resolved from `et_comment`; the view there must be a `UiKitSlidEditText`, or `bind` fails with
   * `ClassCastException`.
   */
  @NonNull
  public final UiKitSlidEditText etComment;
  
  @NonNull
  public final UiKitSlidEditText etEmail;

  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivClose;
  
  /**
   * Loading indicator found under `report_center_loading`, the same ID name the second-level type
   * dialog binding looks up.
   */
  @NonNull
  public final UiKitLoadingView reportCenterLoading;
  
  @NonNull
  public final TextView tvCommentLength;
  
  @NonNull
  public final TextView tvEmailLength;
  
  @NonNull
  public final TextView tvTypeFirst;
  
  @NonNull
  public final TextView tvTypeSecond;
  
  /**
   * Arguments must arrive in exactly this order because `bind` passes them positionally. Several
   * share the type `TextView` or `FrameLayout`, so a swap would still compile but wire the wrong
   * view into a field.
   */
  public ReportDialogInputDetailBinding(@NonNull FrameLayout root, @NonNull Button btnSubmit,
      @NonNull UiKitSlidEditText etComment, @NonNull UiKitSlidEditText etEmail,
      @NonNull FrameLayout flComment, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull UiKitLoadingView reportCenterLoading, @NonNull FrameLayout rlEmail,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentLength, @NonNull TextView tvEmail, @NonNull TextView tvEmailLength,
      @NonNull TextView tvTypeFirst, @NonNull TextView tvTypeSecond) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.reportCenterLoading = reportCenterLoading;
    this.tvCommentLength = tvCommentLength;
    this.tvEmailLength = tvEmailLength;
    this.tvTypeFirst = tvTypeFirst;
    this.tvTypeSecond = tvTypeSecond;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ReportDialogInputDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params and `bind` always receives the layout's own root.
    View root = inflater.inflate(R.layout.report_dialog_input_detail, parent, false);
    // A true flag needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ReportDialogInputDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw after it, with `id` holding the ID that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      UiKitSlidEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_email;
      UiKitSlidEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // `fl_comment`, `rl_email`, `rl_title`, `tv_comment` and `tv_email` are required here even
      // though the binding keeps no field for them. Removing any one of them from the layout makes
      // `bind` throw.
      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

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

      id = R.id.rl_email;
      FrameLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_length;
      TextView tvCommentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLength == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_length;
      TextView tvEmailLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLength == null) {
        break missingId;
      }

      id = R.id.tv_type_first;
      TextView tvTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFirst == null) {
        break missingId;
      }

      id = R.id.tv_type_second;
      TextView tvTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSecond == null) {
        break missingId;
      }

      // Casting to `FrameLayout` requires the layout's root element to be one; otherwise
      // `ClassCastException` is thrown before any binding exists.
      return new ReportDialogInputDetailBinding((FrameLayout) rootView, btnSubmit, etComment,
          etEmail, flComment, ivBack, ivClose, reportCenterLoading, rlEmail, rlTitle, tvComment,
          tvCommentLength, tvEmail, tvEmailLength, tvTypeFirst, tvTypeSecond);
    }
    // Turns the failed integer ID back into its full resource name, so the message names the
    // layout entry rather than a raw number. For example, the name ends in `id/tv_email_length` if
    // that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
