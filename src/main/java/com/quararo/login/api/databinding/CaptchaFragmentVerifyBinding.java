/*
 * Holds typed references to the views of the captcha_fragment_verify layout using view binding, so
 * there are no variables or dirty state, only lookups done once. inflate creates the layout and
 * hands it to bind. bind finds each required child by id and either builds the holder or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout because bind casts
 * it.
 */
package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.quararo.login.api.R;
import com.quararo.login.captcha.view.SecureCodeEditText;

public final class CaptchaFragmentVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final SecureCodeEditText captchaInputView;

  @NonNull
  public final TextView reSendBtn;

  @NonNull
  public final TextView sendHintTv;

  @NonNull
  public final TextView sendResultTv;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final UiKitLoadingView uiKitLoadingView;

  @NonNull
  public final TextView verifyErrorHintTv;

  /**
   * Some arguments are stored under other names: loadingView as uiKitLoadingView, sendHint as
   * sendHintTv and sendResult as sendResultTv.
   */
  public CaptchaFragmentVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView captchaInputHint,
      @NonNull SecureCodeEditText captchaInputView, @NonNull Guideline end,
      @NonNull UiKitLoadingView loadingView, @NonNull TextView reSendBtn,
      @NonNull TextView sendHint, @NonNull TextView sendResult, @NonNull Guideline start,
      @NonNull FrameLayout titleBarLayout, @NonNull TextView verifyErrorHintTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.captchaInputView = captchaInputView;
    this.uiKitLoadingView = loadingView;
    this.reSendBtn = reSendBtn;
    this.sendHintTv = sendHint;
    this.sendResultTv = sendResult;
    this.titleBarLayout = titleBarLayout;
    this.verifyErrorHintTv = verifyErrorHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaFragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is
    // added by hand below when attachToParent is set, so bind receives the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.captcha_fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaFragmentVerifyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labelled block is left with id still
    // set to that view, and the error message below names it.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.captcha_input_hint_tv;
      TextView captchaInputHint = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputHint == null) {
        break missingId;
      }

      id = R.id.captcha_input_view;
      SecureCodeEditText captchaInputView = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.re_send_btn;
      TextView reSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (reSendBtn == null) {
        break missingId;
      }

      id = R.id.send_hint_tv;
      TextView sendHint = ViewBindings.findChildViewById(rootView, id);
      if (sendHint == null) {
        break missingId;
      }

      id = R.id.send_result_tv;
      TextView sendResult = ViewBindings.findChildViewById(rootView, id);
      if (sendResult == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The layout id tv_error_hint is stored in the field verifyErrorHintTv, so the field name
      // and the id differ.
      id = R.id.tv_error_hint;
      TextView verifyErrorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyErrorHintTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. If the layout's top element is not a
      // ConstraintLayout, this cast throws ClassCastException.
      return new CaptchaFragmentVerifyBinding((ConstraintLayout) rootView, backBtn,
          captchaInputHint, captchaInputView, end, loadingView, reSendBtn, sendHint, sendResult,
          start, titleBarLayout, verifyErrorHintTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/re_send_btn, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
