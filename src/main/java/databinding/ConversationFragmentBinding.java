/*
 * Exposes the chat screen's views as typed fields and does no data binding itself; callers set
 * texts, images and listeners through the fields. inflate creates msg_fragment_conversation with a
 * ConstraintLayout root, optionally adds it to a parent and passes the root to the private
 * constructor. The constructor fills the thirty-four view fields by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.quabevex.utils.LayoutHelper;

import msg.msg_api.R;

/** View binding of msg_fragment_conversation, the 1:1 chat: title bar, message list, input and its action row, emoji panel. */
public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final UiKitAvatarView msgIvAvatar;
  @NonNull
  public final ImageView ivAvatarMark;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView ivRealPerson;
  @NonNull
  public final ImageView ivWealthLevel;
  /**
   * A ConstraintLayout Group: changing its visibility applies the same visibility to every view
   * whose id it lists in the layout.
   */
  @NonNull
  public final Group groupMemberInfo;
  @NonNull
  public final ImageView ivOnlineDot;
  @NonNull
  public final TextView tvOnlineStatus;
  /**
   * Another Group; setting its visibility is likewise carried to each view it references.
   */
  @NonNull
  public final Group groupOnlineStatus;
  @NonNull
  public final ImageView ivMore;
  /**
   * A ConstraintLayout nested inside the root. Its children are still found directly, because the
   * lookups search the whole tree.
   */
  @NonNull
  public final ConstraintLayout clMessageArea;
  @NonNull
  public final UiKitRefreshLayout msgRefreshLayout;
  @NonNull
  public final RecyclerView msgRecyclerView;
  @NonNull
  public final ConstraintLayout clIntimacy;
  @NonNull
  public final ImageView ivIntimacyLevel;
  @NonNull
  public final TextView tvIntimacyTips;
  @NonNull
  public final FrameLayout layoutCardTip;
  @NonNull
  public final RecyclerView rvQuickMsg;
  @NonNull
  public final ImageView btnTranslate;
  @NonNull
  public final UiKitEmojiconGifEditText msgEtInput;
  @NonNull
  public final TextView btnSend;
  @NonNull
  public final FrameLayout flQuickMsg;
  @NonNull
  public final FrameLayout flAlbum;
  @NonNull
  public final FrameLayout flCamera;
  @NonNull
  public final FrameLayout flEmoji;
  @NonNull
  public final FrameLayout flGift;
  @NonNull
  public final FrameLayout flVideoCall;
  @NonNull
  public final ImageView ivVideoCall;
  @NonNull
  public final ImageView ivFreeTag;
  @NonNull
  public final LayoutHelper layoutHelper;
  @NonNull
  public final LinearLayout llEmojiPanel;
  @NonNull
  public final UiKitSVGAImageView svgaEffect;

  public final UiKitLoadingView loadingView;

  /**
   * findViewById searches the root and all its descendants and returns the first match, so each
   * field takes the first view carrying its id. The lookups run once, here, and the final fields
   * never change afterwards.
   */
  private ConversationFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.msgIvAvatar = rootView.findViewById(R.id.msg_iv_avatar);
    this.ivAvatarMark = rootView.findViewById(R.id.iv_avatar_mark);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.ivRealPerson = rootView.findViewById(R.id.iv_real_person);
    this.ivWealthLevel = rootView.findViewById(R.id.iv_wealth_level);
    this.groupMemberInfo = rootView.findViewById(R.id.group_member_info);
    this.ivOnlineDot = rootView.findViewById(R.id.iv_online_dot);
    this.tvOnlineStatus = rootView.findViewById(R.id.tv_online_status);
    this.groupOnlineStatus = rootView.findViewById(R.id.group_online_status);
    this.ivMore = rootView.findViewById(R.id.iv_more);
    this.clMessageArea = rootView.findViewById(R.id.cl_message_area);
    this.msgRefreshLayout = rootView.findViewById(R.id.msg_refresh_layout);
    this.msgRecyclerView = rootView.findViewById(R.id.msg_recycler_view);
    this.clIntimacy = rootView.findViewById(R.id.cl_intimacy);
    this.ivIntimacyLevel = rootView.findViewById(R.id.iv_intimacy_level);
    this.tvIntimacyTips = rootView.findViewById(R.id.tv_intimacy_tips);
    this.layoutCardTip = rootView.findViewById(R.id.layout_card_tip);
    this.rvQuickMsg = rootView.findViewById(R.id.rv_quick_msg);
    this.btnTranslate = rootView.findViewById(R.id.btn_translate);
    this.msgEtInput = rootView.findViewById(R.id.msg_et_input);
    this.btnSend = rootView.findViewById(R.id.btn_send);
    this.flQuickMsg = rootView.findViewById(R.id.fl_quick_msg);
    this.flAlbum = rootView.findViewById(R.id.fl_album);
    this.flCamera = rootView.findViewById(R.id.fl_camera);
    this.flEmoji = rootView.findViewById(R.id.fl_emoji);
    this.flGift = rootView.findViewById(R.id.fl_gift);
    this.flVideoCall = rootView.findViewById(R.id.fl_video_call);
    this.ivVideoCall = rootView.findViewById(R.id.iv_video_call);
    this.ivFreeTag = rootView.findViewById(R.id.iv_free_tag);
    this.layoutHelper = rootView.findViewById(R.id.layout_helper);
    this.llEmojiPanel = rootView.findViewById(R.id.ll_emoji_panel);
    this.svgaEffect = rootView.findViewById(R.id.svga_effect);
    this.loadingView = rootView.findViewById(R.id.loading_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only lends layout parameters. The root joins the
    // parent through addView when attachToParent is true, and the cast below fails if the layout's
    // root is another type.
    View root = inflater.inflate(R.layout.msg_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConversationFragmentBinding((ConstraintLayout) root);
  }
}
