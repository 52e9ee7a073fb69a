/*
 * Wraps the inflated waiting-page views. inflate builds the view tree and hands its root to the
 * constructor, which looks up each view by id once and keeps it in a final field. The data binding
 * hooks do nothing, so the fields are the only way to reach the views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.live.api.R;

/**
 * Binding for R.layout.live_waiting_fragment, the call waiting page: the partner's avatar and
 * name, the camera preview behind them, the cost line, and the accept, reject and cancel buttons.
 * The layout has no variables, so there is nothing to bind beyond the views.
 */
public class WaitingForLiveBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flPreview;
  @NonNull public final RelativeLayout rlInfo;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvNation;
  @NonNull public final TextView tvStatus;
  @NonNull public final LinearLayout llCost;
  @NonNull public final TextView tvCost;
  @NonNull public final TextView tvDiscount;
  @NonNull public final ImageView ivReject;
  @NonNull public final ImageView ivCancel;
  @NonNull public final TextView tvReceiverCancel;
  @NonNull public final TextView tvSenderCancel;
  @NonNull public final UiKitSVGAImageView svgaAccept;
  @NonNull public final ImageView ivFreeCard;
  @NonNull public final UiKitLoadingView loadingView;

  public WaitingForLiveBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields, which is why onFieldChange never has a
    // field to handle.
    super(null, root, 0);
    // Each id must be present under root, because findViewById gives null for a missing id while
    // the fields are declared non-null.
    flPreview = root.findViewById(R.id.fl_preview);
    rlInfo = root.findViewById(R.id.rl_info);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    tvNickname = root.findViewById(R.id.tv_nickname);
    tvNation = root.findViewById(R.id.tv_nation);
    tvStatus = root.findViewById(R.id.tv_status);
    llCost = root.findViewById(R.id.ll_cost);
    tvCost = root.findViewById(R.id.tv_cost);
    tvDiscount = root.findViewById(R.id.tv_discount);
    ivReject = root.findViewById(R.id.iv_reject);
    ivCancel = root.findViewById(R.id.iv_cancel);
    tvReceiverCancel = root.findViewById(R.id.tv_receiver_cancel);
    tvSenderCancel = root.findViewById(R.id.tv_sender_cancel);
    svgaAccept = root.findViewById(R.id.svga_accept);
    ivFreeCard = root.findViewById(R.id.iv_free_card);
    loadingView = root.findViewById(R.id.loading_view);
  }

  @NonNull
  public static WaitingForLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a parent given, inflate returns the parent. The views are then
    // searched under the parent, and the parent becomes the binding's root.
    return new WaitingForLiveBinding(inflater.inflate(R.layout.live_waiting_fragment, parent, attachToParent));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Gives false for every id, so a caller setting a variable learns it was not applied.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Reporting nothing pending makes executePendingBindings a no-op for this binding.
    return false;
  }
}
