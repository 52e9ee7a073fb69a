/*
 * Gives typed access to the views of a live room screen whose outer view is a ConstraintLayout.
 * The screen holds a wish panel with progress texts and gift and level images, plus a barrage
 * view, the user's avatar and name, an anchor box, a rank layout, an audience view and a banner.
 * bind is the only factory here: it looks up each child id in one fixed nested chain and passes
 * the results to the constructor. The first id not found is reported in a NullPointerException.
 * The class defines no inflate method, so the caller supplies an already inflated view.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.core.uikit.view.stateview.StateLinearLayout;
import com.zaldanor.evbero.R;
import com.zaldanor.evbero.party.view.PartyAnchorBoxLayout;
import com.zaldanor.evbero.view.LiveRoomBarrageView;
import com.zaldanor.evbero.view.LiveRoomTopAudienceView;
import com.zaldanor.evbero.view.banner.LiveBanner;

import androidx.viewbinding.ViewBindings;

public final class LiveRoomWishBinding {

    /**
     * This is the child with id cl_wish, not the view passed to bind; that outer view is the
     * constructor's separate rootView argument.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Comes from group_progress. Setting the visibility of this ConstraintLayout Group changes
     * every view it references in the layout together.
     */
    @NonNull
    public final Group progressGroup;

    /**
     * Comes from iv_bg.
     */
    @NonNull
    public final ImageView background;

    /**
     * Comes from iv_gift.
     */
    @NonNull
    public final ImageView giftImage;

    /**
     * Comes from iv_level. The text beside it, levelInfo, comes from tv_level_info.
     */
    @NonNull
    public final ImageView levelImage;

    // ************************* 2 弹幕*************************
    @NonNull
    public final LiveRoomBarrageView barrageView;

    // ************************* 3 头像, 心愿名称, 进度*************************
    @NonNull
    public final UiKitAvatarView avatarUser;

    /**
     * Comes from pt_anchor_box.
     */
    @NonNull
    public final PartyAnchorBoxLayout anchorBox;
    /**
     * Comes from sll_rank.
     */
    @NonNull
    public final StateLinearLayout rankLayout;

    /**
     * Comes from tv_done.
     */
    @NonNull
    public final TextView doneText;

    @NonNull
    public final TextView levelInfo;

    /**
     * Comes from tv_progress. progressCurrent, from tv_progress_current, is a separate TextView,
     * so each progress text is set independently.
     */
    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView progressCurrent;

    /**
     * Comes from tv_user_name.
     */
    @NonNull
    public final TextView userName;

    // ************************* 4 在线用户 *************************

    @NonNull
    public final LiveRoomTopAudienceView audienceView;
    /**
     * Comes from week_box_banner.
     */
    @NonNull
    public final LiveBanner banner;


    /**
     * Arguments are positional. Three ConstraintLayout parameters (rootView, root and
     * norviTraTopView) and several TextViews share types, so a reordered call still compiles but
     * puts the wrong view in a field. Keep this list aligned with the call in bind.
     */
    public LiveRoomWishBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
                                @NonNull Group progressGroup, @NonNull ImageView background, @NonNull ImageView giftImage,
                                @NonNull ImageView levelIv,@NonNull LiveRoomBarrageView barrageView, @NonNull ConstraintLayout norviTraTopView,
                                @NonNull UiKitAvatarView avatarView,
                                @NonNull PartyAnchorBoxLayout anchorBoxLayout, @NonNull StateLinearLayout rankLayout,
                                @NonNull TextView doneText, @NonNull TextView levelText,
                                @NonNull TextView progressText, @NonNull TextView progressCurrent,
                                @NonNull TextView userName, @NonNull UiKitMarqueeView wishGiftView,
                                @NonNull LiveRoomTopAudienceView userOnlineView, @NonNull LiveBanner banner
    ) {
        this.root = root;
        this.progressGroup = progressGroup;
        this.background = background;
        this.giftImage = giftImage;
        this.levelImage = levelIv;
        this.barrageView = barrageView;
        this.avatarUser = avatarView;
        this.anchorBox = anchorBoxLayout;
        this.rankLayout = rankLayout;
        this.doneText = doneText;
        this.levelInfo = levelText;
        this.progressText = progressText;
        this.progressCurrent = progressCurrent;
        this.userName = userName;
        this.audienceView = userOnlineView;
        this.banner = banner;
    }

    /**
     * There is no NonNull annotation, but the method never returns null: it either returns a
     * complete binding or throws. Each lookup runs only if the previous one succeeded.
     */
    public static LiveRoomWishBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // cl_wish is the first lookup, so a view lacking it fails immediately, naming cl_wish,
            // before any other id is tried.
            id = R.id.cl_wish;
            ConstraintLayout root = ViewBindings.findChildViewById(view, id);
            if (root != null) {
                id = R.id.group_progress;
                Group progressGroup = ViewBindings.findChildViewById(view, id);
                if (progressGroup != null) {
                    id = R.id.iv_bg;
                    ImageView background = ViewBindings.findChildViewById(view, id);
                    if (background != null) {
                        id = R.id.iv_gift;
                        ImageView giftImage = ViewBindings.findChildViewById(view, id);
                        if (giftImage != null) {
                            id = R.id.iv_level;
                            ImageView levelIv = ViewBindings.findChildViewById(view, id);
                            if (levelIv != null) {
                                id = R.id.live_barrage_view;
                                LiveRoomBarrageView barrageView = ViewBindings.findChildViewById(view, id);
                                if (barrageView != null) {
                                    // party_top_view and, further down, tv_wish_gift are required
                                    // lookups like the stored views. Removing either from the
                                    // layout makes bind throw.
                                    id = R.id.party_top_view;
                                    ConstraintLayout norviTraTopView = ViewBindings.findChildViewById(view, id);
                                    if (norviTraTopView != null) {
                                        id = R.id.pr_avatar_user;
                                        UiKitAvatarView avatarView = ViewBindings.findChildViewById(view, id);
                                        if (avatarView != null) {
                                            id = R.id.pt_anchor_box;
                                            PartyAnchorBoxLayout anchorBoxLayout = ViewBindings.findChildViewById(view, id);
                                            if (anchorBoxLayout != null) {
                                                id = R.id.sll_rank;
                                                StateLinearLayout rankLayout = ViewBindings.findChildViewById(view, id);
                                                if (rankLayout != null) {
                                                    id = R.id.tv_done;
                                                    TextView doneText = ViewBindings.findChildViewById(view, id);
                                                    if (doneText != null) {
                                                        id = R.id.tv_level_info;
                                                        TextView levelText = ViewBindings.findChildViewById(view, id);
                                                        if (levelText != null) {
                                                            id = R.id.tv_progress;
                                                            TextView progressText = ViewBindings.findChildViewById(view, id);
                                                            if (progressText != null) {
                                                                id = R.id.tv_progress_current;
                                                                TextView progressCurrent = ViewBindings.findChildViewById(view, id);
                                                                if (progressCurrent != null) {
                                                                    id = R.id.tv_user_name;
                                                                    TextView userName = ViewBindings.findChildViewById(view, id);
                                                                    if (userName != null) {
                                                                        id = R.id.tv_wish_gift;
                                                                        UiKitMarqueeView wishGiftView = ViewBindings.findChildViewById(view, id);
                                                                        if (wishGiftView != null) {
                                                                            id = R.id.view_audience_view;
                                                                            LiveRoomTopAudienceView userOnlineView = ViewBindings.findChildViewById(view, id);
                                                                            if (userOnlineView != null) {
                                                                                id = R.id.week_box_banner;
                                                                                LiveBanner banner = ViewBindings.findChildViewById(view, id);
                                                                                if (banner != null) {
                                                                                    // The outer view is cast here, so a view that is not
                                                                                    // a ConstraintLayout throws ClassCastException, but
                                                                                    // only after every lookup has succeeded.
                                                                                    return new LiveRoomWishBinding((ConstraintLayout) view, root, progressGroup, background,
                                                                                            giftImage, levelIv, barrageView, norviTraTopView, avatarView, anchorBoxLayout,
                                                                                            rankLayout, doneText, levelText, progressText, progressCurrent, userName,
                                                                                            wishGiftView, userOnlineView,banner
                                                                                    );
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
            // Reached only when a lookup returned null; id then holds the id of that lookup.
            break missingId;
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException for an id unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
