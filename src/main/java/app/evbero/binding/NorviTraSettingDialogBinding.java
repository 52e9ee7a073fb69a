/*
 * Declares the data-binding view fields for the setting dialog layout party_live_setting_dialog.
 * The fields cover a root and a content ConstraintLayout, four numbered rows each built from a
 * RelativeLayout, a LinearLayout and an ImageView, and a loading view. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with that fixed layout id. The class is abstract, so an
 * instance always comes from that path or from a subclass.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

public abstract class NorviTraSettingDialogBinding extends ViewDataBinding {
  /**
   * contentLayout and rootLayout are distinct ConstraintLayout fields. The constructor takes
   * contentLayout first, so the two must not be swapped.
   */
  public final ConstraintLayout contentLayout;

  /**
   * imageOne to imageFour, linearOne to linearFour and relativeOne to relativeFour form four
   * numbered sets. The shared number is the only link between a row's three views.
   */
  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final LinearLayout linearFour;

  public final LinearLayout linearOne;

  public final LinearLayout linearThree;

  public final LinearLayout linearTwo;

  /**
   * Comes from the constructor argument loadingView, a UiKitLoadingView.
   */
  public final UiKitLoadingView loadingView;

  public final RelativeLayout relativeFour;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeThree;

  public final RelativeLayout relativeTwo;

  public final ConstraintLayout rootLayout;

  /**
   * The view arguments are positional and interleaved: each extraImageN comes just before imageN
   * among the ImageView parameters. Mixing up two of them still compiles but stores the wrong
   * view.
   */
  public NorviTraSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView extraImageOne,
      ImageView imageOne, ImageView extraImageTwo, ImageView imageTwo, ImageView extraImageThree,
      ImageView imageThree, ImageView extraImageFour, ImageView imageFour,
      LinearLayout linearOne, LinearLayout linearTwo, LinearLayout linearThree,
      LinearLayout linearFour, UiKitLoadingView loadingView, RelativeLayout relativeOne,
      RelativeLayout relativeTwo, RelativeLayout relativeThree, RelativeLayout relativeFour) {
    // The first three arguments go straight to ViewDataBinding, and Java requires this super call
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.loadingView = loadingView;
    this.relativeFour = relativeFour;
    this.relativeOne = relativeOne;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NorviTraSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @NonNull
  @Deprecated
  public static NorviTraSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call reaches this line, so the layout id fixed here decides what both
    // overloads build.
    return ViewDataBinding.<NorviTraSettingDialogBinding>inflateInternal(inflater, R.layout.party_live_setting_dialog, root, attachToRoot, component);
  }
}
