/*
 * Runs the top area of a couple live room: the room name and ID row, a couple banner, and the
 * barrage, audience and cpBox child views, which most public methods simply forward to. initView
 * must run first. It stores the room info bean that the listeners, follow state, room mode and
 * tracking all read, and it settles owner rights before wiring the listeners. uploadRoomInfo later
 * swaps that bean and reapplies the name and layout offset. setCoupleBanner filters couple records
 * into CoupleBannerAdapter and sends page taps to a web page plus tracking events.
 */
package com.zaldanor.evbero.cp.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.evbero.binding.CoupleTopBinding
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import app.config2.AppConfigManager
import app.util2.dpToPx
import java.math.BigDecimal
import evbero.listener.EvbeRoListener
import navigation2.DefaultNavigator
import router.Router
import app.evbero.live.EvbeRoHelper
import user.UserManager
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils

class CpLiveTopView : ConstraintLayout {

    /**
     * Inflated once in init and never cleared here, so the null-safe calls only matter before that
     * point.
     */
    private var binding: CoupleTopBinding? = null

    private var onTopViewLiveListener: EvbeRoListener? = null
    /**
     * Current room state. initView and uploadRoomInfo replace it, and refreshFollow and
     * setRoomName edit parts of it; the click listeners read it at tap time, so they see the
     * latest bean.
     */
    private var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null

