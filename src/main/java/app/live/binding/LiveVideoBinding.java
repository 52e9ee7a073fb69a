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

/**
 * Data-binding base for the video layout. Every view comes in through the constructor and is
 * assigned once.
 */
public abstract class LiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton bigMicButton;

  @NonNull
  public final ShapeableImageView bigAvatarImage;

  @NonNull
  public final ImageView liveBgImage;

  @NonNull
  public final ImageView localAuthImage;

  @NonNull
  public final View smallMicBg;

  @NonNull
  public final UiKitWaveView soundWaveView;

  @NonNull
  public final UiKitLoadingView textLoadingView;

  @NonNull
  public final TextView mosaicTipsText;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LiveVideoCoverVideo fullScreenVideo;

  /**
   * Views must be passed in this parameter order, which differs from the field order. The subclass
   * passes 0 for _localFieldCount because the layout has no observable fields.
   */
  public LiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout rootLayout,
      @NonNull ImageButton bigMicButton, @NonNull ImageView liveBgImage,
      @NonNull ImageView localAuthImage, @NonNull ImageView localNoNameAuthImage,
      @NonNull ShapeableImageView bigAvatarImage, @NonNull View smallMicBg,
      @NonNull UiKitWaveView soundWaveView, @NonNull UiKitLoadingView textLoadingView,
      @NonNull TextView mosaicTipsText, @NonNull LinearLayout videoLayout,
      @NonNull LiveVideoCoverVideo fullScreenVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bigMicButton = bigMicButton;
    this.liveBgImage = liveBgImage;
    this.localAuthImage = localAuthImage;
    this.bigAvatarImage = bigAvatarImage;
    this.smallMicBg = smallMicBg;
    this.soundWaveView = soundWaveView;
    this.textLoadingView = textLoadingView;
    this.mosaicTipsText = mosaicTipsText;
    this.videoLayout = videoLayout;
    this.fullScreenVideo = fullScreenVideo;
  }
}
