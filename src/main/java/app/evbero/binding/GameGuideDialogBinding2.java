/*
 * Holds typed references to the views of the party_live_game_gudie_dialog layout, so callers can
 * skip repeated findViewById calls. inflate() builds the view tree and passes its root to bind().
 * bind() looks up the eight required children in a fixed order and hands them to the constructor;
 * if a child is absent, it throws an exception that names it. The binding keeps the root and the
 * children as final fields, and getRoot() returns the same root that bind() received, cast to
 * ConstraintLayout.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class GameGuideDialogBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final TextView tvBodyDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public GameGuideDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvBody, @NonNull TextView tvBodyDesc, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.rvBody = rvBody;
    this.tvBodyDesc = tvBodyDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameGuideDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout parameters, so inflate() returns
    // the layout's own root rather than the parent. bind() needs that root because it casts it to
    // ConstraintLayout and searches beneath it.
    View root = inflater.inflate(R.layout.party_live_game_gudie_dialog, parent, false);
    // The view is attached here, after inflation and before bind(). So attachToParent only decides
    // whether the parent gains the child; the returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGuideDialogBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_desc;
      TextView tvBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new GameGuideDialogBinding2((ConstraintLayout) rootView, clBg, ivBg, ivIcon, rvBody,
          tvBodyDesc, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the first child missing in lookup order. For example, with cl_bg present and iv_bg absent,
    // the message names iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
