/*
 * Gives typed access to the avatar, nickname, nation and thumbs-up count views of the target info
 * layout, and inflates that layout through the data binding library. Both inflate overloads end in
 * inflateInternal with live_layout_target_info_video, which builds the concrete subclass that is
 * returned as this type.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.api.R;

public abstract class LiveLayoutTargetInfoVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final TextView nationTextView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView thumbsUpCountsTextView;

  /**
   * Argument order must match the cast slots that LiveLayoutTargetInfoVideoBindingImpl passes. The
   * three TextView parameters share a type, so a swap would compile unnoticed.
   */
  public LiveLayoutTargetInfoVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView targetInfoBackgroundView,
      ShapeableImageView avatarImageView, TextView nationTextView, TextView nicknameTextView,
      TextView thumbsUpCountsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImageView = avatarImageView;
    this.nationTextView = nationTextView;
    this.nicknameTextView = nicknameTextView;
    this.thumbsUpCountsTextView = thumbsUpCountsTextView;
  }

  @NonNull
  public static LiveLayoutTargetInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveLayoutTargetInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. The cast holds only while this layout
    // id maps to a subclass of this binding.
    return (LiveLayoutTargetInfoVideoBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.live_layout_target_info_video, root, attachToRoot, component);
  }
}
