/*
 * Binds an already inflated live avatar view, giving typed access to the avatar image, the video
 * and voice state layouts, three SVGA image views and the live label. bind looks up seven children
 * by id in a fixed order and throws on the first one missing, naming it by resource name, so every
 * field is non-null once construction finishes. The root is only cast to ConstraintLayout and not
 * kept.
 */
package app.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.R;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.stateview.StateConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class LiveAvatarBinding {
  @NonNull
  public final ShapeableImageView msgAvatar;

  @NonNull
  public final StateConstraintLayout liveVideoLayout;

  @NonNull
  public final StateConstraintLayout liveVoiceLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final UiKitSVGAImageView svgCircle;

  @NonNull
  public final UiKitSVGAImageView svgaLiveVideo;

  @NonNull
  public final UiKitSVGAImageView svgaLiveVoice;

  /**
   * Arguments come in lookup order with liveText last, which differs from the field declaration
   * order. bind must pass them in exactly this order, because several share a type and a swap
   * would still compile.
   */
  public LiveAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView msgAvatar,
      @NonNull StateConstraintLayout liveVideoLayout, @NonNull StateConstraintLayout liveVoiceLayout,
      @NonNull UiKitSVGAImageView svgCircle, @NonNull UiKitSVGAImageView svgaLiveVideo,
      @NonNull UiKitSVGAImageView svgaLiveVoice, @NonNull TextView liveText) {
    this.msgAvatar = msgAvatar;
    this.liveVideoLayout = liveVideoLayout;
    this.liveVoiceLayout = liveVoiceLayout;
    this.svgCircle = svgCircle;
    this.svgaLiveVideo = svgaLiveVideo;
    this.svgaLiveVoice = svgaLiveVoice;
    this.liveText = liveText;
  }


  @NonNull
  public static LiveAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.msg_iv_avatar;
      ShapeableImageView msgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgAvatar == null) {
        break missingId;
      }

      id = R.id.scl_live_video;
      StateConstraintLayout liveVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoLayout == null) {
        break missingId;
      }

      id = R.id.scl_live_voice;
      StateConstraintLayout liveVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVoiceLayout == null) {
        break missingId;
      }

      // Three views of the same UiKitSVGAImageView type follow, so only their ids keep svg_circle,
      // svga_live_video and svga_live_voice apart.
      id = R.id.svg_circle;
      UiKitSVGAImageView svgCircle = ViewBindings.findChildViewById(rootView, id);
      if (svgCircle == null) {
        break missingId;
      }

      id = R.id.svga_live_video;
      UiKitSVGAImageView svgaLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (svgaLiveVideo == null) {
        break missingId;
      }

      id = R.id.svga_live_voice;
      UiKitSVGAImageView svgaLiveVoice = ViewBindings.findChildViewById(rootView, id);
      if (svgaLiveVoice == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LiveAvatarBinding((ConstraintLayout) rootView, msgAvatar, liveVideoLayout,
          liveVoiceLayout, svgCircle, svgaLiveVideo, svgaLiveVoice, liveText);
    }
    // For example, a layout lacking both scl_live_voice and tv_live reports only scl_live_voice,
    // since lookup breaks at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
