/*
 * Declares the views of the member text hint layout and inflates it through data binding. Fields
 * hold negative, positive and single buttons, the root ConstraintLayout, a close image, and title
 * and content texts. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.member_fragment_text_hint; the three-argument form supplies DataBindingUtil's default
 * component.
 */
package app.member.binding;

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

import com.member.common.R;

public abstract class MemberTextHintBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button singleButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Callers must keep this parameter order, including both guidelines; MemberTextHintBindingImpl
   * fills each position from its mapped slot array.
   */
  public MemberTextHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull Button singleButton,
      @NonNull ConstraintLayout root, @NonNull ImageView closeImage,
      @NonNull Guideline endGuideLine, @NonNull Guideline startGuideLine,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.singleButton = singleButton;
    this.root = root;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static MemberTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberTextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_text_hint, root, attachToRoot, _bindingComponent);
  }

}
