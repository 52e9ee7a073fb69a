/*
 * Abstract data binding for the live_video_list_fragment layout, exposing eleven views as final
 * fields. These are the list and refresh views, an empty-state icon with two texts, a guide group
 * with an animation, a triangle and a text, and two loading indicators. inflate() forwards to
 * inflateWithComponent() with the default component. inflateInternal then inflates the layout and
 * returns the subclass registered for it, such as LiveVideoListFragmentBindingImpl, which fills
 * these fields through the constructor.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTriangleView;

import androidx.databinding.DataBindingUtil;

public abstract class LiveVideoListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout gameGuideLayout;

  @NonNull
  public final ImageView noRecordIcon;

  @NonNull
  public final UiKitLoadingView loadingVideo;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView videoListView;

  @NonNull
  public final UiKitSVGAImageView guideSvga;

  @NonNull
  public final UiKitTriangleView guideTriangle;

  @NonNull
  public final TextView gameGuideText;

  @NonNull
  public final TextView noRecordContent;

  @NonNull
  public final TextView noRecordTitle;

  /**
   * Both UiKitLoadingView parameters share a type, and so do all three TextView parameters, so a
   * swapped argument still compiles. The order is loadingVideo then loadingView, and
   * gameGuideText, noRecordContent, noRecordTitle.
   */
  public LiveVideoListFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout gameGuideLayout, @NonNull ImageView noRecordIcon,
      @NonNull UiKitLoadingView loadingVideo, @NonNull UiKitLoadingView loadingView,
      @NonNull UiKitRefreshLayout refreshLayout, @NonNull RecyclerView videoListView,
      @NonNull UiKitSVGAImageView guideSvga, @NonNull UiKitTriangleView guideTriangle,
      @NonNull TextView gameGuideText, @NonNull TextView noRecordContent,
      @NonNull TextView noRecordTitle) {
    // ViewDataBinding uses the local field count to size its table of observed fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGuideLayout = gameGuideLayout;
    this.noRecordIcon = noRecordIcon;
    this.loadingVideo = loadingVideo;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.videoListView = videoListView;
    this.guideSvga = guideSvga;
    this.guideTriangle = guideTriangle;
    this.gameGuideText = gameGuideText;
    this.noRecordContent = noRecordContent;
    this.noRecordTitle = noRecordTitle;
  }

  @NonNull
  public static LiveVideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent(). The root may be null, and LayoutInflater then
    // ignores attachToRoot.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoListFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id extends this class, as
    // LiveVideoListFragmentBindingImpl does.
    return (LiveVideoListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_video_list_fragment, root, attachToRoot, component);
  }
}
