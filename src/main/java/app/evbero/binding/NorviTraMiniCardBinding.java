/*
 * Binds the room member card layout: inflate attaches the inflated card if asked and passes it to
 * bind. bind finds twenty-nine required child views by id, fails on the first missing one, and
 * gives them to the constructor as one array. The constructor casts each array slot to its field's
 * type by index, so the id array in bind fixes which view lands in which field; field declaration
 * order plays no part.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.room.UiKitAvatarView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.evbero.R;

/**
 * Binding for party_live_mini_card_dialog: a room member's card: tools, avatar, name, info and actions
 */
public final class NorviTraMiniCardBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout clMiniCard;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivMute;

  /**
   * tvAdmin is declared beside the tool icons but comes from views[27], the second-last id in
   * bind.
   */
  @NonNull
  public final TextView tvAdmin;

  /**
   * tvMute likewise comes from the last slot, views[28].
   */
  @NonNull
  public final TextView tvMute;

  @NonNull
  public final ImageView ivKickMic;

  @NonNull
  public final ImageView ivInviteMic;

  @NonNull
  public final ImageView ivMention;

  /**
   * Slot 8 is cast to UiKitAvatarView, so the pl_avatar view in the layout must be that type.
   */
  @NonNull
  public final UiKitAvatarView plAvatar;

  @NonNull
  public final ImageView ivAdminBadge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout llInfoBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final ImageView ivNewPlayer;

  @NonNull
  public final ImageView ivCoinSeller;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final LinearLayout llActionButton;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * Casts run by index against the ids array in bind: views[0] is cl_mini_card, views[26] is
   * loading_view, and views[27] and views[28] are the admin and mute labels. A new view needs its
   * id appended to the array and read here at the new index; inserting it elsewhere shifts every
   * later index, each of which would then have to change here too.
   */
  private NorviTraMiniCardBinding(FrameLayout root, View[] views) {
    this.root = root;
    this.clMiniCard = (LinearLayout) views[0];
    this.llToolBar = (LinearLayout) views[1];
    this.ivReport = (ImageView) views[2];
    this.ivAdmin = (ImageView) views[3];
    this.ivMute = (ImageView) views[4];
    this.ivKickMic = (ImageView) views[5];
    this.ivInviteMic = (ImageView) views[6];
    this.ivMention = (ImageView) views[7];
    this.plAvatar = (UiKitAvatarView) views[8];
    this.ivAdminBadge = (ImageView) views[9];
    this.tvNickname = (TextView) views[10];
    this.llInfoBar = (LinearLayout) views[11];
    this.tvAge = (TextView) views[12];
    this.tvNation = (TextView) views[13];
    this.tvLanguage = (TextView) views[14];
    this.ivWealthLevel = (ImageView) views[15];
    this.ivNewPlayer = (ImageView) views[16];
    this.ivCoinSeller = (ImageView) views[17];
    this.llActionBar = (LinearLayout) views[18];
    this.ivFollow = (ImageView) views[19];
    this.ivSendMsg = (ImageView) views[20];
    this.ivCall = (ImageView) views[21];
    this.ivGift = (ImageView) views[22];
    this.tvGift = (TextView) views[23];
    this.llActionButton = (LinearLayout) views[24];
    this.tvActionButton = (TextView) views[25];
    this.loadingView = (UiKitLoadingView) views[26];
    this.tvAdmin = (TextView) views[27];
    this.tvMute = (TextView) views[28];
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NorviTraMiniCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent if asked, so root stays the card itself; a null
    // parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.party_live_mini_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorviTraMiniCardBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.cl_mini_card, R.id.ll_tool_bar, R.id.iv_report, R.id.iv_admin, R.id.iv_mute, R.id.iv_kick_mic, R.id.iv_invite_mic, R.id.iv_mention, R.id.pl_avatar, R.id.iv_admin_badge, R.id.tv_nickname, R.id.ll_info_bar, R.id.tv_age, R.id.tv_nation, R.id.tv_language, R.id.iv_wealth_level, R.id.iv_new_player, R.id.iv_coin_seller, R.id.ll_action_bar, R.id.iv_follow, R.id.iv_send_msg, R.id.iv_call, R.id.iv_gift, R.id.tv_gift, R.id.ll_action_button, R.id.tv_action_button, R.id.loading_view, R.id.tv_admin, R.id.tv_mute};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Binding stops at the first id missing from the layout with a NullPointerException naming
      // it.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root view must be a FrameLayout.
    return new NorviTraMiniCardBinding((FrameLayout) rootView, views);
  }
}
