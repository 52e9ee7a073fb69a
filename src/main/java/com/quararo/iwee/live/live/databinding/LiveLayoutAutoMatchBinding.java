/*
 * Binds the views of live_layout_auto_match without data binding. inflate builds the view tree,
 * then bind looks up each required child by id and passes them all to the constructor. bind checks
 * the children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id's resource. The root must be a ConstraintLayout, and
 * getRoot returns it.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.iwee.live.live.R;

public final class LiveLayoutAutoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAutoMatch;

  @NonNull
  public final TextView tvAutoMatchStatus;

  @NonNull
  public final TextView tvAutoMatchTips;

  @NonNull
  public final View vAutoMatchCheckZone;

  @NonNull
  public final View vBlank;

  @NonNull
  public final View vHorizontalLine;

  public LiveLayoutAutoMatchBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAutoMatch,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvAutoMatchStatus,
      @NonNull TextView tvAutoMatchTips, @NonNull TextView tvAutoMatchTitle,
      @NonNull View vAutoMatchCheckZone, @NonNull View vBlank, @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.cbAutoMatch = cbAutoMatch;
    this.tvAutoMatchStatus = tvAutoMatchStatus;
    this.tvAutoMatchTips = tvAutoMatchTips;
    this.vAutoMatchCheckZone = vAutoMatchCheckZone;
    this.vBlank = vBlank;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutAutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the layout's own root rather
    // than parent. The view is then added by hand when attachToParent is true, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.live_layout_auto_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the inflated root, so a layout lacking any required id
    // fails here.
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAutoMatchBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.cb_auto_match;
      CheckBox cbAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoMatch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_auto_match_status;
      TextView tvAutoMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_auto_match_tips;
      TextView tvAutoMatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMatchTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_match_title;
      TextView tvAutoMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMatchTitle == null) {
        break missingId;
      }

      id = R.id.v_auto_match_check_zone;
      View vAutoMatchCheckZone = ViewBindings.findChildViewById(rootView, id);
      if (vAutoMatchCheckZone == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      return new LiveLayoutAutoMatchBinding((ConstraintLayout) rootView, cbAutoMatch, rootView2,
          tvAutoMatchStatus, tvAutoMatchTips, tvAutoMatchTitle, vAutoMatchCheckZone, vBlank,
          vHorizontalLine);
    }
    // For example, if v_blank is absent, id still holds R.id.v_blank, and getResourceName turns it
    // into a full name of the form package:id/v_blank for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
