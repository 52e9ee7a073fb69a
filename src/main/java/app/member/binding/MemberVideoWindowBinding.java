/*
 * Declares the play icon, background image, loading view and VideoView of a member video window
 * data-binding layout; MemberVideoWindowBindingImpl finds them and passes them to the constructor,
 * which hands binding component, root and field count to ViewDataBinding.
 */
package app.member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;

public abstract class MemberVideoWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final VideoView videoView;

  public MemberVideoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView playIcon, @NonNull ImageView bgImage,
      @NonNull UiKitLoadingView loadingView, @NonNull VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.bgImage = bgImage;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

}
