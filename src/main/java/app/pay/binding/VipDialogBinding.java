/*
 * Gives typed access to the pay_dialog_vip layout, whose root is a ConstraintLayout: the buy
 * button, description, close image, list, loading view and a banner with its indicator inside a
 * linear container. inflate builds the hierarchy and hands it to bind. bind resolves ten ids in
 * order and creates the binding only when all are found; otherwise it throws naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateButton;
import com.core.uikit.view.stateview.StateTextView;
import com.zaldanor.business.pay.api.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class VipDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton buttonBuy;

  @NonNull
  public final StateTextView desc;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llRightBanner;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final Banner rightBanner;

  @NonNull
  public final RectangleIndicator rightIndicator;

  /**
   * Takes eleven views in the order bind supplies them. cardView and textTitle are accepted, and
   * only the nine views assigned below are stored.
   */
  public VipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton buttonBuy,
      @NonNull CardView cardView, @NonNull StateTextView desc, @NonNull ImageView imageClose,
      @NonNull RecyclerView list, @NonNull LinearLayout llRightBanner,
      @NonNull UiKitLoadingView loading, @NonNull Banner rightBanner,
      @NonNull RectangleIndicator rightIndicator, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.desc = desc;
    this.imageClose = imageClose;
    this.list = list;
    this.llRightBanner = llRightBanner;
    this.loading = loading;
    this.rightBanner = rightBanner;
    this.rightIndicator = rightIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the root passed to bind is the layout's own view and not
   * parent. attachToParent decides whether addView attaches it afterwards.
   */
  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so the break exits with id on the first view not found. A
   * view whose class differs from the declared type throws ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonBuy;
      StateButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      StateTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_right_banner;
      LinearLayout llRightBanner = ViewBindings.findChildViewById(rootView, id);
      if (llRightBanner == null) {
        break missingId;
      }

      id = R.id.loading;
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rightBanner and rightIndicator have library types, so the views with these ids must be a
      // Banner and a RectangleIndicator or subclasses of them.
      id = R.id.right_banner;
      Banner rightBanner = ViewBindings.findChildViewById(rootView, id);
      if (rightBanner == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      RectangleIndicator rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires a ConstraintLayout root.
      return new VipDialogBinding((ConstraintLayout) rootView, buttonBuy, cardView, desc,
          imageClose, list, llRightBanner, loading, rightBanner, rightIndicator, textTitle);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
