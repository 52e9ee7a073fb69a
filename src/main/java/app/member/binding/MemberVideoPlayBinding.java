/*
 * Declares the close and more images, top shadow line, loading view and video view of the member
 * video play fragment layout, and inflates it through data binding. inflate always passes a null
 * parent and false, so the inflated root gets no layout params from a parent and must be attached
 * by the caller.
 */
package app.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.member.common.R;
import com.member.common.view.SampleCoverVideo;

public abstract class MemberVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final View topShadowLine;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final SampleCoverVideo videoView;

  public MemberVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView closeImage, @NonNull ImageView moreImage,
      @NonNull View topShadowLine, @NonNull UiKitLoadingView loadingView,
      @NonNull SampleCoverVideo videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.topShadowLine = topShadowLine;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

  @NonNull
  public static MemberVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the returned binding's root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_video_play_fragment, null, false, _bindingComponent);
  }

}
