/*
 * Declares the abstract data-binding holder for the login_fragment_guide layout. It keeps three
 * StateRelativeLayout entries, a content LinearLayout, a loading view, a link text, an SVGA
 * animation view, an image, a hint text and the root ConstraintLayout. Subclasses look up the
 * views and pass them to the constructor in its fixed order. inflate uses the default component
 * and goes through inflateWithComponent to ViewDataBinding.inflateInternal, which builds the
 * concrete binding for the layout.
 */
package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.stateview.StateRelativeLayout;
import com.quararo.login.api.R;

public abstract class LoginFragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final StateRelativeLayout firstStateLayout;

  @NonNull
  public final StateRelativeLayout secondStateLayout;

  @NonNull
  public final StateRelativeLayout thirdStateLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final UiKitHrefTextView hrefTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView hintTextView;

  /**
   * Several neighbouring parameters share a type (three StateRelativeLayouts, four ImageViews, two
   * Guidelines), so a subclass that swaps two of them compiles but binds the wrong view.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LoginFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, StateRelativeLayout firstStateLayout, StateRelativeLayout secondStateLayout,
      StateRelativeLayout thirdStateLayout, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, LinearLayout contentLayout, UiKitLoadingView loadingView,
      CheckBox checkBox, Guideline firstGuideline, Guideline secondGuideline,
      UiKitHrefTextView hrefTextView, ConstraintLayout rootLayout, UiKitSVGAImageView svgaImageView,
      ImageView imageView, TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStateLayout = firstStateLayout;
    this.secondStateLayout = secondStateLayout;
    this.thirdStateLayout = thirdStateLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.hrefTextView = hrefTextView;
    // rootLayout is a separate argument from _root. ViewDataBinding keeps _root, and this class
    // keeps rootLayout as its own field.
    this.rootLayout = rootLayout;
    this.svgaImageView = svgaImageView;
    this.imageView = imageView;
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static LoginFragmentGuideBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A component set earlier through DataBindingUtil.setDefaultComponent is applied here without
    // the caller passing it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component directly. inflate returns its result.
   */
  @Deprecated
  @NonNull
  public static LoginFragmentGuideBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The runtime chooses the binding class from the layout id. When attachToRoot is true, the
    // inflated root is added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_guide, root, attachToRoot, component);
  }
}
