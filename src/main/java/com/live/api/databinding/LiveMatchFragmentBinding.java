/*
 * Exposes the match screen's views, including the avatar, nickname, gender and age, nation, match
 * tips, connect text, title bar, circle progress and SVGA animation view, and inflates the match
 * fragment layout. Both inflate overloads reach inflateInternal with no parent and without
 * attaching, so the caller has to add getRoot() to a container itself. The concrete subclass comes
 * from inflateInternal and is returned as this type.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public abstract class LiveMatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UiKitCircleProgressView linkingProgressView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final TextView connectTextView;

  @NonNull
  public final TextView genderAgeTextView;

  @NonNull
  public final TextView matchTipsTextView;

  @NonNull
  public final TextView nationTextView;

  @NonNull
  public final TextView nicknameTextView;

  /**
   * Argument order must match the cast slots passed by LiveMatchFragmentBindingImpl. The five
   * TextView parameters share a type, so a swap would compile and bind the wrong text.
   */
  public LiveMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline,
      ImageView backgroundImageView, UiKitLoadingView loadingView,
      UiKitCircleProgressView linkingProgressView, ShapeableImageView avatarImageView,
      UiKitSVGAImageView svgaImageView, UiKitTitleBar titleBar, TextView connectTextView,
      TextView genderAgeTextView, TextView matchTipsTextView, TextView nationTextView,
      TextView nicknameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.linkingProgressView = linkingProgressView;
    this.avatarImageView = avatarImageView;
    this.svgaImageView = svgaImageView;
    this.titleBar = titleBar;
    this.connectTextView = connectTextView;
    this.genderAgeTextView = genderAgeTextView;
    this.matchTipsTextView = matchTipsTextView;
    this.nationTextView = nationTextView;
    this.nicknameTextView = nicknameTextView;
  }

  @NonNull
  public static LiveMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component from DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach mean layout params on the XML root are not applied until a
    // parent adds the view.
    return (LiveMatchFragmentBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.live_match_fragment, null, false, component);
  }
}
