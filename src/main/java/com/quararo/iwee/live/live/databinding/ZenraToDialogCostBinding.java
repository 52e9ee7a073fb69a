/*
 * Wraps the inflated cost dialog layout as typed fields: a FrameLayout root holding a continue
 * button and cancel, description and title text views. inflate always inflates the layout
 * detached, adds the root to the parent only when asked, and then passes it to bind. bind resolves
 * every required child by id and either builds the binding or throws. Nothing is cached, so each
 * call produces a fresh binding over the given views.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.iwee.live.live.R;

/**
 * Holds direct references to the dialog's views for the lifetime of the inflated tree; every field
 * is final and set once in the constructor.
 */
public final class ZenraToDialogCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ZenraToDialogCostBinding(@NonNull FrameLayout root, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clDialogContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZenraToDialogCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while the
    // explicit addView below does the attaching. The parent is dereferenced when attachToParent is
    // true, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.live_cam_dialog_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenraToDialogCostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the lookup that failed. For example, if
    // tv_cancel is absent, the first two lookups succeeded and id equals R.id.tv_cancel when
    // control leaves the block.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_dialog_container;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a FrameLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ZenraToDialogCostBinding((FrameLayout) rootView, btnContinue, clDialogContainer,
          tvCancel, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
