/*
 * View-binding holder for the photo browse screen: a back button, a loading image and a preview
 * pager inside a ConstraintLayout root. inflate loads the layout, adds it to the parent when
 * asked, and hands the root to bind. bind looks up each required child by id and fails fast with
 * the missing id's resource name.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.PreviewViewPager;
import com.member.R;
import androidx.viewbinding.ViewBindings;

public final class PhotoBrowseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final PreviewViewPager videoPager;

  public PhotoBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageView loadImage, @NonNull PreviewViewPager videoPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadImage = loadImage;
    this.videoPager = videoPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root itself, which
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.member_fragment_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id still names the missing view; for example,
    // a layout without load_img reports that name.
    missingId: {
      id = R.id.iv_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.load_img;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.vp_player;
      PreviewViewPager videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PhotoBrowseBinding((ConstraintLayout) rootView, backButton, loadImage, videoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
