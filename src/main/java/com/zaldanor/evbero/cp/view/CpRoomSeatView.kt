/*
 * Shows the six seats of a CP voice room, fills them from room data and shows an "add couple"
 * button over seats two and three. setSeatView must run first. It stores the room info, the RTC
 * service and the click callback, and it hides seats four to six in mode 2. It also tags each
 * seat's clicks with that seat's index and fills every seat from the owner and live_members.
 * setCoupleView then uses the members remembered for seats two and three to show, enable or mark
 * each button as pending. Tapping a button opens the playmate dialog and sends a tracking event,
 * and updateItemView refreshes one seat after a change.
 */
package com.zaldanor.evbero.cp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.evbero.binding.CpSeatsBinding
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.rtc.service.IRtcService
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.dialog.PartyCpBecomePlaymateDialog
import com.member.bean.AddCpPointBean
import app.common.util.PairKeyBuilder
import app.util2.dpToPx
import navigation2.DefaultNavigator
import app.evbero.live.EvbeRoHelper
import app.rtc.constant.ClientRole
import screen.ScreenUtils
import user.UserManager

/**
 * cp 房 麦位 播放器
 */
class CpRoomSeatView : ConstraintLayout {

    /**
     * Stays null until init inflates the layout, and every use goes through ?., so calls made
     * before inflation do nothing.
     */
    var binding: CpSeatsBinding? = null
    /**
     * Only setSeatView sets this field, so the dialog and tracking calls send null room fields
     * before it runs.
     */
    private var mRoomInfo: NorviTraRoomInfoBean? = null
    private var mAgoraManager: IRtcService? = null

    /**
     * Both constructors run init, so the layout is inflated whether the view is created in code or
     * from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * 点击会调过来
     */
    private var callback: ((index: Int, data: Any?, tag: Int) -> Unit)? = null

    /**
     * 点击播放器，头像的 回调
     */
    private fun handleCallback(index: Int, manager: Any?, type: Int) {
        // Does nothing until setSeatView has supplied a callback.
        callback?.let { it(index, manager, type) }
    }

