/*
 * Builds the top strip of a party live room: the owner's avatar with a static or animated frame,
 * the room name with its follow state, the owner's rank badge, the owner's wish progress and a
 * weekly consume reward banner. Barrage, audience and anchor box work is passed to child views
 * through the nullable binding. initView has to run first, because it stores the room bean that
 * refreshFollow, setRoomName, setWeekBanner and the wish click later read and change. Clicks go
 * out through onTopViewLiveListener, and setOnTopLiveListener also passes that listener to the
 * barrage and audience views.
 */
package com.zaldanor.evbero.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.AnchorAward
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyUserTask
import com.core.common.bean.member.PartyUserTaskInfo
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.data.msg.MsgContent
import com.youth.banner.listener.OnBannerListener
import app.common.util.CommonUtils2
import app.evbero.binding.LiveRoomWishBinding
import app.util2.dpToPx
import app.imageload.ImageLoader
import app.link.type.AppUrlType
import evbero.listener.EvbeRoListener
import logging.Logger2
import svga.SvgaPathResolver
import app.evbero.live.EvbeRoHelper
import user.UserManager

class EvbeRoTopView : ConstraintLayout {
    /**
     * Inflating with this view as the parent attaches the layout as soon as the view is
     * constructed. Every member reaches child views through safe calls on this binding, so nothing
     * happens if it is null.
     */
    private var binding: LiveRoomWishBinding? = LiveRoomWishBinding.bind(inflate(context, R.layout.party_live_main_top_view, this))
    internal var onTopViewLiveListener: EvbeRoListener? = null
    /**
     * Stays null until initView gets a non-null room, so refreshFollow, setRoomName and
     * setWeekBanner change no bean state before then.
     */
    private var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addMessage(msg: NorviTraChatMsgBean?) {
        binding?.barrageView?.addMessage(msg)
    }

    fun addTopView(member: Member?, msg: String?) {
        binding?.audienceView?.addTopView(member, msg)
    }

    /**
     * Tears down both the barrage view's banner and the anchor box.
     */
    fun destroyBanner() {
        binding?.barrageView?.destroyBanner()
        binding?.anchorBox?.destroy()
    }

