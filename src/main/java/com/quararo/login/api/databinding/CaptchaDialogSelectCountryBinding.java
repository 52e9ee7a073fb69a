/*
 * Declares the abstract data-binding holder for the captcha_dialog_select_country layout, keeping
 * final references to a RecyclerView, a WordsNavigation and a word TextView. Its static inflate
 * methods pass layout inflation to ViewDataBinding.inflateInternal, which returns the concrete
 * binding for that layout.
 */
package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.login.api.R;
import com.quararo.login.captcha.view.WordsNavigation;

public abstract class CaptchaDialogSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRv;

  @NonNull
  public final WordsNavigation layoutWords;

  @NonNull
  public final TextView tvWord;

  /**
   * Subclasses pass in the views they looked up, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public CaptchaDialogSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutRv, WordsNavigation layoutWords, TextView textTitle, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRv = layoutRv;
    this.layoutWords = layoutWords;
    this.tvWord = tvWord;
  }

  @NonNull
  public static CaptchaDialogSelectCountryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers without a custom
    // component can skip inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptchaDialogSelectCountryBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The instance returned is the binding class the data-binding runtime maps to this layout id,
    // cast through inflateInternal's generic return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.captcha_dialog_select_country, root, attachToRoot, component);
  }
}
