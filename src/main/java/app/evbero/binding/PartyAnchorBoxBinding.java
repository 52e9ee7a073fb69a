/*
 * Binds the owner's reward box layout: inflate optionally attaches the inflated box, then bind
 * looks up ten required child views by id. bind passes them to the constructor together with the
 * root, each cast to its type by position. The root is taken as the view passed in, not looked up
 * by id, so getRoot returns exactly that view.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.evbero.R;

/**
 * Binding for party_anchor_box, the owner's reward box that PartyAnchorBoxLayout holds.
 */
public final class PartyAnchorBoxBinding {
  @NonNull
  public final RelativeLayout rootBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardDescText;

  @NonNull
  public final TextView betText;

  @NonNull
  public final TextView micTimeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final FrameLayout frameBox;

  @NonNull
  public final TextView valueCoinText;

  @NonNull
  public final TextView valueBeanText;

  /**
   * Arguments arrive in the order of the ids array in bind, after the root.
   */
  private PartyAnchorBoxBinding(RelativeLayout rootBox, ImageView closeIcon, LinearLayout rewardLayout,
      TextView rewardDescText, TextView betText, TextView micTimeText, ProgressBar progressBar,
      ImageView boxIcon, FrameLayout frameBox, TextView valueCoinText, TextView valueBeanText) {
    this.rootBox = rootBox;
    this.closeIcon = closeIcon;
    this.rewardLayout = rewardLayout;
    this.rewardDescText = rewardDescText;
    this.betText = betText;
    this.micTimeText = micTimeText;
    this.progressBar = progressBar;
    this.boxIcon = boxIcon;
    this.frameBox = frameBox;
    this.valueCoinText = valueCoinText;
    this.valueBeanText = valueBeanText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootBox;
  }

  @NonNull
  public static PartyAnchorBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand when asked; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.party_anchor_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyAnchorBoxBinding bind(@NonNull View rootView) {
    // The root is not in this list, so index 0 is close_icon; progress_bar sits at index 5 and is
    // the only ProgressBar cast below.
    int[] ids = {R.id.close_icon, R.id.reward_layout, R.id.reward_desc_text, R.id.bet_text,
        R.id.mic_time_text, R.id.progress_bar, R.id.box_icon, R.id.frame_box, R.id.value_coin_text,
        R.id.value_bean_text};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing id ends binding with a NullPointerException that names the resource.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each slot is cast by position; the root must be a RelativeLayout and views[7] a FrameLayout,
    // or the cast throws ClassCastException.
    return new PartyAnchorBoxBinding((RelativeLayout) rootView, (ImageView) views[0],
        (LinearLayout) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
        (ProgressBar) views[5], (ImageView) views[6], (FrameLayout) views[7], (TextView) views[8],
        (TextView) views[9]);
  }
}
