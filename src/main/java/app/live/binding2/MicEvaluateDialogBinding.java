/*
 * Declares the typed views of the live_mic_evaluate_dialog layout and inflates it through data
 * binding. The views include an avatar, a name text, happy and unhappy TextViews, a label
 * RecyclerView, close and submit controls, and an inner ConstraintLayout. The concrete subclass
 * finds the views by id and passes them to the constructor, which stores them in the final fields.
 */
package app.live.binding2;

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

public abstract class MicEvaluateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ConstraintLayout clMicEvaluate;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView evaluateHappyButton;

  @NonNull
  public final RecyclerView evaluateLabels;

  @NonNull
  public final TextView evaluateUnhappyButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView submitButton;

  /**
   * Parameter order differs from field order: root comes first and avatar fifth. The subclass's
   * super call depends on this order, and swapping two TextView parameters would compile but bind
   * the wrong view.
   */
  public MicEvaluateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout clMicEvaluate,
      @NonNull ImageView closeButton, @NonNull RecyclerView evaluateLabels,
      @NonNull ShapeableImageView avatar, @NonNull Space avatarSpace,
      @NonNull TextView anchorName, @NonNull TextView evaluateHappyButton,
      @NonNull TextView evaluateUnhappyButton, @NonNull TextView rateVideoCall,
      @NonNull TextView submitButton) {
    // The local field count sizes ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.anchorName = anchorName;
    this.clMicEvaluate = clMicEvaluate;
    this.closeButton = closeButton;
    this.evaluateHappyButton = evaluateHappyButton;
    this.evaluateLabels = evaluateLabels;
    this.evaluateUnhappyButton = evaluateUnhappyButton;
    this.root = root;
    this.submitButton = submitButton;
  }

  @NonNull
  public static MicEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses root for layout params and attaches the new view to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_mic_evaluate_dialog, root, attachToRoot, component);
  }
}