    /**
     * Reads isOwner, so it must run after initView has set it, which is why initView calls it
     * last. Only the owner gets a name tap that opens the input dialog prefilled with the current
     * room id, live id and name.
     */
    private fun initListener() {
        if (isOwner == true) {
            binding?.userNameText?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    DefaultNavigator.showDialog(
                        NorviTraInputDialog.createInstance(
                            norviTraRoomInfoBean?.room_id,
                            norviTraRoomInfoBean?.live_id,
                            norviTraRoomInfoBean?.room_name ?: "",
                            1,
                            norviTraRoomInfoBean?.mode
                        )
                    )
                }
            })
        }
        // The live-time reward is shown only when the room info carries wheat_duration_reward;
        // otherwise cpBox is left as it was.
        norviTraRoomInfoBean?.wheat_duration_reward?.let { rewards ->
            binding?.cpBox?.showLiveTimeReward(
                norviTraRoomInfoBean?.live_id,
                rewards
            )
        }
        // Any viewer can tap cpBox; it opens the party web URL from the current app config through
        // the dialog route.
        binding?.cpBox?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val currentConfig = AppConfigManager.currentConfig()
                val dialogUrl = currentConfig.api().partyWebUrl()
                Router.navigate(
                    "/party_web_dialog",
                    "url" to dialogUrl
                )
            }
        })
    }

    /**
     * Sends a click event with the live id, room id and mode, then adds relationship_id built from
     * the signed-in member's id and the target's id, or an empty string when no key comes back.
     */
    private fun sensorCoupleSpaceClick(title: String, titleCn: String, member: Member?) {
        val liveId = norviTraRoomInfoBean?.live_id
        // A null room_id becomes the text "null" here, because toString is called on a nullable
        // value.
        val roomId = norviTraRoomInfoBean?.room_id.toString()
        val targetId = member?.member_id

        EvbeRoHelper.trackAppClick(
            title,
            titleCn,
            liveId,
            roomId,
            targetMemberId = targetId,
            mode = norviTraRoomInfoBean?.mode
        ) { params ->
            val myId = UserManager.instance.currentMember.id
            val relationshipId = PairKeyBuilder.buildPairKey(myId, member?.id)
            params["relationship_id"] = relationshipId ?: ""
        }
    }

    /**
     * Opens the couple space page for the tapped record; data that is null or not a record still
     * goes ahead, with null fields.
     */
    private fun onCoupleBannerClick(data: Any?, position: Int) {
        // 处理 banner 点击，例如打开详情页
        val coupleData = data as? CpAddAbleBean.AddAbleBean
        val baseUrl = AppConfigManager.currentConfig().api().webUrl
        // Keeps the URL well formed whether or not the configured base already has a query: a base
        // ending in "page" gets "?__t=", and one ending in "page?a=1" gets "&__t=".
        val linkChar = if (baseUrl.contains("?")) "&" else "?"
        // __t carries the current time in milliseconds; any null value is appended as the text
        // "null".
        val url = StringBuilder()
            .append(baseUrl).append(linkChar)
            .append("__t=").append(System.currentTimeMillis())
            .append("&target_id=")
            .append(coupleData?.member_couple_together?.target_member?.id)
            .append("&room_type=")
            .append(EvbeRoHelper.getRoomTypeKey(norviTraRoomInfoBean?.mode))
            .append("&room_live_id=")
            .append(norviTraRoomInfoBean?.live_id)
            .append("&room_owner_id=")
            .append(norviTraRoomInfoBean?.room_id).toString()

        // The renew_couple route gets the scene info before the web view opens.
        Router.navigate("/pay/sensors_scene/renew_couple") {
            addParameter("title", "honey_room_page")
            addParameter("titleCn", "甜心房")
            addParameter("coupleType", coupleData?.member_couple_together?.couple_type)
        }
        Router.navigate(
            "/webview",
            "no_title" to true,
            "url" to url
        )
        // Tracking names follow the same split as the banner background: anything not "sweetie" is
        // tracked as chum_space.
        val couplingName = if (coupleData?.member_couple_together?.couple_type == "sweetie") {
            "sweetie_space"
        } else "chum_space"
        val couplingNameCh = if (coupleData?.member_couple_together?.couple_type == "sweetie") {
            "甜心空间"
        } else "密友空间"
        sensorCoupleSpaceClick(
            title = couplingName,
            titleCn = couplingNameCh,
            member = coupleData?.member_couple_together?.target_member
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs inside each secondary constructor after super, so every construction path gets the
     * binding.
     */
    init {
        binding = CoupleTopBinding.bind(
            inflate(
                context,
                R.layout.party_live_main_cp_top_view,
                this
            )
        )
    }



    /**
     * A null mode uses the 438 dp offset, like any value other than 2. Each time the mode is
     * applied, the mine-mic display is refreshed too.
     */
    private fun setRoomMode() {
        // mode 为 2 时消息列表位置更靠上
        binding?.barrageView?.setMsgListTop(if (norviTraRoomInfoBean?.mode == 2) {
            dpToPx(353f)
        } else {
            dpToPx(438f)
        })
        showMineMic()
    }

    fun addMessage(message: NorviTraChatMsgBean?) {
        binding?.barrageView?.addMessage(message)
    }

    fun addTopView(member: Member?, micNumber: String?) {
        binding?.audienceView?.addTopView(member, micNumber)
    }

    /**
     * Starting, stopping and destroying each act on both the barrage banner and the couple banner.
     */
    fun destroyBanner() {
        binding?.barrageView?.destroyBanner()
        binding?.banner?.destroy()
    }

    private var isOwner: Boolean? = null
    /**
     * A null infoBean leaves the view untouched. The bean is stored first because setRoomMode,
     * refreshFollow and the listeners read the field, not the parameter.
     */
    fun initView(infoBean: NorviTraRoomInfoBean?, lifecycleOwner: FragmentManager? = null) {
        infoBean ?: return
        norviTraRoomInfoBean = infoBean
        binding?.barrageView?.initView(infoBean)
        setRoomMode()
        binding?.audienceView?.initView(norviTraRoomInfoBean)
        binding?.anchorIdText?.text = "ID:${infoBean.room_id}"
        val ownerMember = infoBean.owner_member
        val followType = ownerMember?.follow_type
        val memberId = ownerMember?.id
        // A null, 1 or 9 follow_type counts as followed and is rewritten to 1. Any other value is
        // rewritten to 3. This relies on norviTraRoomInfoBean already being set, because
        // refreshFollow acts only on the stored owner's id.
        if (followType == null || followType == 1 || followType == 9) {
            memberId?.let { refreshFollow(true, it) }
        } else {
            memberId?.let { refreshFollow(false, it) }
        }

        binding?.userNameText?.visibility = View.VISIBLE
        binding?.userNameText?.text = infoBean.room_name ?: ""
        // Compares the room owner's id with the signed-in member's id, so a missing owner id gives
        // false whenever the signed-in id is set.
        isOwner = ownerMember?.id == UserManager.instance.currentMember.id

        if (isOwner == true) {
            binding?.userNameText?.isEnabled = true
            val drawable = ContextCompat.getDrawable(context, R.drawable.party_live_edit_notice)
            binding?.userNameText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else
            binding?.userNameText?.isEnabled = false
        // Any viewer can tap the ID to copy the room id; a failure while reaching the clipboard is
        // caught and only logged.
        binding?.anchorIdText?.setOnClickListener(object : com.core.uikit.emoji.utils.NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                try {
                    val clipboardManager =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.text = norviTraRoomInfoBean?.room_id.toString()
                    ToastUtils.showResToast(com.member.R.string.member_copy_id_tips)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initListener()
    }

    /**
     * Acts only when userId matches the stored owner's id. A follow sets follow_type to 1 and
     * tells barrageView; an unfollow sets 3 on the bean without telling barrageView.
     */
    fun refreshFollow(isFollowChanged: Boolean, userId: String?) {
        if (isFollowChanged) {
            if (userId == norviTraRoomInfoBean?.owner_member?.id) {
                norviTraRoomInfoBean?.owner_member?.follow_type = 1

                binding?.barrageView?.refreshFollow(true, userId)
            }
        } else {
            if (userId == norviTraRoomInfoBean?.owner_member?.id) {
                norviTraRoomInfoBean?.owner_member?.follow_type = 3
            }
        }
    }

    fun removeTopView(member: Member?, micNumber: String?) {
        binding?.audienceView?.removeTopView(member, micNumber)
    }

    fun setBanner(banner: OperationPositionBean?) {
        binding?.barrageView?.setBannerNew(banner)
    }

    fun setCoupleBanner(
        list: List<CpAddAbleBean.AddAbleBean>?,
        onAvatarClick: ((Member?) -> Unit)? = null
    ) {
        // 过滤出情侣信息
        val coupleList = list?.filter { item ->
            item.member_couple_together != null
                    && (item.member_couple_together?.couple_type == "sweetie" || item.member_couple_together?.couple_type == "chum")
        }
        // A null list skips this block, and the banner still gets an adapter with no data. An
        // empty filtered list hides the container and returns before any adapter is set.
        coupleList?.let { list ->
            if (list.isEmpty()) {
                binding?.bannerContainer?.visibility = View.GONE
                return
            } else {
                binding?.bannerContainer?.visibility = View.VISIBLE
                // Only with two or more records does the banner get setIntercept(false) and start;
                // a single record is left as it is.
                if (list.size > 1) {
                    binding?.banner?.setIntercept(false)
                    binding?.banner?.start()
                }
            }
        }
        // The adapter gets this view so its pages can call formatNumber; page taps go to
        // onCoupleBannerClick.
        binding?.banner
            ?.setAdapter(CoupleBannerAdapter(coupleList, this, onAvatarClick))
            ?.setIndicator(binding?.indicator, false)
            ?.setOnBannerListener { data, position ->
                onCoupleBannerClick(data, position)
            }
    }

    /**
     * Kept here and passed to barrageView and audienceView, so all three share one listener.
     */
    fun setOnTopLiveListener(onTopViewLiveListener: EvbeRoListener) {
        this.onTopViewLiveListener = onTopViewLiveListener
        binding?.barrageView?.setOnTopLiveListener(onTopViewLiveListener)
        binding?.audienceView?.setOnTopLiveListener(onTopViewLiveListener)
    }


    /**
     * Also writes the name into the stored bean so later reads of room_name see it; if no bean is
     * stored yet, only the label changes.
     */
    fun setRoomName(name: String) {
        norviTraRoomInfoBean?.room_name = name
        binding?.userNameText?.text = name
    }

    fun showGame() {
        binding?.barrageView?.showGame()
    }

    fun showMineMic() {
        binding?.barrageView?.showMineMic()
    }
    fun startBanner() {
        binding?.barrageView?.startBanner()
        binding?.banner?.start()
    }

    fun stopBanner() {
        binding?.barrageView?.stopBanner()
        binding?.banner?.stop()
    }

    fun updateApplyMic(waitSize: Int?) {
    }

    fun updateMessageUnreadCount(count: Int) {
        binding?.barrageView?.updateMessageUnreadCount(count)
    }

    fun updateSpeakTime(speakTime: Int) {
        binding?.cpBox?.updateSpeakTime(speakTime)
    }

    /**
     * 更新头像
     */
    fun updateTopAvatar(topMicUserList: ArrayList<Member>? = null, pauseOwnerId: String?) {
        binding?.audienceView?.updateTopAvatar(
            topMicUserList,
            pauseOwnerId
        )
    }

    /**
     * 更新房间信息
     */
    fun uploadRoomInfo(norviTraRoomInfoBean: NorviTraRoomInfoBean?) {
        // Replaces the stored bean even with null, after which refreshFollow can no longer match a
        // non-null owner id. The name is applied only when room_name is non-null, and setRoomMode
        // reapplies the offset for the new mode.
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
        binding?.audienceView?.updateRoom(norviTraRoomInfoBean)
        binding?.barrageView?.updateRoom(norviTraRoomInfoBean)
        // the name label follows the room info too (a rename the room is told of: LIVE_ROOM_INFO_CHANGE)
        norviTraRoomInfoBean?.room_name?.let { setRoomName(it) }
        setRoomMode()
    }

    internal fun formatNumber(n: Long): String {
        // Values from 0 to 999 print as they are; for example, 999 gives "999".
        if (0 <= n && n < 1000) {
            return "" + n
        } else if (1000 <= n && n < 10 * 1000) {
            // Dividing by 1000 always ends exactly, and the result is then rounded half up to one
            // place: 1234 gives "1.2k", and 9999 rounds to 10.0 and gives "10.0k".
            val bigDecimal = BigDecimal.valueOf(n).divide(BigDecimal.valueOf(1000)).setScale(1, BigDecimal.ROUND_HALF_UP)
                .toFloat()
            return "${bigDecimal}k"
        } else {
            // Values of 10000 and above are shown in units of ten thousand: 12345 gives "1.2w" and
            // 15000 gives "1.5w".
            val bigDecimal =
                BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            return "${bigDecimal}w"
        }
    }
}
