/*
 * Declares the typed view holder for the live_video_pop_dialog layout. The two static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal and cast the result to this
 * type. LiveVideoPopDialogBindingImpl supplies the constructor arguments from its view mapping.
 * Six of the views passed in are kept in public final fields, which callers use directly instead
 * of looking views up by id.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

public abstract class LiveVideoPopDialogBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the Impl's mapping, the view with id iv_video_pop_close.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Set from slot 5, the view with id rl_video_pop_answer.
   */
  @NonNull
  public final RelativeLayout answerLayout;

  /**
   * Set from slot 1, the view with id svg_video_pop.
   */
  @NonNull
  public final UiKitSVGAImageView svgView;

  /**
   * Set from slot 4, id tv_video_pop_info.
   */
  @NonNull
  public final TextView infoText;

  /**
   * Set from slot 9, id tv_video_pop_price.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Set from slot 0, the layout root, which has no entry in the id map.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the Impl passes 0.
   */
  public LiveVideoPopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeImage, ImageView titleImage,
      LinearLayout priceLayout, RelativeLayout answerLayout, UiKitSVGAImageView svgView,
      TextView answerText, TextView infoText, TextView priceText, TextView priceIconText,
      ImageView hintImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.answerLayout = answerLayout;
    this.svgView = svgView;
    this.infoText = infoText;
    this.priceText = priceText;
  }

  @NonNull
  public static LiveVideoPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Forwards to the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if data binding maps live_video_pop_dialog to a subtype of this class.
    // When container is null, attachToParent has no parent to attach to.
    return (LiveVideoPopDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_video_pop_dialog, container, attachToParent, component);
  }
}
