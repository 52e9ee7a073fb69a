/*
 * Binds the live_popup_filter_gender layout with view binding. inflate creates the view tree and
 * bind resolves nine child ids, in a fixed order, before building the instance. Six fields are
 * exposed: the root, two check images, two line views and an SVGA image view. Any missing id stops
 * binding with a NullPointerException that names it.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTriangleView;
import com.quararo.iwee.live.live.R;

public final class FilterGenderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBoth;

  @NonNull
  public final ImageView ivCheckFemale;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final UiKitSVGAImageView svgaView;

  /**
   * Receives the views found by bind, in bind's lookup order after the root. Each argument must be
   * a non-null view of the declared type.
   */
  public FilterGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBoth,
      @NonNull ImageView ivCheckBoth, @NonNull ImageView ivCheckFemale, @NonNull ImageView ivFemale,
      @NonNull ConstraintLayout layoutPopup, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull UiKitTriangleView preArrow, @NonNull UiKitSVGAImageView svgaView) {
    this.rootView = rootView;
    this.ivCheckBoth = ivCheckBoth;
    this.ivCheckFemale = ivCheckFemale;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.svgaView = svgaView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind receives the popup's own root and not the
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.live_popup_filter_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGenderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported. If iv_both is absent, the error names it even
    // when later views are missing too.
    missingId: {
      id = R.id.iv_both;
      ImageView ivBoth = ViewBindings.findChildViewById(rootView, id);
      if (ivBoth == null) {
        break missingId;
      }

      id = R.id.iv_check_both;
      ImageView ivCheckBoth = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoth == null) {
        break missingId;
      }

      id = R.id.iv_check_female;
      ImageView ivCheckFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFemale == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      ConstraintLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.pre_arrow;
      // The generic lookup takes its type from this variable. A view with this id but a different
      // class throws ClassCastException here rather than returning null.
      UiKitTriangleView preArrow = ViewBindings.findChildViewById(rootView, id);
      if (preArrow == null) {
        break missingId;
      }

      id = R.id.svga_view;
      UiKitSVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FilterGenderBinding((ConstraintLayout) rootView, ivBoth, ivCheckBoth,
          ivCheckFemale, ivFemale, layoutPopup, lineBottom, lineTop, preArrow, svgaView);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the layout
    // id, for example one ending in id/svga_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
