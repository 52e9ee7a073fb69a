/*
 * Declares the data-binding base type for the text hint layout, holding its three buttons, its
 * container, its close image and its two text views. The constructor hands the binding component,
 * root and local field count to ViewDataBinding. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, so the concrete binding object comes from
 * the data-binding machinery.
 */
package app.ui.views;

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
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

import androidx.databinding.DataBindingUtil;

/**
 * The abstract class for the binding of layout 'uikit_fragment_text_hint'.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public abstract class TextHintBinding extends ViewDataBinding {

  @NonNull
  public final Button btNegative;
  @NonNull
  public final Button btPositive;
  @NonNull
  public final Button btSingle;
  @NonNull
  public final ConstraintLayout clContainer;
  @NonNull
  public final ImageView closeImg;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * The start and end guidelines are accepted but kept in no field, so callers cannot reach them
   * through this binding.
   */
  public TextHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btNegative, @NonNull Button btPositive, @NonNull Button btSingle,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView closeImg, @NonNull Guideline end,
      @NonNull Guideline start, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.btSingle = btSingle;
    this.clContainer = clContainer;
    this.closeImg = closeImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the component returned by DataBindingUtil.getDefaultComponent(), so callers need not supply one.
   */
  @NonNull
  public static TextHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout id.
    return (TextHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uikit_fragment_text_hint, root, attachToRoot, component);
  }

}
