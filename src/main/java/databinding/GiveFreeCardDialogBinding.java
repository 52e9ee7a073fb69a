/*
 * Wraps an inflated dialog_give_free_card tree. inflate creates it and attaches it to parent on
 * request, and the private constructor resolves each view once by id into final fields. The root
 * is kept as a plain View, so no cast is applied to it and any layout root type is accepted.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.api.R;

/** View binding of dialog_give_free_card: title, content, next tip, the coin row or the card rows, and the confirm button. */
public final class GiveFreeCardDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvNextTip;
  @NonNull
  public final LinearLayout llCoin;
  @NonNull
  public final TextView tvCoinNum;
  @NonNull
  public final LinearLayout llCard;
  @NonNull
  public final LinearLayout llExpCard;
  @NonNull
  public final TextView tvExpNum;
  @NonNull
  public final LinearLayout llMatchCard;
  @NonNull
  public final TextView tvMatchNum;
  @NonNull
  public final TextView btnConfirm;

  private GiveFreeCardDialogBinding(@NonNull View rootView) {
    // Keeps the root as inflated; getRoot hands back this same view.
    this.rootView = rootView;
    // findViewById searches the whole tree, including the root, so ids resolve wherever they sit
    // in the layout.
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.tvNextTip = rootView.findViewById(R.id.tv_next_tip);
    this.llCoin = rootView.findViewById(R.id.ll_coin);
    this.tvCoinNum = rootView.findViewById(R.id.tv_coin_num);
    this.llCard = rootView.findViewById(R.id.ll_card);
    this.llExpCard = rootView.findViewById(R.id.ll_exp_card);
    this.tvExpNum = rootView.findViewById(R.id.tv_exp_num);
    this.llMatchCard = rootView.findViewById(R.id.ll_match_card);
    this.tvMatchNum = rootView.findViewById(R.id.tv_match_num);
    this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveFreeCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding wraps the inflated layout root rather than parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_give_free_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new GiveFreeCardDialogBinding(root);
  }
}