    private fun init(context: Context) {
        //根据布局生成一个View添加到自定义控件当中
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view and binding
        // refers to it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.party_cp_room_seat_view,
            this, true
        )
        initListener()
    }

    private fun initListener() {
        binding?.coupleMaleLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The seat two member and couple info are read at click time, so the dialog gets
                // whatever setSeatItemView and setCoupleView stored last.
                showAddCoupleDialog(seatTwoMember, seatTwoCoupleInfo)
            }
        })
        binding?.coupleFemaleLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showAddCoupleDialog(seatThreeMember, seatThreeCoupleInfo)
            }
        })
    }

    //神策埋点
    private fun sensorAddCoupleClick(event: String, source: String, member: Member?) {
        // Calling toString on a null room_id gives the text "null". relationship_id is built from
        // the current user's id and the member's id, and falls back to an empty string when the
        // builder returns null.
        EvbeRoHelper.trackAppClick(
            event,
            source,
            mRoomInfo?.live_id,
            mRoomInfo?.room_id.toString(),
            targetMemberId = member?.member_id,
            mode = mRoomInfo?.mode,
            extraParams = { params -> params["relationship_id"] = PairKeyBuilder.buildPairKey(UserManager.getInstance().userInfo.id, member?.id) ?: "" }
        )
    }

    /**
     * 设置麦位
     */
    private fun setSeatItemView(pos: Int, member: Member?, type: Int) {
        // Positions outside 1 to 6 match no branch and are ignored.
        when (pos) {
            1 -> {
                binding?.seatOne?.apply {
                    // let is called without ?., so the block runs even when wish_info is null and
                    // passes null on. The unqualified calls inside apply resolve against seatOne
                    // first.
                    mRoomInfo?.wish_info.let { ownerWishInfo ->
                        setOwnerWishInfo(ownerWishInfo)
                        setSeatItemView(pos, member, type)
                    }
                }
                binding?.hostName?.text = member?.nickname
                // The name width is the screen width minus 226dp. For example, on a 1080px screen
                // at density 3 this gives 1080 - 678 = 402px.
                binding?.hostName?.layoutParams?.width = ScreenUtils.getScreenWidth(context) - dpToPx(226F)
            }

            2 -> {
                binding?.seatTwo?.setSeatItemView(pos, member, type)
                // For type 1 or 20002 the remembered member is cleared and the couple button is
                // hidden. Any other type keeps the member, so setCoupleView can match it.
                if (type == 1 || type == 20002) {
                    seatTwoMember = null
                    binding?.coupleMaleLayout?.visibility = View.GONE
                } else {
                    seatTwoMember = member
                }
            }

            3 -> {
                binding?.seatThree?.setSeatItemView(pos, member, type)
                if (type == 1 || type == 20002) {
                    seatThreeMember = null
                    binding?.coupleFemaleLayout?.visibility = View.GONE
                } else {
                    seatThreeMember = member
                }
            }

            4 -> binding?.seatFour?.setSeatItemView(pos, member, type)
            5 -> binding?.seatFive?.setSeatItemView(pos, member, type)
            6 -> binding?.seatSix?.setSeatItemView(pos, member, type)
        }
    }

    /**
     * These are the members last placed on seats two and three, and setCoupleView matches against
     * their ids. The couple info fields are written only when an addable couple is found.
     */
    private var seatTwoMember: Member? = null
    private var seatThreeMember: Member? = null
    private var seatTwoCoupleInfo: CpAddAbleBean.CoupleBean? = null
    private var seatThreeCoupleInfo: CpAddAbleBean.CoupleBean? = null

    //加玩伴，加密友弹窗
    private fun showAddCoupleDialog(member: Member?, coupleBean: CpAddAbleBean.CoupleBean?) {
        // A null live_id turns into the text "null" here.
        val liveId = mRoomInfo?.live_id.toString()
        DefaultNavigator.showDialog(
            PartyCpBecomePlaymateDialog.newInstance(
                member,
                coupleBean,
                "VoiceRoom", liveId, AddCpPointBean(room_live_id = mRoomInfo?.live_id, mode = mRoomInfo?.mode, room_owner_id = mRoomInfo?.room_id)
            )
        )
        // A tracking event is sent only for playmate, chum or sweetie. The dialog has already been
        // shown for any other value, including null.
        when (coupleBean?.couple_type) {
            "playmate" -> sensorAddCoupleClick("become_playmate_seat", "加玩伴_麦位", member)
            "chum" -> sensorAddCoupleClick("become_chum_seat", "加密友_麦位", member)
            "sweetie" -> sensorAddCoupleClick("become_sweetie_seat", "加甜心_麦位", member)
        }
    }

    //显示加couple的地方
    @SuppressLint("SetTextI18n")
    fun setCoupleView(coupleBean: List<CpAddAbleBean.AddAbleBean>?) {
        // Buttons over empty seats are hidden first, and the loop below only changes the buttons
        // for seats whose member matches an entry.
        if (seatTwoMember == null) {
            binding?.coupleMaleLayout?.visibility = View.GONE
        }
        if (seatThreeMember == null) {
            binding?.coupleFemaleLayout?.visibility = View.GONE
        }
        // Entries that match neither seat are skipped. Because of else-if, an id that matches both
        // seats is handled only for seat two.
        coupleBean?.forEach { bean ->
            if (bean.member_uid == seatTwoMember?.id) {
                // The seat two button appears only for a female current user, and the seat three
                // button only for a male one.
                if (UserManager.getInstance().userInfo.isFemale()) {
                    if (bean.addable_couple != null) {
                        seatTwoCoupleInfo = bean.addable_couple
                        binding?.coupleMaleLayout?.visibility = View.VISIBLE
                        binding?.coupleMaleLayout?.isEnabled = true
                        binding?.coupleMaleName?.text = "+ " + bean.addable_couple?.couple_name
                    } else {
                        // When there is no addable couple but apply_info exists, the button stays
                        // visible but disabled and shows the pending text.
                        if (bean.apply_info != null) {
                            binding?.coupleMaleLayout?.visibility = View.VISIBLE
                            binding?.coupleMaleLayout?.isEnabled = false
                            binding?.coupleMaleName?.text = context?.getString(R.string.common_cp_pending)
                        } else {
                            binding?.coupleMaleLayout?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.coupleMaleLayout?.visibility = View.GONE
                }
            } else if (bean.member_uid == seatThreeMember?.id) {
                if (UserManager.getInstance().userInfo.isMale()) {
                    if (bean.addable_couple != null) {
                        seatThreeCoupleInfo = bean.addable_couple
                        binding?.coupleFemaleLayout?.visibility = View.VISIBLE
                        binding?.coupleFemaleLayout?.isEnabled = true
                        binding?.coupleFemaleName?.text = "+ " + bean.addable_couple?.couple_name
                    } else {
                        if (bean.apply_info != null) {
                            binding?.coupleFemaleLayout?.visibility = View.VISIBLE
                            binding?.coupleFemaleLayout?.isEnabled = false
                            binding?.coupleFemaleName?.text = context?.getString(R.string.common_cp_pending)
                        } else {
                            binding?.coupleFemaleLayout?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.coupleFemaleLayout?.visibility = View.GONE
                }
            }
        }
    }

    //更新setOwnerWishInfo 信息
    fun setOwnerWishInfo(ownerWishInfo: NorviTraWishInfoBean?) {
        // Writes into the stored room info object, and does nothing when setSeatView has not
        // stored one.
        mRoomInfo?.wish_info = ownerWishInfo
    }

    //初始化麦位
    fun setSeatView(mRoomInfo: NorviTraRoomInfoBean?, mAgoraManager: IRtcService?, callback: (index: Int, data: Any?, tag: Int) -> Unit) {
        this.mAgoraManager = mAgoraManager
        this.mRoomInfo = mRoomInfo
        this.callback = callback
        // Mode 2 hides seats four to six, and every other mode, null included, shows them.
        if (mRoomInfo?.mode == 2) {
            binding?.seatFour?.visibility = View.GONE
            binding?.seatFive?.visibility = View.GONE
            binding?.seatSix?.visibility = View.GONE
        } else {
            binding?.seatFour?.visibility = View.VISIBLE
            binding?.seatFive?.visibility = View.VISIBLE
            binding?.seatSix?.visibility = View.VISIBLE
        }
        // Each seat's callback is tagged with a fixed index from 1 to 6 before it is passed to
        // handleCallback.
        binding?.seatOne?.setCallBack(mAgoraManager) { manager, type -> handleCallback(1, manager, type) }
        binding?.seatTwo?.setCallBack(mAgoraManager) { manager, type -> handleCallback(2, manager, type) }
        binding?.seatThree?.setCallBack(mAgoraManager) { manager, type -> handleCallback(3, manager, type) }
        binding?.seatFour?.setCallBack(mAgoraManager) { manager, type -> handleCallback(4, manager, type) }
        binding?.seatFive?.setCallBack(mAgoraManager) { manager, type -> handleCallback(5, manager, type) }
        binding?.seatSix?.setCallBack(mAgoraManager) { manager, type -> handleCallback(6, manager, type) }
        // When the current user is not on a seat, the RTC client role is switched to audience.
        if (!EvbeRoHelper.isSelfOnSeat(mRoomInfo)) {
            mAgoraManager?.updateClientRoleType(ClientRole.AUDIENCE)
        }
        // Seat one is always filled from owner_member.
        setSeatItemView(1, mRoomInfo?.owner_member, PARTY_ROOM_SET_SEAT)
        // For each position from 2 to 6, every live member with a matching mic_id is applied in
        // order, so the last one wins. A position with no match is filled with null. For example,
        // if only mic_id 3 is present, seats 2, 4, 5 and 6 are cleared.
        for (i in 2..6) {
            var withContains = false
            mRoomInfo?.live_members?.forEach { seat ->
                if (seat.mic_id == i) {
                    withContains = true
                    setSeatItemView(i, seat, PARTY_ROOM_SET_SEAT)
                }
            }
            if (!withContains) {
                setSeatItemView(i, null, PARTY_ROOM_SET_SEAT)
            }

        }
    }

    //更新某个麦位
    fun updateItemView(position: Int, member: Member?, type: Int) {
        setSeatItemView(position, member, type)
        // Only type 1 at position 2 or 3 hides a couple button here. Other types leave the buttons
        // to setCoupleView.
        when (type) {
            1 -> {
                when (position) {
                    2 -> binding?.coupleMaleLayout?.visibility = View.GONE
                    3 -> binding?.coupleFemaleLayout?.visibility = View.GONE
                }
            }
        }

    }

    companion object {
        /**
         * setSeatView passes this type for the initial fill. It is neither 1 nor 20002, so the
         * seat two and three members are remembered.
         */
        const val PARTY_ROOM_SET_SEAT = 999
        const val TAG = "EvbeRoSeatView"
    }

}
