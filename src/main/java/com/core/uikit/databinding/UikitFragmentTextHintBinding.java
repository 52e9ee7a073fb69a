/*
 * Declares the data binding contract for the uikit_fragment_text_hint layout. It exposes typed
 * references to the buttons, the close image, the title and content text, and the constraint
 * layout root, all filled in by a generated subclass. Callers get an instance through inflate,
 * which leaves view creation and child lookup to the data binding runtime.
 */
package com.core.uikit.databinding;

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

import com.core.uikit.R$layout;

public abstract class UikitFragmentTextHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final Button btSingle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass call must come first. It records the binding component, the root view and the
   * count of observed local fields, which the subclass passes as zero.
   */
  public UikitFragmentTextHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNegative, Button btPositive, Button btSingle, ConstraintLayout root,
      ImageView closeImg, Guideline end, Guideline start, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.btSingle = btSingle;
    this.root = root;
    this.closeImg = closeImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload behaves like the
    // four-argument form given DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitFragmentTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the generated binding for it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R$layout.uikit_fragment_text_hint, root, attachToRoot, component);
  }
}
