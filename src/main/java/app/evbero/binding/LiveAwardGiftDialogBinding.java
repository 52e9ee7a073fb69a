/*
 * Typed view holder for the award gift dialog layout, exposing its container layouts, gift and
 * title images, several texts and an agree text. Callers get an instance from inflate, which
 * inflates the layout through the data binding library. A concrete subclass finds the views and
 * passes them to the constructor.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public abstract class LiveAwardGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final TextView dialogTips2;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView titleIcon;

  /**
   * The parameter order differs from the field declarations, so callers must match arguments by
   * position, not by field order. Every view passed in is stored.
   */
  public LiveAwardGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout dialogLayout, ImageView giftIcon,
      ImageView titleIcon, LinearLayout contentLayout, TextView agreeButton,
      TextView dialogContent, TextView dialogTips, TextView dialogTips2, TextView giftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.giftIcon = giftIcon;
    this.titleIcon = titleIcon;
    this.contentLayout = contentLayout;
    this.agreeButton = agreeButton;
    this.dialogContent = dialogContent;
    this.dialogTips = dialogTips;
    this.dialogTips2 = dialogTips2;
    this.giftCount = giftCount;
  }

  @NonNull
  public static LiveAwardGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so both overloads end in the same inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAwardGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The library inflates the layout, attaching it to parent only when attachToParent is true,
    // and returns the binding created for it.
    return ViewDataBinding.<LiveAwardGiftDialogBinding>inflateInternal(inflater, R.layout.party_live_award_gift_dialog, parent, attachToParent, component);
  }
}
