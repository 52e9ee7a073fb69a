/*
 * Holds typed references to the views of a top-three ranking layout. For each rank from 1 to 3
 * there is a container, an avatar, a name text and three consume texts for game, gift and total.
 * inflate creates the layout and hands it to bind, which looks up every required view by id and
 * fails at the first one that is absent. The three rank icons are required but not kept as fields.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

public final class RankTop3Binding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Avatars for ranks 1, 2 and 3, found under the ids pl_avatar_rank_1 to pl_avatar_rank_3.
   */
  @NonNull
  public final UiKitAvatarView avatarRank1;

  @NonNull
  public final UiKitAvatarView avatarRank2;

  @NonNull
  public final UiKitAvatarView avatarRank3;

  /**
   * Per-rank containers, found under cl_rank_1 to cl_rank_3.
   */
  @NonNull
  public final ConstraintLayout rank1Layout;

  @NonNull
  public final ConstraintLayout rank2Layout;

  @NonNull
  public final ConstraintLayout rank3Layout;

  /**
   * Game, gift and total consume texts come in triples indexed by rank 1 to 3.
   */
  @NonNull
  public final TextView gameConsumeRank1;

  @NonNull
  public final TextView gameConsumeRank2;

  @NonNull
  public final TextView gameConsumeRank3;

  @NonNull
  public final TextView giftConsumeRank1;

  @NonNull
  public final TextView giftConsumeRank2;

  @NonNull
  public final TextView giftConsumeRank3;

  /**
   * Name texts per rank, found under tv_name_rank_1 to tv_name_rank_3.
   */
  @NonNull
  public final TextView nameRank1;

  @NonNull
  public final TextView nameRank2;

  @NonNull
  public final TextView nameRank3;

  @NonNull
  public final TextView totalConsumeRank1;

  @NonNull
  public final TextView totalConsumeRank2;

  @NonNull
  public final TextView totalConsumeRank3;

  /**
   * Parameter order follows bind's lookup order rather than field order. The three icon views are
   * accepted but not stored.
   */
  public RankTop3Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout rank1Layout,
      @NonNull ConstraintLayout rank2Layout, @NonNull ConstraintLayout rank3Layout,
      @NonNull ImageView rank1Icon, @NonNull ImageView rank2Icon, @NonNull ImageView rank3Icon,
      @NonNull UiKitAvatarView avatarRank1, @NonNull UiKitAvatarView avatarRank2,
      @NonNull UiKitAvatarView avatarRank3, @NonNull TextView gameConsumeRank1,
      @NonNull TextView gameConsumeRank2, @NonNull TextView gameConsumeRank3,
      @NonNull TextView giftConsumeRank1, @NonNull TextView giftConsumeRank2,
      @NonNull TextView giftConsumeRank3, @NonNull TextView totalConsumeRank1,
      @NonNull TextView totalConsumeRank2, @NonNull TextView totalConsumeRank3,
      @NonNull TextView nameRank1, @NonNull TextView nameRank2, @NonNull TextView nameRank3) {
    this.rootView = rootView;
    this.avatarRank1 = avatarRank1;
    this.avatarRank2 = avatarRank2;
    this.avatarRank3 = avatarRank3;
    this.rank1Layout = rank1Layout;
    this.rank2Layout = rank2Layout;
    this.rank3Layout = rank3Layout;
    this.gameConsumeRank1 = gameConsumeRank1;
    this.gameConsumeRank2 = gameConsumeRank2;
    this.gameConsumeRank3 = gameConsumeRank3;
    this.giftConsumeRank1 = giftConsumeRank1;
    this.giftConsumeRank2 = giftConsumeRank2;
    this.giftConsumeRank3 = giftConsumeRank3;
    this.nameRank1 = nameRank1;
    this.nameRank2 = nameRank2;
    this.nameRank3 = nameRank3;
    this.totalConsumeRank1 = totalConsumeRank1;
    this.totalConsumeRank2 = totalConsumeRank2;
    this.totalConsumeRank3 = totalConsumeRank3;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to the constructor as rootView.
    return rootView;
  }

  @NonNull
  public static RankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // yet. addView then attaches it only when asked. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.party_live_rank_top_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that the layout has every required view before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static RankTop3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still holds the id just searched. The
    // error below therefore names exactly that view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. findChildViewById searches the
      // root's descendants.
      id = R.id.cl_rank_1;
      ConstraintLayout rank1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank1Layout == null) {
        break missingId;
      }

      id = R.id.cl_rank_2;
      ConstraintLayout rank2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank2Layout == null) {
        break missingId;
      }

      id = R.id.cl_rank_3;
      ConstraintLayout rank3Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank3Layout == null) {
        break missingId;
      }

      // The icons are required, so a layout without iv_rank_1 to iv_rank_3 fails here even though
      // no field keeps them.
      id = R.id.iv_rank_1;
      ImageView rank1Icon = ViewBindings.findChildViewById(rootView, id);
      if (rank1Icon == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      ImageView rank2Icon = ViewBindings.findChildViewById(rootView, id);
      if (rank2Icon == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      ImageView rank3Icon = ViewBindings.findChildViewById(rootView, id);
      if (rank3Icon == null) {
        break missingId;
      }

      id = R.id.pl_avatar_rank_1;
      UiKitAvatarView avatarRank1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank1 == null) {
        break missingId;
      }

      id = R.id.pl_avatar_rank_2;
      UiKitAvatarView avatarRank2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank2 == null) {
        break missingId;
      }

      id = R.id.pl_avatar_rank_3;
      UiKitAvatarView avatarRank3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank3 == null) {
        break missingId;
      }

      id = R.id.tv_consume_game_rank_1;
      TextView gameConsumeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (gameConsumeRank1 == null) {
        break missingId;
      }

      id = R.id.tv_consume_game_rank_2;
      TextView gameConsumeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (gameConsumeRank2 == null) {
        break missingId;
      }

      id = R.id.tv_consume_game_rank_3;
      TextView gameConsumeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (gameConsumeRank3 == null) {
        break missingId;
      }

      id = R.id.tv_consume_gift_rank_1;
      TextView giftConsumeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (giftConsumeRank1 == null) {
        break missingId;
      }

      id = R.id.tv_consume_gift_rank_2;
      TextView giftConsumeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (giftConsumeRank2 == null) {
        break missingId;
      }

      id = R.id.tv_consume_gift_rank_3;
      TextView giftConsumeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (giftConsumeRank3 == null) {
        break missingId;
      }

      // Total consume texts are checked after the game and gift ones. If two views are missing,
      // the earlier one in this sequence is the one reported.
      id = R.id.tv_consume_total_rank_1;
      TextView totalConsumeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeRank1 == null) {
        break missingId;
      }

      id = R.id.tv_consume_total_rank_2;
      TextView totalConsumeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeRank2 == null) {
        break missingId;
      }

      id = R.id.tv_consume_total_rank_3;
      TextView totalConsumeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeRank3 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank_1;
      TextView nameRank1 = ViewBindings.findChildViewById(rootView, id);
      if (nameRank1 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank_2;
      TextView nameRank2 = ViewBindings.findChildViewById(rootView, id);
      if (nameRank2 == null) {
        break missingId;
      }

      id = R.id.tv_name_rank_3;
      TextView nameRank3 = ViewBindings.findChildViewById(rootView, id);
      if (nameRank3 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RankTop3Binding((LinearLayout) rootView, rank1Layout, rank2Layout, rank3Layout,
          rank1Icon, rank2Icon, rank3Icon, avatarRank1, avatarRank2, avatarRank3,
          gameConsumeRank1, gameConsumeRank2, gameConsumeRank3, giftConsumeRank1,
          giftConsumeRank2, giftConsumeRank3, totalConsumeRank1, totalConsumeRank2,
          totalConsumeRank3, nameRank1, nameRank2, nameRank3);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if cl_rank_2
    // is missing, the message ends in id/cl_rank_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no catch
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
