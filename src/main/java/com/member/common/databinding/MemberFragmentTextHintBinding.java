/*
 * Declares the data-binding type for the member_fragment_text_hint layout, with public final
 * fields for its title, content, close image, three buttons and root ConstraintLayout. The class
 * is abstract, so a concrete subclass finds the inflated views and passes them to the constructor.
 * Callers get an instance through the inflate methods. The three-argument form routes to the
 * deprecated four-argument one, which has ViewDataBinding.inflateInternal inflate the layout and
 * build the binding.
 */
package com.member.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.member.common.R$layout;

public abstract class MemberFragmentTextHintBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button singleButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * The start and end Guideline arguments are not kept in any field; only the seven other views
   * become reachable through this object.
   */
  public MemberFragmentTextHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button negativeButton, Button positiveButton, Button singleButton,
      ConstraintLayout rootLayout, ImageView closeImage, Guideline end, Guideline start,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.singleButton = singleButton;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static MemberFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the result of
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding inflateInternal builds for this layout id is a subclass of
    // this type.
    return (MemberFragmentTextHintBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.member_fragment_text_hint, root, attachToRoot, component);
  }
}
