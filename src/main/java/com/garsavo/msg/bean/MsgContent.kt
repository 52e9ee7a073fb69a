/*
 * Carries the payload of one message as a single flat bean, with one nullable slot for each kind
 * of message: text, calls, gifts, voice, conversation changes, system notices, chat cards,
 * stickers and level-ups, game invites, intimacy, couple requests, VIP changes, room changes, text
 * styling and activity progress. Each kind fills only the fields of its section and leaves the
 * others at their defaults, so a reader must know the kind of message before deciding which fields
 * to trust. Some fields are var and can be changed after construction, while others are val.
 */
package com.garsavo.msg.bean

import base.BaseBean
import com.core.common.bean.commom.VipRightBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.gift.GiftParams
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.NewUserExposure
import com.core.common.bean.member.PartyInfo
import com.core.common.bean.member.response.MemberPropsBean

/**
 * Eight parameters have no default: assert_picture, task_name, award_sku_type, award_count,
 * game_id, game_provider, game_logo and game_notice. Every direct constructor call must pass these
 * eight, even if only as null; all the other parameters may be left out. Only card_count,
 * should_pop and next_tip are non-null, and they start as empty strings, so check them for
 * emptiness rather than null. is_vip starts at -1 and show_notice_dialog starts at false, which
 * keeps an unset value apart from 0 or null. As a data class, equals and copy cover every
 * parameter: copy(card_count = "3") changes only that field and keeps the rest, including the same
 * params and vip_rights collection objects.
 */
data class MsgContent(
    //    —————————————————文本消息——————————————————
    val content: String? = null,
    val member: Member? = null,
//    ————————————————语音、视频通话计时——————————————
    val target: Member? = null,

//    ——————————————————————送礼物———————————————————————
    val gift: Gift? = null,

//    ————————————————————————语音消息————————————————————
    val file_size: Int? = null,

//    ——————————————————————互动语音——————————————————————————
    var live_id: String? = null,
    var reason: String? = null,

//    ——————————————————————会话变更——————————————————————————
    var msg_id: String? = null,
    var conversation_id: String? = null,

//    ——————————————————————系统消息、身份变化——————————————————————————
    //message title
    var title: String? = null,
    var avatar_url: String? = null,
    var notice_title: String? = null,
    //message main content
    var notice_description: String? = null,
    //jump link
    var target_url: String? = null,
    //jump activity
    var notice_btn: String? = null,
    //后台返回的聊天卡数量
    var card_count: String = "",
    var match_card_count: String? = null,
    //剩余虚拟视频消息
    var virtual_video_card_count: String? = null,
    //剩余亲密度免费范围
    var intimacy_free_count: String? = null,
    //体验卡
    var exp_card_change_num: Int? = null,
    //匹配聊天卡
    var match_card_change_num: Int? = null,
    //是否显示聊天卡弹窗
    var should_pop: String = "",
    var next_tip: String = "",
    //变更数量
    var change_num: Int? = null,
    //发信息没有聊天卡弹出的刷新商品场景id
    var scene: String? = null,

//    —————————————————————获得动态表情、升级—————————————————————————————
    var type: String? = null,//dynamic_sticker   level_up
    var params: HashMap<String, Any?>? = null,
    var assert_picture: String?,//ZipRing 下载地址


//    ——————————————————————陪玩邀请—————————————————————————
    var task_name: String?,
    var award_sku_type: String?,
    var award_count: Int?,

//    ——————————————————————游戏邀请——————————————————————————
    var game_id: String?,
    var game_provider: String?,
    val keep_playing_after_close: Boolean? = null,

    //    ——————————————————————游戏邀请3——————————————————————————
    var game_logo: String?,
    var game_notice: String?,
    //1 发起游戏方   2 游戏被邀请方
    var role: Int? = null,


//    ——————————————————————亲密度变化、升降级、—————————————————————————————
    var new_level: String? = null,
    var old_level: String? = null,
    var new_intimacy: Long? = null,
    var old_intimacy: Long? = null,
    var member_ids: List<String>? = null,

    // ——————————————————————队伍公告、进场、头像框—————————————————————————————
    var enter_bar: MemberPropsBean? = null,
    var avatar_frame: MemberPropsBean? = null,
    var sender_member: Member? = null,

//    ———————————————————————私密电话、视频通话——————————————————————————

    var receiver_member: Member? = null,
    var coins: Int? = null,
    var private_call_exp_card: Int? = null,

    var countdown: Int? = null,
    var send_gift: GiftParams? = null,

//    ———————————————————————新人彩蛋——————————————————————————
    var register_reward: NewUserExposure? = null,
    var duration_time: Long? = null,


//    ———————————————————————客户端发送时间记录————————————————————————
    var client_send_time: Long? = null,

//    ———————————————————————CP消息——————————————————————————
    var landing_page: String? = null,
    var action: String? = null,
    var couple_id: Int? = null,

    //    新男女cp相关 1检测成功 2添加成功 3删除
    var couple_type: String? = null,
    var couple_name: String? = null,
    var cp_price: Int? = null,

    var show_msg: String? = null,
    //男生继续添加cp时id
    var apply_id: Int? = null,
    //男生申请cp信息
    var apply_member: Member? = null,
    var target_member: Member? = null,
    //1同意 2拒绝  3过期
    var response: String? = null,

//    ———————————————————————vip变更—————————————————————————
    var is_vip: Int? = -1,
    var vip_expire_at: Long? = null,
    var vip_rights: ArrayList<VipRightBean>? = null,

//    ———————————————————————房间信息变化—————————————————————————
    var live_room: PartyInfo? = null,

    //    ———————————————————————背景回调—————————————————————————
    var text_color: String? = null,
    var text_size: Int? = null,
    var text_style: Int? = null,
    var stroke_color: String? = null,

    //   ———————————————————————大转盘礼物—————————————————
    var love_room: VideoRoom? = null,


    //    ———————————————————————IM分享中奖红包前二规则显示提示弹窗—————————————————
    var show_notice_dialog: Boolean? = false,

    //    ———————————————————————TikTok视频—————————————————
    var pop_id: Long? = null,
    var video_income: Int? = null,//预期收益

    //    ———————————————————————心动券—————————————————
    var original_video_cost: Int? = null,

    //    ———————————————————————充值活动进度—————————————————
    val current: Int? = null,
    val total: Int? = null,
    val award_icon: String? = null,
    val h5_url: String? = null

) : BaseBean()
