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

/**
 * Abstract holder for the views of live_video_list_fragment. Every field is final, is set once in
 * the constructor and is never reassigned. A subclass picks each view out of the mapped bindings
 * array.
 */
public abstract class LiveVideoListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGameGuide;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final UiKitLoadingView loadingVideo;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final UiKitSVGAImageView svgaGuide;

  @NonNull
  public final UiKitTriangleView triangleGuide;

  @NonNull
  public final TextView tvGameGuide;

  @NonNull
  public final TextView tvNoRecordContent;

  @NonNull
  public final TextView tvNoRecordTitle;

  public LiveVideoListFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clGameGuide, @NonNull ImageView ivNoRecord,
      @NonNull UiKitLoadingView loadingVideo, @NonNull UiKitLoadingView loadingView,
      @NonNull UiKitRefreshLayout refreshLayout, @NonNull RecyclerView rvVideoList,
      @NonNull UiKitSVGAImageView svgaGuide, @NonNull UiKitTriangleView triangleGuide,
      @NonNull TextView tvGameGuide, @NonNull TextView tvNoRecordContent,
      @NonNull TextView tvNoRecordTitle) {
    // The super call has to run first. Only after it returns are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameGuide = clGameGuide;
    this.ivNoRecord = ivNoRecord;
    this.loadingVideo = loadingVideo;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
    this.svgaGuide = svgaGuide;
    this.triangleGuide = triangleGuide;
    this.tvGameGuide = tvGameGuide;
    this.tvNoRecordContent = tvNoRecordContent;
    this.tvNoRecordTitle = tvNoRecordTitle;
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
    // This cast holds only while this layout resource maps to a subclass of this type. Any other
    // binding class throws ClassCastException here.
    return (LiveVideoListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_video_list_fragment, root, attachToRoot, component);
  }
}