    /**
     * 初始化房间信息
     */
    fun initView(norviTraRoomInfoBean: NorviTraRoomInfoBean?, activity: FragmentManager? = null) {
        // A null room returns at once and leaves the stored bean, the views and the click
        // listeners as they were.
        if (norviTraRoomInfoBean == null) {
            return
        }
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
        binding?.barrageView?.initView(norviTraRoomInfoBean)
        // The message list top is fixed at 458 dp, converted to pixels.
        binding?.barrageView?.setMsgListTop(458.dpToPx())

        binding?.audienceView?.initView(norviTraRoomInfoBean)

        // 加载框
        /**
         * 头像框的逻辑
         */
        if (norviTraRoomInfoBean.owner_member?.avatar_frame?.dynamic_url.isNullOrEmpty()) {
            // A null or empty dynamic_url, including a null owner or frame through the safe-call
            // chain, shows only the avatar and the static frame.
            binding?.avatarUser?.showAvatarStatesWithUrl(
                norviTraRoomInfoBean.owner_member?.avatar,
                norviTraRoomInfoBean.owner_member?.avatar_frame?.static_url
            )
        } else {
            //动态框存在
            val frameUrl = "svga_res/${norviTraRoomInfoBean.owner_member?.avatar_frame?.dynamic_url}"
            // The dynamic frame name gets the "svga_res/" prefix before it is resolved against the
            // app context. For example, dynamic_url "a.svga" becomes "svga_res/a.svga".
            val finalSvga = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), frameUrl)
            binding?.avatarUser?.showAvatarWithUrl(
                norviTraRoomInfoBean.owner_member?.avatar,
                norviTraRoomInfoBean.owner_member?.avatar_frame?.static_url, finalSvga
            )
        }
        //显示房间名称
        binding?.userName?.visibility = View.VISIBLE
        // A null room name shows as an empty string.
        binding?.userName?.text = norviTraRoomInfoBean.room_name ?: ""
        //设置房间排名
        if (norviTraRoomInfoBean.rank_info != null) {
            // 如果有排名的情况
            binding?.rankLayout?.visibility = View.VISIBLE
            // Only a rank above 0 loads the rank icon and the lucky-star text. A rank of 0 or
            // below shows the not-ranked text and leaves giftImage with whatever it held before.
            if (norviTraRoomInfoBean.rank_info!!.rank > 0) {
                ImageLoader.loadImage(
                    binding?.giftImage,
                    norviTraRoomInfoBean.rank_info!!.rank_icon
                )
                binding?.levelInfo?.text = CommonUtils2.getAppContext().getString(R.string.party_live_lucky_star)
            } else {
                binding?.levelInfo?.text = CommonUtils2.getAppContext().getString(R.string.party_live_not_rank)
            }
            // An exposure event ("live_element_expose") is sent every time initView runs with rank
            // info present. The click handler below sends the same element without that event
            // name.
            EvbeRoHelper.trackAppClick(
                "room_owner_ranking",
                "\u623f\u95f4\u5185\u4e3b\u64ad\u6392\u540d",
                norviTraRoomInfoBean.live_id,
                norviTraRoomInfoBean.room_id.toString(),
                norviTraRoomInfoBean.owner_member?.id,
                norviTraRoomInfoBean.owner_member?.member_id,
                eventName = "live_element_expose",
                mode = norviTraRoomInfoBean.mode
            )
        } else {
            // With no rank info, the whole rank layout is hidden, and its click listener is still
            // set below.
            binding?.rankLayout?.visibility = View.GONE
        }
        //set follow
        norviTraRoomInfoBean.owner_member?.let {
            // A follow_type of null, 1 or 9 counts as already following, and any other value, such
            // as 3, counts as not following. An owner with a null id skips refreshFollow
            // completely.
            if (null == it.follow_type || it.follow_type == 1 || it.follow_type == 9) {
                it.id?.let { id -> refreshFollow(true, id) }
            } else {
                it.id?.let { id -> refreshFollow(false, id) }
            }
        }
        // A null wish makes setOwnerWish hide binding.root, so the wish data also controls that
        // visibility.
        setOwnerWish(norviTraRoomInfoBean.wish_info)
        //主播排名
        binding?.rankLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackAppClick(
                    "room_owner_ranking",
                    "\u623f\u95f4\u5185\u4e3b\u64ad\u6392\u540d",
                    norviTraRoomInfoBean.live_id,
                    norviTraRoomInfoBean.room_id.toString(),
                    norviTraRoomInfoBean.owner_member?.id,
                    norviTraRoomInfoBean.owner_member?.member_id,
                    mode = norviTraRoomInfoBean.mode
                )
                // The rank link opens as an app URL with the "half" style. If rank_info is null,
                // the link passed is null.
                CommonUtils2.openUrl(
                    context,
                    AppUrlType.APP_URL.type,
                    norviTraRoomInfoBean.rank_info?.rank_link, "half"
                )
            }
        })
        //点击头像
        binding?.avatarUser?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackAppClick(
                    "room_avatar", "\u623f\u95f4\u5934\u50cf",
                    norviTraRoomInfoBean.live_id, norviTraRoomInfoBean.room_id.toString(),
                    norviTraRoomInfoBean.owner_member?.id, norviTraRoomInfoBean.owner_member?.member_id,
                    mode = norviTraRoomInfoBean.mode
                )
                // Tapping the avatar hands the owner to onMemberJoin, and only when both the owner
                // and the listener are set.
                norviTraRoomInfoBean.owner_member?.let { onTopViewLiveListener?.onMemberJoin(it) }
            }
        })
        //关注
        binding?.userName?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackAppClick(
                    "avatar_follow", "\u5934\u50cf\u5904\u5173\u6ce8",
                    norviTraRoomInfoBean.live_id,
                    norviTraRoomInfoBean.room_id.toString(),
                    norviTraRoomInfoBean.owner_member?.id, norviTraRoomInfoBean.owner_member?.member_id,
                    mode = norviTraRoomInfoBean.mode
                )
                // Tapping the name hands the owner to onMemberLeave. The tap only works while
                // refreshFollow leaves userName enabled, that is, while the owner is not followed
                // and is not the current user.
                norviTraRoomInfoBean.owner_member?.let { onTopViewLiveListener?.onMemberLeave(it) }
            }

        })
        // The weekly banner is built only when reward data exists. Otherwise the banner's
        // visibility is left unchanged.
        if (norviTraRoomInfoBean.week_consume_reward != null) {
            setWeekBanner()
        }
    }

    /**
     * 是否游玩中
     */
    fun isPlayGame(isPlayGame: Boolean) {
        binding?.anchorBox?.isPlayGame(isPlayGame)
    }

    /**
     * 是否已经关注
     * @param isFollow
     * @param followId
     */
    fun refreshFollow(isFollow: Boolean, followId: String?) {
        // A null id, or the current user's own id, disables the name tap and removes the follow
        // icon. It then returns before any bean state changes.
        if (null == followId || followId == UserManager.getInstance().getCurrentMember().id) {
            binding?.userName?.isEnabled = false
            binding?.userName?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        // A follow only takes effect when followId matches the stored owner's id. It marks
        // follow_type 1 and also tells the barrage view.
        if (isFollow && followId == norviTraRoomInfoBean?.owner_member?.id) {
            binding?.userName?.isEnabled = false
            norviTraRoomInfoBean?.owner_member?.follow_type = 1
            binding?.userName?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding?.barrageView?.refreshFollow(true, followId)
        }
        // An unfollow marks follow_type 3, enables the name tap again and shows the follow
        // drawable at the end of the name. The barrage view is not told.
        if (!isFollow && followId == norviTraRoomInfoBean?.owner_member?.id) {
            binding?.userName?.isEnabled = true
            norviTraRoomInfoBean?.owner_member?.follow_type = 3
            val drawable = ContextCompat.getDrawable(context, R.drawable.party_live_follow)
            binding?.userName?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * 移除顶部观众视图
     */
    fun removeTopView(member: Member?, msg: String?) {
        binding?.audienceView?.removeTopView(member, msg)
    }

    /**
     * banner
     */
    fun setBanner(bean: OperationPositionBean?) {
        binding?.barrageView?.setBannerNew(bean)
    }

    /**
     * 玩法状态更新
     */
    fun setGameBetView(msgContent: MsgContent) {
        binding?.anchorBox?.setGameBetView(msgContent)
    }

    /**
     * 禁麦消息更新
     */
    fun setMicLimitView(msgContent: MsgContent) {
        binding?.anchorBox?.setMicLimitView(msgContent)
    }

    /**
     * 设置回调
     * @param onTopViewLiveListener EvbeRoListener
     */
    fun setOnTopLiveListener(onTopViewLiveListener: EvbeRoListener) {
        this.onTopViewLiveListener = onTopViewLiveListener
        binding?.barrageView?.setOnTopLiveListener(onTopViewLiveListener)
        binding?.audienceView?.setOnTopLiveListener(onTopViewLiveListener)
    }

    fun setOwnerWish(wishInfo: NorviTraWishInfoBean?) {
        if (wishInfo == null) {
            // A null wish hides binding.root and keeps the previous click listener and texts.
            binding?.root?.visibility = View.GONE
            return
        }
        binding?.let {
            Logger2.log("dev", "received_num = ${wishInfo.received_num}")
            ImageLoader.loadImage(it.background, wishInfo.gift?.icon_url)
            it.root.visibility = View.VISIBLE
            // Each call replaces the click listener, so a tap reports the wishInfo from the latest
            // call together with the stored owner.
            it.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    norviTraRoomInfoBean?.owner_member?.let { onTopViewLiveListener?.onWishUpdate(it, wishInfo) }
                }
            })
            it.progressCurrent.text = String.format("%s", wishInfo.received_num)
            it.progressText.text = String.format("/%s", wishInfo.wish_num)
            // For example, received 5 of 10 shows "5" and "/10" with the progress group visible.
            // Received 10 or more of 10 hides the progress group and shows the done text.
            if (wishInfo.received_num >= wishInfo.wish_num) {
                it.progressGroup.visibility = View.GONE
                it.doneText.visibility = View.VISIBLE
            } else {
                it.progressGroup.visibility = View.VISIBLE
                it.doneText.visibility = View.GONE
            }
        }
    }

    fun setRoomName(name: String) {
        // The bean is updated as well as the text, so code that reads room_name later sees the new
        // name.
        norviTraRoomInfoBean?.room_name = name
        binding?.userName?.text = name
    }

    /**
     * Counts that are passed in overwrite the stored game or gift totals before the tiers are
     * picked. Calling with no arguments rebuilds the banner from the stored totals.
     */
    fun setWeekBanner(gameConsume: Int? = null, giftConsume: Int? = null) {
        val weekConsumeRewards = ArrayList<NorviTraRoomInfoBean.WeekConsumeRewardItem>()
        if (gameConsume != null) {
            norviTraRoomInfoBean?.week_consume_reward?.game_consume = gameConsume
        }
        if (giftConsume != null) {
            norviTraRoomInfoBean?.week_consume_reward?.gift_consume = giftConsume
        }
        norviTraRoomInfoBean?.week_consume_reward?.week_game_reward?.let { week ->
            val consume = norviTraRoomInfoBean?.week_consume_reward?.game_consume ?: 0
            for ((i, item) in week.withIndex()) {
                // Picks the first tier whose consume_total is above the current consume, or the
                // last tier if none is. For example, with tiers 100, 500 and 1000, a consume of
                // 300 picks the 500 tier and a consume of 1200 picks the 1000 tier. A null total
                // counts as 0, and an empty list adds nothing.
                if (consume < (item.consume_total ?: 0) || i == week.size - 1) {
                    // The chosen tier item in the bean is changed in place, and WeekRewardAdapter
                    // reads current_consume and type from it.
                    item.current_consume = consume
                    item.type = "game"
                    weekConsumeRewards.add(item)
                    break
                }
            }
        }
        norviTraRoomInfoBean?.week_consume_reward?.week_gift_reward?.let { week ->
            val consume = norviTraRoomInfoBean?.week_consume_reward?.gift_consume ?: 0
            for ((i, item) in week.withIndex()) {
                if (consume < (item.consume_total ?: 0) || i == week.size - 1) {
                    item.current_consume = consume
                    item.type = "gift"
                    weekConsumeRewards.add(item)
                    break
                }
            }
        }
        // The banner gets at most one game page and one gift page. It is shown when there is at
        // least one page, and setIntercept(false) is called only when both pages are present.
        binding?.banner?.visibility = if (weekConsumeRewards.size > 0) VISIBLE else GONE
        if (weekConsumeRewards.size > 1) {
            binding?.banner?.setIntercept(false)
        }
        binding?.banner?.let { banner ->
            banner.setAdapter(WeekRewardAdapter(weekConsumeRewards))
                .setOnBannerListener(OnBannerListener<NorviTraRoomInfoBean.WeekConsumeRewardItem> { data, position ->
                    norviTraRoomInfoBean?.week_consume_reward?.let {
                        // The type parameter is appended as-is to week_consume_reward_url. For
                        // example, "u?x=1" becomes "u?x=1&type=week_gift_reward" for a page whose
                        // type is not "game". A null URL opens nothing.
                        it.week_consume_reward_url?.let { week ->
                            CommonUtils2.openUrl(
                                banner.context,
                                AppUrlType.APP_URL.type,
                                week + if (data.type == "game") "&type=week_game_reward" else "&type=week_gift_reward",
                                "half"
                            )
                        }
                    }
                })
        }
    }

    fun showAnchorBox(
        roomOwnerId: String, integer: Int,
        coin_card: ArrayList<AnchorAward>?,
        mobility_card_id: String?,
        mobility_card_icon: String?,
        mobility_card_miles: Int?
    ) {
        binding?.anchorBox?.showLiveTimeReward(
            roomOwnerId, integer, coin_card, mobility_card_id, mobility_card_icon,
            mobility_card_miles
        )
    }

    fun showGame() {
        binding?.barrageView?.showGame()
    }

    /**
     * 显示奖励结果
     * @param event MsgContent
     */
    fun showRewardDialog(event: MsgContent) {
        // The reward dialog is shown only after a listener has been set, and the anchor box
        // receives that listener.
        onTopViewLiveListener?.let { binding?.anchorBox?.showRewardDialog(event, it) }
    }

    fun showUserTask(userTask: PartyUserTask?) {
        binding?.barrageView?.showUserTask(userTask)
    }

    /**
     * 开启banner轮播
     */
    fun startBanner() {
        binding?.barrageView?.startBanner()
    }

    /**
     * 停止banner轮播
     */
    fun stopBanner() {
        binding?.barrageView?.stopBanner()
    }

    /**
     * Hands the room fetched again to the bar, as the CP room's top view does.
     */
    fun updateRoom(norviTraRoomInfoBean: NorviTraRoomInfoBean?) {
        // Only the barrage view gets the new room. The stored bean and the name, follow, wish and
        // banner views keep the values from initView.
        binding?.barrageView?.updateRoom(norviTraRoomInfoBean)
    }

    /**
     * 上麦数量
     */
    fun updateApplyMic(isUpMicNumber: Int?) {
        binding?.barrageView?.updateApplyMic(isUpMicNumber)
    }

    /**
     * 未读消息数量
     */
    fun updateMessageUnreadCount(count: Int) {
        binding?.barrageView?.updateMessageUnreadCount(count)
    }

    /**
     * 更新顶部头像
     */
    fun updateTopAvatar(members: ArrayList<Member>? = null, nickName: String?) {
        binding?.audienceView?.updateTopAvatar(members, nickName)
    }

    /**
     * 更新任务进度
     * @param taskInfo PartyUserTaskInfo?
     */
    fun updateUserTask(taskInfo: PartyUserTaskInfo?) {
        binding?.barrageView?.updateUserTask(taskInfo)
    }

    companion object {
        const val TAG = "EvbeRoTopView"
    }
}
