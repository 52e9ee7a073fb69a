/*
 * Binds an SVGA image layout. bind() casts the root to RelativeLayout, then finds the SVGA view,
 * an inner image container and an image view in that order, and stores them in public final
 * fields. The first missing view stops the lookups and is named in the thrown
 * NullPointerException.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;

public final class SvgaImageBinding {

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UiKitSVGAImageView svgaImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @SuppressLint("ResourceType")
  @NonNull
  public static SvgaImageBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException before
    // any missing child can be reported.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id = R.id.customSVGAImageView;
    UiKitSVGAImageView svga_image = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
    if (null != svga_image) {
      id = R.id.imageLayout;
      // imageLayout is checked before imageView, so if both are missing the message names
      // imageLayout.
      RelativeLayout image_layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (null != image_layout) {
        id = R.id.imageView;
        ImageView image_view = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null != image_view) {
          return new SvgaImageBinding(rootLayout, rootLayout, svga_image, image_layout, image_view);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SvgaImageBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull UiKitSVGAImageView svga_image,
      @NonNull RelativeLayout image_layout,
      @NonNull ImageView image_view) {
    this.rootLayout = rootLayout;
    this.svgaImage = svga_image;
    this.imageLayout = image_layout;
    this.imageView = image_view;
  }
}
