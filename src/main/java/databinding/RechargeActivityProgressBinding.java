/*
 * Wraps the recharge progress banner. inflate creates it with parent's layout params, attaches it
 * on request, casts the root to LinearLayout and hands it to the private constructor, which
 * resolves the six child views once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.R;

/** View binding of uikit_view_recharge_activity_progress, the recharge activity's progress banner. */
public final class RechargeActivityProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivRewardIcon;
  @NonNull
  public final TextView tvRewardCount;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final ProgressBar progressRecharge;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final ImageView ivClose;

  private RechargeActivityProgressBinding(@NonNull LinearLayout rootView) {
    // Kept private; callers reach the banner through getRoot.
    this.rootView = rootView;
    this.ivRewardIcon = rootView.findViewById(R.id.iv_reward_icon);
    this.tvRewardCount = rootView.findViewById(R.id.tv_reward_count);
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.progressRecharge = rootView.findViewById(R.id.progress_recharge);
    this.tvProgress = rootView.findViewById(R.id.tv_progress);
    this.ivClose = rootView.findViewById(R.id.iv_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the banner root and not parent, which the
    // cast below depends on.
    View root = inflater.inflate(R.layout.uikit_view_recharge_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Requires the layout root to be a LinearLayout; otherwise a ClassCastException is thrown.
    return new RechargeActivityProgressBinding((LinearLayout) root);
  }
}
