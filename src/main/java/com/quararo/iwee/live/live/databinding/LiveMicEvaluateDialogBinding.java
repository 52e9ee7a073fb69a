/*
 * Holds final references to the views of live_mic_evaluate_dialog: two ConstraintLayouts, an
 * ImageView, a RecyclerView, a ShapeableImageView and four TextViews. A subclass supplies every
 * view through the constructor, so callers read them directly after inflation. The static inflate
 * methods resolve the layout through ViewDataBinding.inflateInternal. The three-argument form
 * supplies the default component and delegates to the deprecated four-argument form.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveMicEvaluateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clMicEvaluate;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvEvaluateLabel;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvEvaluateHappy;

  @NonNull
  public final TextView tvEvaluateUnhappy;

  @NonNull
  public final TextView tvSubmitEvaluate;

  /**
   * Several TextView parameters follow one another, so a misordered argument still compiles but
   * binds the wrong text view. The subclass fills these parameters by slot number, so both
   * parameter lists must stay in step.
   */
  public LiveMicEvaluateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout clMicEvaluate, ImageView ivCloseDialog,
      RecyclerView rvEvaluateLabel, ShapeableImageView sivAvatar, Space spaceAvatar,
      TextView tvAnchorName, TextView tvEvaluateHappy, TextView tvEvaluateUnhappy,
      TextView tvRateVideoCall, TextView tvSubmitEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.clMicEvaluate = clMicEvaluate;
    this.ivCloseDialog = ivCloseDialog;
    this.rvEvaluateLabel = rvEvaluateLabel;
    this.sivAvatar = sivAvatar;
    this.tvAnchorName = tvAnchorName;
    this.tvEvaluateHappy = tvEvaluateHappy;
    this.tvEvaluateUnhappy = tvEvaluateUnhappy;
    this.tvSubmitEvaluate = tvSubmitEvaluate;
  }

  @NonNull
  public static LiveMicEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LiveMicEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id fixes which resource is inflated, and inflateInternal
    // returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_mic_evaluate_dialog, root, attachToRoot, component);
  }
}
