/*
 * Binds a report type list item layout and checks that the divider, iv_has_subs image and tv_type
 * label exist before exposing them as fields. The root must be a ConstraintLayout. bind casts the
 * root before any lookup, so a root of the wrong type fails with ClassCastException instead of the
 * missing view error.
 */
package com.quararo.report.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.report.R;

/**
 * View binding for the report_item_select_type layout.
 * */
public final class ReportItemSelectTypeBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final View divider;
  @NonNull public final TextView typeText;

  public ReportItemSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull View divider,
      @NonNull ImageView hasSubs,
      @NonNull TextView name) {
    this.divider = divider;
    // typeText holds the view found under R.id.tv_type.
    this.typeText = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ReportItemSelectTypeBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id always holds the ID currently being looked up, so the error below names the first absent
    // view; for example, if the divider is missing, the message names R.id.divider.
    int id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider != null) {
      id = R.id.iv_has_subs;
      ImageView hasSubs = ViewBindings.findChildViewById(rootView, id);
      if (hasSubs != null) {
        id = R.id.tv_type;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
          return new ReportItemSelectTypeBinding(rootLayout, rootLayout, divider, hasSubs, name);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
