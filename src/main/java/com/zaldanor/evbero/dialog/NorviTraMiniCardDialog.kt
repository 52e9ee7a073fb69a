/*
 * Shows a bottom-sheet profile card for one member of a live room and turns taps on it into room
 * actions, navigation or callbacks to the host. newInstance packs the room info and member into
 * arguments and stores the host callback; onCreate derives the viewer's relation to the room and
 * the target; onCreateView inflates once, starts the card request and wires observers and clicks.
 * Each miniCardData emission refreshes the shared flags and redraws through initView, and the
 * admin results rewrite isMiniCardRole. onStart styles the dialog window once, before the dialog
 * is shown.
 */
package com.zaldanor.evbero.dialog

import user.UserManager
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.core.common.bean.member.Member
import com.core.common.event.EventH5DialogDisMiss
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import app.evbero.binding.NorviTraMiniCardBinding
import app.event.EventPoster
import app.util2.AppUtils
import app.util2.dpToPx
import permission.CoroutineHelper
import permission.LoginSource
import navigation2.DefaultNavigator
import router.Router
import svga.SvgaPathResolver
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import app.common.util.PairKeyBuilder
import app.common.util.RoomResourceMapper
import app.common.util.StringResFormatter
import app.common.util.ToastUtils
import app.evbero.viewmodel.PartyMiniCardViewModel

class NorviTraMiniCardDialog : LiveBaseBottomDialogFragment() {
    /**
     * Inflated only when null in onCreateView, so a view recreated after that reuses this binding;
     * every access goes through ?. and does nothing while it is null.
     */
    private var binding: NorviTraMiniCardBinding? = null
    
    // Receives a CALLBACK_* type and its payload
    private var inputCallback: ((Int, String?)->Unit) ?= null

    /**
     * Starts as the member from the arguments and is replaced by the member in each loaded card,
     * so later clicks use the fresher data.
     */
    internal var norviTraRoomMember: Member? = null

    /**
     * Filled from the card's relation_type; the send-message click does nothing for -1, shows a
     * block toast for 4, 8 or 5, and opens a chat for any other value, including the default 0
     * before loading.
     */
    private var relationType = 0
    /**
     * Both come from the loaded card; isOnMic decides the kick and invite buttons, isBanned picks
     * the mute or unmute label and the value sent on tap.
     */
    private var isOnMic = false
    private var isBanned = false
    /**
     * The viewer's own live_role, copied only when the card's self_member id matches the logged-in
     * user; otherwise it stays 0 and the viewer is treated as a plain member.
     */
    private var isAdminRole = 0
    /**
     * The target's role as shown on the admin button: 3 means the button offers removal. It is set
     * in initView only for the owner and rewritten by the mute and block observers.
     */
    internal var isMiniCardRole = 0
    private var isOwner = false
    private var isSelfMic = false
    private var isOwnerMiniCard = false
    private var isSelf = false

    /**
     * Guards onStart so the window is styled on the first start only.
     */
    private var isSet = false

    internal var liveId: Int? = null
    private var roomId: Int? = null
    /**
     * Room mode, 0 when absent; 2 and 3 make isCpCard true, which changes the follow source sent
     * to followUser.
     */
    private var mode: Int? = null

    private var isCpCard = false
    /**
     * True when both the viewer and the target have role 1; worked out in onCreate and again from
     * each loaded card, and it hides the call button.
     */
    private var isAuthorCanAuthor = false

    private var mRoomInfoBean: NorviTraRoomInfoBean? = null
    private var mNorviTraRoomMiniCardInfo: NorviTraRoomMiniCardInfo? = null


    /**
     * Scoped to this fragment, so its LiveData lives as long as the dialog and the observers in
     * initListener are tied to it.
     */
    internal val mEvbeRoViewModel: PartyMiniCardViewModel? by lazy {
        ViewModelProvider(this)[PartyMiniCardViewModel::class.java]
    }

