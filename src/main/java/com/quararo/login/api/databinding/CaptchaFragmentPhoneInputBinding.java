/*
 * Declares the abstract data-binding holder for the captcha_fragment_phone_input layout. It keeps
 * final references to the phone entry views (number field, delete button, hint and error texts,
 * base line), the title bar with its back button and title, the next button, the privacy checkbox,
 * group and link text, and a loading view. Subclasses look these views up and pass them to the
 * constructor. Callers get an instance through inflate, which goes through inflateWithComponent to
 * ViewDataBinding.inflateInternal.
 */
package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitHrefTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.api.R;

public abstract class CaptchaFragmentPhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final StateTextView goNextBtn;

  @NonNull
  public final ImageButton loginBackBtn;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final ImageButton phoneDeleteBtn;

  @NonNull
  public final TextView phoneHintTv;

  @NonNull
  public final View phoneInputBaseLine;

  @NonNull
  public final TextView phoneLoginHintTv;

  @NonNull
  public final CheckBox privacyCb;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references and
   * the privacy row can be shown or hidden as one.
   */
  @NonNull
  public final Group privacyGroup;

  @NonNull
  public final UiKitHrefTextView privacyView;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final UiKitLoadingView viewLoading;

  /**
   * The parameter order is fixed. Several neighbours share a type (TextViews, ImageButtons,
   * Guidelines), so a subclass that swaps two of them still compiles but binds the wrong view.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CaptchaFragmentPhoneInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText etPhoneNumber,
      Guideline glHorizontal, StateTextView goNextBtn, ImageButton loginBackBtn,
      TextView loginTitleTv, ImageButton phoneDeleteBtn, TextView phoneHintTv,
      View phoneInputBaseLine, TextView phoneLoginHintTv, CheckBox privacyCb,
      Guideline privacyEnd, Group privacyGroup, Guideline privacyStart,
      UiKitHrefTextView privacyView, TextView textInputPhoneNumber, FrameLayout titleBarLayout,
      TextView tvErrorHint, UiKitLoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.goNextBtn = goNextBtn;
    this.loginBackBtn = loginBackBtn;
    this.loginTitleTv = loginTitleTv;
    this.phoneDeleteBtn = phoneDeleteBtn;
    this.phoneHintTv = phoneHintTv;
    this.phoneInputBaseLine = phoneInputBaseLine;
    this.phoneLoginHintTv = phoneLoginHintTv;
    this.privacyCb = privacyCb;
    this.privacyGroup = privacyGroup;
    this.privacyView = privacyView;
    this.titleBarLayout = titleBarLayout;
    this.tvErrorHint = tvErrorHint;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static CaptchaFragmentPhoneInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptchaFragmentPhoneInputBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates this layout id and returns the binding class the runtime registered
    // for it, cast to this type. When attachToRoot is true the inflated root is added to the given
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.captcha_fragment_phone_input, root, attachToRoot, component);
  }
}
