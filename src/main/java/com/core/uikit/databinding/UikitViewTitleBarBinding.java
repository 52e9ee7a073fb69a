/*
 * Abstract data binding for the uikit_view_title_bar layout. It exposes typed references to the
 * separator, action button, badge, texts, icons, and the right and root containers. A generated
 * subclass resolves the views, and inflate has the data binding runtime build it.
 */
package com.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R$layout;
import com.core.uikit.view.UiKitSVGAImageView;

public abstract class UikitViewTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightSubText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Parameter names and field names do not all match, so the mapping is by position. The view
   * passed as titleText is stored in leftText, while subtitleText, not subTitleText, fills the
   * subtitleText field.
   */
  public UikitViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, TextView subTitleText, ImageView leftIcon, RelativeLayout backButton,
      ImageView textViewLeftLoginText, TextView titleText, TextView rightText,
      TextView centerText, TextView subtitleText, LinearLayout centerErrorContainer,
      LinearLayout containerTitle, TextView subTitleText2, TextView rightSubText,
      Button actionButton, ImageView rightIcon, RelativeLayout rightContainer,
      TextView badgeText, UiKitSVGAImageView loadingView, RelativeLayout rootContainer) {
    // The superclass must be initialised before any field is assigned. It keeps the component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.actionButton = actionButton;
    this.badgeText = badgeText;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.leftText = titleText;
    this.rightSubText = rightSubText;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
    this.rightContainer = rightContainer;
    this.subtitleText = subtitleText;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same as calling the four-argument overload
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the title bar layout under root, attaching it only if attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R$layout.uikit_view_title_bar, root, attachToRoot, component);
  }
}
