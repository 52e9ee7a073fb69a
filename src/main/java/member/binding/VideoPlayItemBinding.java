/*
 * Holds the views of one full-screen video item: a close button, a top shadow line and the video
 * player. inflate loads member_video_play_item without attaching, adds it to the parent when
 * asked, then calls bind. bind checks the three ids in order and throws with the resource name of
 * the first missing one.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.member.R;
import com.member.common.view.SampleCoverVideo;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  public VideoPlayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull View shadowLine, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shadowLine = shadowLine;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the item layout, which the ConstraintLayout
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.member_video_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message: if both iv_close and vv_full_screen were missing,
    // only iv_close would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.line_top_shadow;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.vv_full_screen;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the fields is null.
      return new VideoPlayItemBinding((ConstraintLayout) rootView, closeButton, shadowLine,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
