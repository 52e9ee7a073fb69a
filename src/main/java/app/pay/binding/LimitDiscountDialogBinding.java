/*
 * Gives typed access to the buy button, close image, list, loading view and time text of the
 * pay_dialog_limit_discount layout, which has a ConstraintLayout root. inflate creates the
 * hierarchy and forwards it to bind. bind resolves eight ids in order, throws a
 * NullPointerException naming the first that is absent, and otherwise builds the binding.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.business.pay.api.R;

public final class LimitDiscountDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final TextView textTime;

  /**
   * Arguments arrive in the order bind resolves them; cLayout, imageBg and textTitle are taken but
   * only the six views assigned below become fields.
   */
  public LimitDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBuy, @NonNull ConstraintLayout cLayout,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imageClose,
      @NonNull RecyclerView list, @NonNull UiKitLoadingView loading, @NonNull TextView textTime,
      @NonNull ImageView textTitle) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageClose = imageClose;
    this.list = list;
    this.loading = loading;
    this.textTime = textTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the returned view is the layout root, which bind casts.
   * Attaching is done afterwards through addView, only when attachToParent is true.
   */
  @NonNull
  public static LimitDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_limit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so a null result breaks out with id identifying the missing
   * view. A view whose class does not match the declared type throws ClassCastException at the
   * assignment instead.
   */
  @NonNull
  public static LimitDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonBuy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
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

      id = R.id.loading;
      UiKitLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // textTitle is looked up as an ImageView, so the view with this id must be an ImageView or a
      // subclass of it.
      id = R.id.textTitle;
      ImageView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new LimitDiscountDialogBinding((ConstraintLayout) rootView, buttonBuy, cLayout,
          imageBg, imageClose, list, loading, textTime, textTitle);
    }
    // The resource name of the recorded id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
