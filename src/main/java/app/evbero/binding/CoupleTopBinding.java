/*
 * View-binding holder for a layout whose root is a ConstraintLayout. bind looks up each required
 * child by id and, once all are found, builds a holder with the views in final fields. Lookups run
 * in a fixed order inside a labelled block, and the first id that returns null ends the block and
 * is reported in a NullPointerException.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.evbero.R;
import com.zaldanor.evbero.cp.view.CpBoxLayout;
import com.zaldanor.evbero.view.LiveRoomBarrageView;
import com.zaldanor.evbero.view.LiveRoomTopAudienceView;
import com.zaldanor.evbero.view.banner.LiveBanner;
import com.youth.banner.indicator.CircleIndicator;

public final class CoupleTopBinding {
  @NonNull
  public final LiveRoomTopAudienceView audienceView;

  @NonNull
  public final LiveBanner banner;

  @NonNull
  public final LiveRoomBarrageView barrageView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView anchorIdText;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CpBoxLayout cpBox;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameter order follows bind's lookup order, which differs from the field order above.
   */
  public CoupleTopBinding(@NonNull ConstraintLayout rootView, @NonNull LiveBanner banner,
      @NonNull CircleIndicator indicator, @NonNull CpBoxLayout cpBox,
      @NonNull FrameLayout bannerContainer, @NonNull LiveRoomBarrageView barrageView,
      @NonNull ConstraintLayout partyTopView, @NonNull TextView anchorIdText,
      @NonNull TextView userNameText, @NonNull LiveRoomTopAudienceView audienceView) {
    this.audienceView = audienceView;
    this.banner = banner;
    this.barrageView = barrageView;
    this.bannerContainer = bannerContainer;
    this.anchorIdText = anchorIdText;
    this.indicator = indicator;
    this.cpBox = cpBox;
    this.userNameText = userNameText;
  }

  /**
   * rootView must be a ConstraintLayout; the cast at construction throws ClassCastException, but
   * only after every lookup has succeeded.
   */
  @NonNull
  public static CoupleTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, with cp_box and tv_user_name both absent, the check for cp_box is reached
      // first and its name is reported.
      id = R.id.couple_banner;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      LiveBanner couple = ViewBindings.findChildViewById(rootView, id);
      if (couple == null) {
        break missingId;
      }

      id = R.id.couple_indicator;
      CircleIndicator coupleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (coupleIndicator == null) {
        break missingId;
      }

      id = R.id.cp_box;
      CpBoxLayout cpBox = ViewBindings.findChildViewById(rootView, id);
      if (cpBox == null) {
        break missingId;
      }

      id = R.id.fl_couple_banner;
      FrameLayout flCoupleBanner = ViewBindings.findChildViewById(rootView, id);
      if (flCoupleBanner == null) {
        break missingId;
      }

      id = R.id.live_barrage_view;
      LiveRoomBarrageView liveBarrageView = ViewBindings.findChildViewById(rootView, id);
      if (liveBarrageView == null) {
        break missingId;
      }

      id = R.id.party_top_view;
      ConstraintLayout partyTopView = ViewBindings.findChildViewById(rootView, id);
      if (partyTopView == null) {
        break missingId;
      }

      id = R.id.tv_anchor_id;
      TextView tvAnchorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_audience_view;
      LiveRoomTopAudienceView viewAudienceView = ViewBindings.findChildViewById(rootView, id);
      if (viewAudienceView == null) {
        break missingId;
      }

      return new CoupleTopBinding((ConstraintLayout) rootView, couple, coupleIndicator, cpBox,
          flCoupleBanner, liveBarrageView, partyTopView, tvAnchorId, tvUserName, viewAudienceView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
