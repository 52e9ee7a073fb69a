/*
 * Abstract data binding for the live_cam_success_fragment layout, keeping eight views as final
 * fields. These are the root ConstraintLayout, two SVGA animation views, an ImageButton, avatar
 * and card images, and two tip texts. inflate() passes the default component to
 * inflateWithComponent(), whose inflateInternal call returns the subclass registered for that
 * layout, such as ZenraToSuccessFragmentBindingImpl.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ZenraToSuccessFragmentBinding extends ViewDataBinding {

  @NonNull
  public final UiKitSVGAImageView acceptCallSvga;

  /**
   * Filled from slot 0 in ZenraToSuccessFragmentBindingImpl, so it is the root view itself and the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clLiveBg;

  @NonNull
  public final ImageButton ibnHangUp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  @NonNull
  public final TextView tvSuccessTips1;

  @NonNull
  public final TextView tvSuccessTips2;

  /**
   * Subclasses must follow this order. The two UiKitSVGAImageViews come as acceptCallSvga then
   * svgaImageView, and the tip texts as 1 then 2; a swap within a pair still compiles.
   */
  public ZenraToSuccessFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clLiveBg, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageButton ibnHangUp, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivCard,
      @NonNull UiKitSVGAImageView acceptCallSvga, @NonNull UiKitSVGAImageView svgaImageView,
      @NonNull TextView tvSuccessTips1, @NonNull TextView tvSuccessTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCallSvga = acceptCallSvga;
    this.clLiveBg = clLiveBg;
    this.ibnHangUp = ibnHangUp;
    this.ivAvatar = ivAvatar;
    this.ivCard = ivCard;
    this.svgaImageView = svgaImageView;
    this.tvSuccessTips1 = tvSuccessTips1;
    this.tvSuccessTips2 = tvSuccessTips2;
  }

  @NonNull
  public static ZenraToSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent(). A null root makes attachToRoot have no effect.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenraToSuccessFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout extends this class, as
    // ZenraToSuccessFragmentBindingImpl does.
    return (ZenraToSuccessFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.quararo.iwee.live.live.R.layout.live_cam_success_fragment, root, attachToRoot, component);
  }
}
