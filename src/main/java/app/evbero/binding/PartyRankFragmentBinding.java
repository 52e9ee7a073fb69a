/*
 * View binding for a rank list screen with a list, a loading view, empty-state views, an avatar,
 * and text fields for name, country, position, tips, periods and consumption amounts. bind checks
 * twenty child ids in alphabetical order, one nested lookup per id. Only when all twenty are found
 * does it build a binding holding eighteen of them plus the root. inflate creates the tree from
 * R.layout.party_live_rank_fragment, adds it to the parent if asked, and hands it to bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the rank list fragment. bind still requires barrier_tips and ll_user_info
 * even though no field keeps them, so removing either from the layout makes bind throw.
 */
public final class PartyRankFragmentBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the child with id cl_self.
   */
  @NonNull
  public final ConstraintLayout clSelf;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view the layout lists in it.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRoomAdmin;

  @NonNull
  public final UiKitLoadingView loading;

  /**
   * Set from the child with id pl_avatar.
   */
  @NonNull
  public final UiKitAvatarView avatarView;

  /**
   * Set from the child with id rv_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConsumeGame;

  @NonNull
  public final TextView tvConsumeGift;

  @NonNull
  public final TextView tvConsumeTotal;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentPeriod;

  @NonNull
  public final TextView tvLastPeriod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared last, but bind finds it in alphabetical order, between group_empty and iv_level.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * Parameters follow the alphabetical lookup order in bind, not the field order. A new view must
   * therefore take the same position in this parameter list and in the constructor call inside
   * bind.
   */
  public PartyRankFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTips, @NonNull ConstraintLayout clSelf,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmpty, @NonNull ImageView ivLevel,
      @NonNull ImageView ivRoomAdmin, @NonNull LinearLayout llUserInfo,
      @NonNull UiKitLoadingView loading, @NonNull UiKitAvatarView plAvatar,
      @NonNull RecyclerView rvList, @NonNull TextView tvConsumeGame, @NonNull TextView tvConsumeGift,
      @NonNull TextView tvConsumeTotal, @NonNull TextView tvCountry,
      @NonNull TextView tvCurrentPeriod, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvLastPeriod, @NonNull TextView tvName, @NonNull TextView tvPos,
      @NonNull TextView tvTips) {
    this.root = rootView;
    this.clSelf = clSelf;
    this.groupEmpty = groupEmpty;
    this.ivLevel = ivLevel;
    this.ivRoomAdmin = ivRoomAdmin;
    this.loading = loading;
    // plAvatar and rvList are stored under the names avatarView and recyclerView; every other
    // stored argument keeps its own name as its field.
    this.avatarView = plAvatar;
    this.recyclerView = rvList;
    this.tvConsumeGame = tvConsumeGame;
    this.tvConsumeGift = tvConsumeGift;
    this.tvConsumeTotal = tvConsumeTotal;
    this.tvCountry = tvCountry;
    this.tvCurrentPeriod = tvCurrentPeriod;
    this.tvLastPeriod = tvLastPeriod;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvTips = tvTips;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartyRankFragmentBinding bind(@NonNull View rootView) {
    // i always holds the id of the lookup in progress, and that id is what the failure path
    // reports.
    int i = 0;
    i = R.id.barrier_tips;

    // Each check casts the View that findChildViewById returns. A child of another class under the
    // expected id throws ClassCastException instead of the missing-view error.
    Barrier barrierTips = (Barrier) ViewBindings.findChildViewById(rootView, i);
    if (barrierTips != null) {
      i = R.id.cl_self;

      ConstraintLayout clSelf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
      if (clSelf != null) {
        i = R.id.group_empty;

        // A Group is a View subclass with its own id, so it is found like any other child.
        Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, i);
        if (groupEmpty != null) {
          i = R.id.iv_empty;

          ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (ivEmpty != null) {
            i = R.id.iv_level;

            ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivLevel != null) {
              i = R.id.iv_room_admin;

              ImageView ivRoomAdmin = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivRoomAdmin != null) {
                i = R.id.ll_user_info;

                LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llUserInfo != null) {
                  i = R.id.loading;

                  UiKitLoadingView loading = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, i);
                  if (loading != null) {
                    i = R.id.pl_avatar;

                    UiKitAvatarView plAvatar = (UiKitAvatarView) ViewBindings.findChildViewById(rootView, i);
                    if (plAvatar != null) {
                      i = R.id.rv_list;

                      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                      if (rvList != null) {
                        i = R.id.tv_consume_game;

                        TextView tvConsumeGame = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvConsumeGame != null) {
                          i = R.id.tv_consume_gift;

                          TextView tvConsumeGift = (TextView) ViewBindings.findChildViewById(rootView, i);
                          if (tvConsumeGift != null) {
                            i = R.id.tv_consume_total;

                            TextView tvConsumeTotal = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvConsumeTotal != null) {
                              i = R.id.tv_country;

                              // Example: if both tv_country and tv_name are absent, the nesting
                              // stops at tv_country, and only that name appears in the exception.
                              TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (tvCountry != null) {
                                i = R.id.tv_current_period;

                                TextView tvCurrentPeriod = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvCurrentPeriod != null) {
                                  i = R.id.tv_empty_desc;

                                  TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(rootView, i);
                                  if (tvEmptyDesc != null) {
                                    i = R.id.tv_last_period;

                                    TextView tvLastPeriod = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvLastPeriod != null) {
                                      i = R.id.tv_name;

                                      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                      if (tvName != null) {
                                        i = R.id.tv_pos;

                                        TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvPos != null) {
                                          i = R.id.tv_tips;

                                          TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, i);
                                          if (tvTips != null) {
                                            // Reached only when all twenty lookups succeed. The
                                            // root cast then requires the layout root to be a
                                            // ConstraintLayout.
                                            return new PartyRankFragmentBinding(
                                                (ConstraintLayout) rootView, barrierTips, clSelf,
                                                groupEmpty, ivEmpty, ivLevel, ivRoomAdmin, llUserInfo,
                                                loading, plAvatar, rvList, tvConsumeGame, tvConsumeGift,
                                                tvConsumeTotal, tvCountry, tvCurrentPeriod, tvEmptyDesc,
                                                tvLastPeriod, tvName, tvPos, tvTips);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives a package:id/name string; for example, it ends in id/tv_pos when every
    // view checked before tv_pos was found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartyRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // needs. addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.party_live_rank_fragment, parent, false);
    // A null parent with attachToParent set to true fails on addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
