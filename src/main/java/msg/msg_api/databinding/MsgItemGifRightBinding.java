/*
 * Gives typed access to a right-side GIF message row. bind checks for the GIF image, the nested
 * right head and the time text, in that order, before it builds the binding; the binding exposes
 * gifImage, and getRoot returns the root it was given.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgItemGifRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gifImage;

  public MsgItemGifRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gifImage, @NonNull MsgItemCommonRightHeadBinding layoutHead,
      @NonNull ConstraintLayout container, @NonNull TextView msgItemTime) {
    this.rootView = rootView;
    this.gifImage = gifImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemGifRightBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the value that failed, so the exception reports the missing view's
    // resource name. For example, it reports msg_item_time when the first two lookups succeed.
    missingId: {
      id = R.id.gifImage;
      AppCompatImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head view is bound through its own binding class before the time lookup runs, so
      // anything that call throws propagates first.
      MsgItemCommonRightHeadBinding binding_layoutHead = MsgItemCommonRightHeadBinding.bind(layoutHead);

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.msg_item_time;
      TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTime == null) {
        break missingId;
      }

      return new MsgItemGifRightBinding(root, gifImage, binding_layoutHead, root, msgItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
