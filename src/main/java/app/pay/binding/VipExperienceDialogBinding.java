/*
 * Creates and binds the pay_dialog_vip_experience layout, whose root is a LinearLayout holding a
 * buy button, a close image, a title and a banner with its indicator. inflate builds the layout
 * and then calls bind, which looks up seven required children in order and throws naming the first
 * one missing. The bound views live in final fields, and getRoot returns the inflated root.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateButton;
import com.zaldanor.business.pay.api.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import androidx.viewbinding.ViewBindings;

public final class VipExperienceDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton buttonBuy;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llRightBanner;

  @NonNull
  public final RectangleIndicator rightIndicator;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Banner rightBanner;

  public VipExperienceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton buttonBuy, @NonNull ImageView imageClose,
      @NonNull LinearLayout llRightBanner, @NonNull UiKitLoadingView loading,
      @NonNull Banner rightBanner, @NonNull RectangleIndicator rightIndicator,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageClose = imageClose;
    this.llRightBanner = llRightBanner;
    this.rightBanner = rightBanner;
    this.rightIndicator = rightIndicator;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipExperienceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies the layout params, and the
    // view is added to it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_dialog_vip_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipExperienceDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order, buttonBuy first and textTitle last, fixes which id is named when several
      // children are absent.
      id = R.id.buttonBuy;
      StateButton buttonBuy = (StateButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_right_banner;
      LinearLayout llRightBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightBanner == null) {
        break missingId;
      }

      // The loading view is required: bind throws if it is missing, though the constructor keeps
      // no reference to it.
      id = R.id.loading;
      UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.right_banner;
      Banner rightBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (rightBanner == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      RectangleIndicator rightIndicator =
          (RectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all seven lookups have succeeded.
      return new VipExperienceDialogBinding((LinearLayout) rootView, buttonBuy, imageClose,
          llRightBanner, loading, rightBanner, rightIndicator, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