    /**
     * Asks the view model for the card, then sizes the container before the data arrives: the
     * viewer's own card is 228dp when they are on a seat but not the owner (room for the leave-mic
     * button), 168dp otherwise, and anyone else's card is 280dp.
     */
    private fun initData() {
        mEvbeRoViewModel?.loadMiniCard(roomId, liveId, norviTraRoomMember?.id, mode)
        if (isSelf) {
            binding?.clMiniCard?.layoutParams?.height = if (isSelfMic && !isOwner) dpToPx(228) else dpToPx(168)
        } else {
            binding?.clMiniCard?.layoutParams?.height = dpToPx(280)
        }
        // The height is written straight into the existing layoutParams, so a layout pass has to
        // be requested for it to take effect.
        binding?.clMiniCard?.requestLayout()
        // The loader stays visible until a card arrives, or until a null result arrives while a
        // member is known.
        binding?.loadingView?.show()
    }

    private fun initListener() {
        // Any mic-status result closes the card, whether it came from a kick or from the viewer
        // leaving the mic.
        mEvbeRoViewModel?.micStatusData?.observe(this) {
            dismissAllowingStateLoss()
        }

        mEvbeRoViewModel?.followStatusData?.observe(this) {
            // Only a result whose second value is 201 counts as a completed follow: the button is
            // hidden and the host gets CALLBACK_FOLLOW with the target id.
            if (it?.second == 201) {
                ToastUtils.showResToast(R.string.common_followed)
                binding?.ivFollow?.visibility = View.GONE
                inputCallback?.invoke(CALLBACK_FOLLOW, norviTraRoomMember?.id)

            }
        }

        // A non-null card updates the shared flags before initView reads them, so the order of
        // these assignments matters.
        mEvbeRoViewModel?.miniCardData?.observe(this) {
            if (null != it) {
                it.member?.let { member ->
                    norviTraRoomMember = member
                }
                isOnMic = it.is_on_mic
                isBanned = it.is_banned
                it.relation_type?.let { type ->
                    relationType = type.toInt()
                }
                mNorviTraRoomMiniCardInfo = it
                isAuthorCanAuthor =
                    UserManager.getInstance().getUserInfo().role == 1 && it.member?.role == 1
                val selfMember = it.self_member
                // The role is taken only when the self_member record is the logged-in user, so
                // another member's role is not applied to the viewer.
                if (selfMember != null && selfMember.id == UserManager.getInstance().getUserInfo().id) {
                    isAdminRole = selfMember.live_role ?: 0
                }
                initView()
            } else {
                // A null card falls back to a bare card with just the nickname; if no member is
                // known either, nothing changes and the loader keeps spinning.
                norviTraRoomMember?.let { member ->
                    binding?.loadingView?.hide()
                    binding?.plAvatar?.visibility = View.GONE
                    binding?.tvNickname?.text = member.nickname ?: ""
                    binding?.llInfoBar?.visibility = View.GONE
                    binding?.llActionBar?.visibility = View.GONE
                    binding?.llToolBar?.visibility = View.GONE
                    binding?.ivReport?.visibility = View.GONE
                }
            }
        }

        mEvbeRoViewModel?.muteStatusData?.observe(this) {
            // A true result for the member on this card switches the admin button to removal, sets
            // isMiniCardRole to 3 and shows the badge; results for other members are ignored.
            if (it?.first == norviTraRoomMember?.id && it?.second == true) {
                binding?.ivAdmin?.setImageResource(R.drawable.party_live_room_admin_remove)
                binding?.tvAdmin?.setText(R.string.layouts_remove_admin)
                isMiniCardRole = 3
                binding?.ivAdminBadge?.visibility = View.VISIBLE
            }
        }

        mEvbeRoViewModel?.blockStatusData?.observe(this) {
            // The reverse of the mute observer: a true result for this member resets the button to
            // adding, sets the role to 0 and hides the badge.
            if (it?.first == norviTraRoomMember?.id && it?.second == true) {
                binding?.ivAdmin?.setImageResource(R.drawable.party_live_room_admin_add)
                binding?.tvAdmin?.setText(R.string.layouts_admin)
                isMiniCardRole = 0
                binding?.ivAdminBadge?.visibility = View.GONE
            }
        }
        // 静音/取消静音
        binding?.ivMute?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Sends 1 when the target is banned and 0 when not, so each tap asks for the
                // opposite of the state shown.
                mEvbeRoViewModel?.changeMicStatus(roomId, liveId, norviTraRoomMember?.id, if (isBanned) 1 else 0)
            }

        })
        binding?.ivKickMic?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Uses the same view model call as the viewer's own leave-mic button, here with
                // the target's id.
                mEvbeRoViewModel?.updateMicStatus(roomId, liveId, norviTraRoomMember?.id)
            }
        })
        binding?.ivInviteMic?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                EvbeRoHelper.trackAppClick(
                    "invite_on_mic",
                    "邀请上麦",
                    liveId,
                    roomId.toString(),
                    norviTraRoomMember?.id,
                    norviTraRoomMember?.member_id,
                    mode = mRoomInfoBean?.mode
                )
                mEvbeRoViewModel?.inviteUserToMic(roomId, liveId, norviTraRoomMember?.id)
            }
        })
        binding?.ivMention?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                EvbeRoHelper.trackAppClick(
                    "mention",
                    "艾特此人",
                    liveId,
                    roomId.toString(),
                    norviTraRoomMember?.id,
                    norviTraRoomMember?.member_id,
                    mode = mRoomInfoBean?.mode
                )
                dismissAllowingStateLoss()
                // The dialog is dismissed before the host gets the nickname, with an empty string
                // when the nickname is null.
                inputCallback?.invoke(CALLBACK_TYPE_AT, norviTraRoomMember?.nickname ?: "")
            }
        })
        binding?.ivGift?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismissAllowingStateLoss()
                // A gift request carries no payload; the host decides the recipient.
                inputCallback?.invoke(CALLBACK_TYPE_GIFT, null)
            }
        })
        binding?.ivFollow?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                EvbeRoHelper.trackAppClick(
                    "profile_card_follow",
                    "资料卡关注",
                    liveId,
                    roomId.toString(),
                    norviTraRoomMember?.id,
                    norviTraRoomMember?.member_id,
                    mode = mRoomInfoBean?.mode
                )
                // Nothing is sent when the target has no id; the follow source is "voice_room" for
                // modes 2 and 3, "party_room" otherwise.
                norviTraRoomMember?.id?.let { mEvbeRoViewModel?.followUser(it, if (isCpCard) "voice_room" else "party_room") }
            }
        })
        binding?.ivSendMsg?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Tracking is recorded before the relation check, so a tap is counted even when it
                // is refused by the checks below.
                EvbeRoHelper.trackMonitorEvent("send_msg", liveId.toString(), norviTraRoomMember?.member_id, mode =  mode)
                EvbeRoHelper.trackAppClick(
                    "send_msg",
                    "发消息",
                    liveId,
                    roomId.toString(),
                    norviTraRoomMember?.id,
                    norviTraRoomMember?.member_id,
                    mode = mRoomInfoBean?.mode
                )
                if (relationType == -1) {
                    return
                } else if (relationType == 4 || relationType == 8) {
                    ToastUtils.showToast(StringResFormatter.getString(com.member.R.string.member_block_target))
                } else if (relationType == 5) {
                    ToastUtils.showToast(StringResFormatter.getString(com.member.R.string.member_block_been_target))
                } else {
                    // Before leaving for the chat, this card is closed and EventH5DialogDisMiss is
                    // posted so any listeners for that event can close too.
                    dismissAllowingStateLoss()
                    EventPoster.post(EventH5DialogDisMiss())
                    // The conversation id comes from AppUtils.makeSortedPairKey over the viewer's
                    // and target's ids.
                    Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", AppUtils.makeSortedPairKey(
                            UserManager.getInstance().getUserInfo().id,
                            norviTraRoomMember?.id))
                        .addParameter("chat_source", "EvbeRo")
                        .navigate()
                }
            }
        })
        binding?.ivCall?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismissAllowingStateLoss()
                EventPoster.post(EventH5DialogDisMiss())
                // The card and any H5 dialog close first; the host gets CALLBACK_TYPE_CALL only
                // when the login check reports success, and nothing happens if it does not.
                CoroutineHelper.requireLogin(activity, LoginSource.current()) { loggedIn: Boolean, _: Any? ->
                    if (loggedIn) {
                        inputCallback?.invoke(CALLBACK_TYPE_CALL, null)
                    }
                }
            }
        })
        binding?.llActionButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // One button, two jobs: on the viewer's own card it asks to leave the seat (only
                // when on a seat and not the owner, matching the label initView sets); on anyone
                // else's card it closes and asks the host for a gift.
                if (isSelf) {
                    if (isSelfMic && !isOwner) {
                        mEvbeRoViewModel?.updateMicStatus(
                            roomId,
                            liveId,
                            UserManager.getInstance().getUserInfo().id
                        )
                    }
                } else {
                    dismissAllowingStateLoss()
                    inputCallback?.invoke(CALLBACK_TYPE_GIFT, null)
                }
            }
        })
        binding?.ivReport?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismissAllowingStateLoss()
                // Opens the report center with source "10" and the live id as the source id.
                Router.build("/feedback/report_center")
                    .addParameter("member_id", norviTraRoomMember?.id)
                    .addParameter("report_source", "10")
                    .addParameter("report_source_id", liveId)
                    .addParameter("nick_name", norviTraRoomMember?.nickname)
                    .navigate()
            }
        })
        binding?.plAvatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismissAllowingStateLoss()
                EventPoster.post(EventH5DialogDisMiss())
                Router.build("/member/detail")
                    .addParameter("member_id", norviTraRoomMember?.id)
                    .addParameter("jump_type", "party_room")
                    .navigate()

                // Navigation happens first and the tracking event follows; relationship_id is the
                // pair key of the two ids, or an empty string when PairKeyBuilder returns null.
                EvbeRoHelper.trackAppClick(
                    "card_avatar",
                    "资料卡头像",
                    liveId,
                    roomId.toString(),
                    norviTraRoomMember?.id,
                    norviTraRoomMember?.member_id,
                    mode = mRoomInfoBean?.mode,
                    extraParams = { params ->
                    val buildPairKey = PairKeyBuilder.buildPairKey(UserManager.getInstance().getUserInfo().id,
                        norviTraRoomMember?.id)?:""
                    params["relationship_id"] = buildPairKey
                }
                )
            }
        })

        binding?.ivAdmin?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // isMiniCardRole 3 means the target is an admin, so the prompt asks about removing
                // them by nickname; any other value uses the add-admin prompt.
                val msg = if (isMiniCardRole == 3) {
                    CommonUtils2.getAppContext().getString(R.string.party_remove_admin_tips, norviTraRoomMember?.nickname?: "")
                } else {
                    CommonUtils2.getAppContext().getString(R.string.party_add_admin_tips)
                }
                DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                    content = msg,
                    confirmText = CommonUtils2.getAppContext().getString(R.string.dialog_ok)
                ) { okSelected ->
                    if (okSelected) {
                        // After confirming, role 3 calls blockUser and any other role calls
                        // setUserMuted; the button then updates only through blockStatusData and
                        // muteStatusData, not here.
                        if (isMiniCardRole == 3) {
                            mEvbeRoViewModel?.blockUser(liveId, norviTraRoomMember?.id)
                        } else {
                            mEvbeRoViewModel?.setUserMuted(liveId, norviTraRoomMember?.id)
                        }
                    }
                })
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.loadingView?.hide()
        norviTraRoomMember?.apply {
            // A frame with no dynamic_url shows the static avatar and frame; otherwise
            // "svga_res/<dynamic_url>" is resolved through SvgaPathResolver and handed to the
            // avatar view with the static frame.
            if(avatar_frame?.dynamic_url.isNullOrEmpty()){
                binding?.plAvatar?.showAvatarStatesWithUrl(
                    avatar, avatar_frame?.static_url
                )

            }else{
                val resPath="svga_res/${avatar_frame?.dynamic_url}"
                val resolve = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), resPath)
                binding?.plAvatar?.showAvatarWithUrl(
                    avatar, avatar_frame?.static_url, resolve
                )
            }

            // Runs after either branch above: a missing frame or missing static URL also calls
            // miniCardStyle(null).
            if (avatar_frame == null || avatar_frame?.static_url == null) {
                binding?.plAvatar?.miniCardStyle(null)
            }
            binding?.tvNickname?.text = nickname ?: ""


            // Level 0 hides the wealth icon and other levels map to an icon through
            // RoomResourceMapper; when wealth_level is null the view keeps its layout visibility.
            wealth_level?.let {
                if (it.level == 0) {
                    binding?.ivWealthLevel?.visibility = View.GONE
                } else {
                    binding?.ivWealthLevel?.setImageResource(
                        RoomResourceMapper.getLevelIcon(
                            it.level
                        )
                    )
                }
            }
            binding?.ivCoinSeller?.visibility = if (is_coin_seller == 1) View.VISIBLE else View.GONE

            if (nation != null) {
                binding?.tvNation?.visibility = View.VISIBLE
                // A null flag leaves a leading space before the nation, so the nation alone shows
                // as " name".
                binding?.tvNation?.text = "${national_flag ?: ""} ${nation ?: ""}"
            } else {
                binding?.tvNation?.visibility = View.GONE
            }
            binding?.tvAge?.text = age.toString()
            // The follow button needs a known follow_type other than 1 or 9, and a target who is
            // not the viewer.
            if (follow_type != null && follow_type != 1 && follow_type!=9 && id != UserManager.getInstance().getUserInfo().id) {
                binding?.ivFollow?.visibility = View.VISIBLE
            } else {
                binding?.ivFollow?.visibility = View.GONE
            }
            // The new-player badge needs both the target's flag and the viewer's isAnchor();
            // either missing hides it.
            if (is_new_player == true && UserManager.getInstance().getUserInfo().isAnchor()) {
                binding?.ivNewPlayer?.visibility = View.VISIBLE
            } else {
                binding?.ivNewPlayer?.visibility = View.GONE
            }
            // Only sex 1 gets the female icon and pink background; any other value, null included,
            // gets the male style.
            if (sex == 1) {
                binding?.tvAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.party_live_ic_gender_female, 0, 0, 0)
                binding?.tvAge?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
            } else {
                binding?.tvAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.party_live_ic_gender_male, 0, 0, 0)
                binding?.tvAge?.setBackgroundResource(R.drawable.party_live_598dff_9)
            }
            // Roles of 0 or less, or a null role, hide the badge; 2 shows the super-admin icon and
            // any other positive role shows the admin icon.
            live_role?.let {
                if (it <= 0) {
                    binding?.ivAdminBadge?.visibility = View.GONE
                } else {
                    binding?.ivAdminBadge?.visibility = View.VISIBLE
                    if (it == 2) {
                        binding?.ivAdminBadge?.setImageResource(R.drawable.party_live_super_admin_big_icon)
                    } else {
                        binding?.ivAdminBadge?.setImageResource(R.drawable.party_live_admin_big_icon)
                    }
                }
            } ?:run {
                binding?.ivAdminBadge?.visibility = View.GONE
            }
            system_language?.let {
                binding?.tvLanguage?.visibility = View.VISIBLE
                binding?.tvLanguage?.text = it
            } ?: run {
                binding?.tvLanguage?.visibility = View.GONE
            }

            // The viewer's own card hides tools, actions and report; the action bar comes back
            // only as a leave-mic button when the viewer is on a seat and not the owner.
            if (isSelf) {
                binding?.llToolBar?.visibility = View.GONE
                binding?.llActionBar?.visibility = View.GONE
                binding?.ivReport?.visibility = View.GONE
                if (isSelfMic && !isOwner) {
                    binding?.llActionBar?.visibility = View.VISIBLE
                    binding?.tvActionButton?.text = resources.getString(R.string.party_live_mic_down)
                    binding?.tvActionButton?.compoundDrawablePadding = dpToPx(0)
                    binding?.tvActionButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    binding?.llActionButton?.setBackgroundResource(R.drawable.member_live_ff0064_14_line)
                    binding?.tvActionButton?.setTextColor(Color.parseColor("#FE3885"))
                    binding?.ivGift?.visibility = View.GONE
                    binding?.tvGift?.visibility = View.GONE
                    binding?.ivCall?.visibility = View.GONE
                } else {
                    binding?.llActionBar?.visibility = View.GONE
                }
            } else {
                // Mute and kick-off-mic controls depend on the viewer's and the target's room roles
                if ((isAdminRole > 0 || isOwner) && !(isOwner && (live_role ?: 0) > 0) &&
                    !(isAdminRole > 0 && isOwnerMiniCard) && !(isAdminRole > 0 && (live_role ?: 0) > 0)) {
                    binding?.ivKickMic?.visibility = if (isOnMic) View.VISIBLE else View.GONE
                    binding?.ivMute?.visibility = View.VISIBLE
                    if (isBanned) {
                        binding?.ivMute?.setImageResource(R.drawable.party_live_card_unmute_icon)
                        binding?.tvMute?.setText(R.string.layouts_unmute)
                    } else {
                        binding?.ivMute?.setImageResource(R.drawable.party_live_card_mute_icon)
                        binding?.tvMute?.setText(R.string.layouts_mute)
                    }
                } else if (isAdminRole == 2 && ((live_role
                        ?: 0) == 1 || (live_role ?: 0) == 3)
                ) {
                    binding?.ivKickMic?.visibility = if (isOnMic) View.VISIBLE else View.GONE
                    binding?.ivMute?.visibility = View.VISIBLE
                    if (isBanned) {
                        binding?.ivMute?.setImageResource(R.drawable.party_live_card_unmute_icon)
                        binding?.tvMute?.setText(R.string.layouts_unmute)
                    } else {
                        binding?.ivMute?.setImageResource(R.drawable.party_live_card_mute_icon)
                        binding?.tvMute?.setText(R.string.layouts_mute)
                    }
                } else {
                    binding?.ivKickMic?.visibility = View.GONE
                    binding?.ivMute?.visibility = View.GONE
                }
                // Only the owner can invite, and only targets not already on a seat.
                if (isOwner && !isOnMic) {
                    binding?.ivInviteMic?.visibility = View.VISIBLE
                } else {
                    binding?.ivInviteMic?.visibility = View.GONE
                }
                // The admin toggle shows only to the owner and never on the owner's own card; it
                // also resets isMiniCardRole from the loaded role.
                if (isOwner && !isOwnerMiniCard) {
                    binding?.ivAdmin?.visibility = View.VISIBLE
                    isMiniCardRole = live_role ?: 0
                    if (isMiniCardRole == 3) {
                        binding?.ivAdmin?.setImageResource(R.drawable.party_live_room_admin_remove)
                        binding?.tvAdmin?.setText(R.string.layouts_remove_admin)
                    } else {
                        binding?.ivAdmin?.setImageResource(R.drawable.party_live_room_admin_add)
                        binding?.tvAdmin?.setText(R.string.layouts_admin)
                    }
                } else {
                    binding?.ivAdmin?.visibility = View.GONE
                }
                // For other members the wide action button becomes the gift button, so the
                // separate gift icon and label below are hidden.
                binding?.tvActionButton?.text = resources.getString(R.string.party_live_send_gift)
                binding?.tvActionButton?.compoundDrawablePadding = dpToPx(4)
                binding?.tvActionButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.party_live_gift_icon, 0, 0, 0)
                binding?.llActionButton?.setBackgroundResource(R.drawable.member_live_ff0064_14_line)
                binding?.tvActionButton?.setTextColor(Color.parseColor("#FE3885"))
                binding?.ivGift?.visibility = View.GONE
                binding?.tvGift?.visibility = View.GONE
                // The call button is hidden when the viewer is on a seat or when both sides have
                // role 1; otherwise its visibility is left as the layout has it.
                if (isSelfMic || isAuthorCanAuthor) {
                    binding?.ivCall?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Used only by newInstance, before the fragment is shown.
     */
    private fun setInputCallback(inputCallback: ((Int, String?) -> Unit)? = null) {
        this.inputCallback = inputCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the member and room info from arguments and derives the fixed flags; the room id
        // doubles as the owner's member id, so isOwner compares the viewer's member_id with roomId
        // as a string.
        norviTraRoomMember = arguments?.getSerializable(MEMBER) as Member?
        mRoomInfoBean = arguments?.getSerializable(REQUEST_ROOM_INFO) as NorviTraRoomInfoBean?
        isSelfMic = EvbeRoHelper.isSelfOnSeat(mRoomInfoBean)
        roomId = mRoomInfoBean?.room_id
        liveId = mRoomInfoBean?.live_id
        mode = mRoomInfoBean?.mode ?: 0
        isOwnerMiniCard = mRoomInfoBean?.owner_member?.id == norviTraRoomMember?.id
        isOwner = UserManager.getInstance().getUserInfo().member_id == roomId?.toString()
        isSelf = UserManager.getInstance().getUserInfo().member_id == norviTraRoomMember?.member_id

        isAuthorCanAuthor = UserManager.getInstance().getUserInfo().role == 1 && norviTraRoomMember?.role == 1

        // Logs an exposure event ("live_element_expose") once, when the fragment is created.
        isCpCard = mode == 2 || mode == 3
        EvbeRoHelper.trackAppClick(
            "personal_profile_card",
            "个人资料卡",
            liveId,
            roomId.toString(),
            norviTraRoomMember?.id,
            norviTraRoomMember?.member_id,
            eventName = "live_element_expose",
            mode = mRoomInfoBean?.mode
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check keeps a second view creation from inflating again, re-requesting the card
        // or registering more observers and click listeners.
        if (null == binding) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = NorviTraMiniCardBinding.inflate(inflater, container, false)
            initData()
            initListener()
        }
        return binding?.root
    }

    /**
     * The window is styled before super.onStart(), which is where DialogFragment shows its dialog:
     * bottom gravity, full width, no background, no dim and no decor padding, so the card sits
     * flush with the screen bottom.
     */
    override fun onStart() {
        if (!isSet) {
            isSet = true
            val params = dialog?.window?.attributes
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setBackgroundDrawable(null)
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    companion object {
        /**
         * TAG for callers showing the dialog; MEMBER and REQUEST_ROOM_INFO are the argument keys
         * read in onCreate.
         */
        const val TAG = "NorviTraUserInfoDialog"
        const val MEMBER = "request_member"
        const val REQUEST_ROOM_INFO = "request_room_info"

        /**
         * Type codes passed as the first argument of the host callback: mention (payload is the
         * nickname), gift and call (payload null), follow (payload is the target id).
         */
        const val CALLBACK_TYPE_AT = 1
        const val CALLBACK_TYPE_GIFT = 2
        const val CALLBACK_TYPE_CALL = 3
        const val CALLBACK_FOLLOW = 4
        const val CALLBACK_APPLY_CP = 5

        /**
         * The member is stored only when non-null, the room info always (possibly null); the
         * callback is set on the instance and not kept in the arguments.
         */
        fun newInstance(info: NorviTraRoomInfoBean?, member: Member?, inputCallback: ((Int, String?)->Unit)?): NorviTraMiniCardDialog {
            val fragment = NorviTraMiniCardDialog()
            val args = Bundle()
            member?.let {
                args.putSerializable(MEMBER, it)
            }
            args.putSerializable(REQUEST_ROOM_INFO, info)
            fragment.arguments = args
            fragment.setInputCallback(inputCallback)
            return fragment
        }
    }
}
