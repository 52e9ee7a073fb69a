/*
 * Declares the typed view fields of a data-binding layout for a live video tile: a mask layout,
 * mic button, icon and mask, avatar, background image and text, wave and loading views, and the
 * video player. A subclass resolves these views from the inflated layout and passes them to the
 * constructor, which hands the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitWaveView;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.view.LiveVideoCoverVideo;

public abstract class LiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout maskLayout;

  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final View micMask;

  @NonNull
  public final UiKitWaveView waveView;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LiveVideoCoverVideo videoPlayer;

  /**
   * Callers must pass views in this parameter order, which differs from the field order;
   * LiveVideoBindingImpl fills each position from a slot of its mapped array.
   */
  public LiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout maskLayout,
      @NonNull ImageButton micButton, @NonNull ImageView bgImage,
      @NonNull ImageView micIcon, @NonNull ImageView localNoNameAuthImage,
      @NonNull ShapeableImageView avatarImage, @NonNull View micMask,
      @NonNull UiKitWaveView waveView, @NonNull UiKitLoadingView loadingView,
      @NonNull TextView bgText, @NonNull LinearLayout videoLayout,
      @NonNull LiveVideoCoverVideo videoPlayer) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.maskLayout = maskLayout;
    this.micButton = micButton;
    this.bgImage = bgImage;
    this.micIcon = micIcon;
    this.avatarImage = avatarImage;
    this.micMask = micMask;
    this.waveView = waveView;
    this.loadingView = loadingView;
    this.bgText = bgText;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }
}
