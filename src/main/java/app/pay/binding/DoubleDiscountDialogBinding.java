/*
 * Gives typed access to the buy button, the close image, a list and a loading view of the
 * pay_dialog_double_discount layout, which has a ConstraintLayout root. inflate builds the
 * hierarchy and passes it to bind. bind resolves each child by id in order and constructs the
 * binding only when all of them are present; otherwise it throws an exception naming the first
 * missing id.
 */
package app.pay.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateButton;
import com.zaldanor.business.pay.api.R;

public final class DoubleDiscountDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton buttonBuy;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final UiKitLoadingView loading;

  /**
   * Takes eight views in the order bind passes them, and keeps as fields the five that are
   * assigned below.
   */
  public DoubleDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton buttonBuy, @NonNull ConstraintLayout cLayout,
      @NonNull AppCompatImageView imageBg, @NonNull ImageView imageClose,
      @NonNull RecyclerView list, @NonNull UiKitLoadingView loading, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageClose = imageClose;
    this.list = list;
    this.loading = loading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so that the inflated root, not parent, reaches bind. Attaching happens
   * afterwards through addView, only when attachToParent is true.
   */
  @NonNull
  public static DoubleDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_double_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that a break leaves it on the first view not found. cLayout,
   * imageBg and textTitle must also be present, even though no field holds them. A view of an
   * unexpected class raises ClassCastException at its assignment.
   */
  @NonNull
  public static DoubleDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonBuy;
      StateButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // here after all lookups have passed.
      return new DoubleDiscountDialogBinding((ConstraintLayout) rootView, buttonBuy, cLayout,
          imageBg, imageClose, list, loading, textTitle);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
