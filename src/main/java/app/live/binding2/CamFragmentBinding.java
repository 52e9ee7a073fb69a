/*
 * Declares typed view handles for the live_cam_fragment layout and static entry points that
 * inflate it through the data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns a concrete subclass such
 * as CamFragmentBindingImpl. That subclass locates each view and passes it to the constructor
 * here, which fills the final fields once. After construction, callers read the views directly
 * from these fields.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public abstract class CamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView historyIconV1;

  @NonNull
  public final ImageView ivTabZenraToBg;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final UiKitSVGAImageView svgMatch;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  @NonNull
  public final TextView tvLiveTabCamStartTips;

  @NonNull
  public final TextView tvLiveTabSubContent;

  /**
   * Receives views that the subclass has already located. The root view and local field count go
   * to ViewDataBinding, which uses the count to size its observable-field tracking.
   */
  public CamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Guideline guideline, @NonNull ImageView historyIcon, @NonNull ImageView historyIconV1,
      @NonNull ImageView ivTabZenraToBg, @NonNull UiKitLoadingView loading,
      @NonNull UiKitSVGAImageView svgMatch, @NonNull UiKitSVGAImageView svgaImageView,
      @NonNull TextView tvLiveTabCamStartTips,
      @NonNull TextView tvLiveTabSubContent, @NonNull TextView tvLiveTabSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIcon = historyIcon;
    this.historyIconV1 = historyIconV1;
    this.ivTabZenraToBg = ivTabZenraToBg;
    this.loading = loading;
    this.svgMatch = svgMatch;
    this.svgaImageView = svgaImageView;
    this.tvLiveTabCamStartTips = tvLiveTabCamStartTips;
    this.tvLiveTabSubContent = tvLiveTabSubContent;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless the app sets one, to the
   * four-argument overload.
   */
  @NonNull
  public static CamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater takes root for layout parameters and adds the new view to it when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_fragment, root, attachToRoot, component);
  }
}
