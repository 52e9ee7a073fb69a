/*
 * Holds one member's profile as a mutable bean; most fields are nullable and stay null when no
 * value is given, while a few default to 0 or false. The helper methods turn raw codes into yes/no
 * answers: sex and role give the member type, and vip_info gives the VIP state. Nested beans such
 * as VipInfo, LevelIntimacy, MemberPropsBean and Video carry grouped data.
 */
package com.core.common.bean.member

import androidx.annotation.Keep
import com.core.common.bean.member.response.MemberPropsBean
import v4.StringUtils
import base.BaseBean

@Keep
open class Member: BaseBean() {
    //会员id
    var id: String? = null
    var member_id: String? = null

    //昵称
    var nickname: String? = null
    var note_name: String? = null

    /**
     * 头像
     */
    var avatar: String? = null

    var avatar_url: String? = null

    //用户token
    var token: String? = null

    var phone: String? = null

    //是否设置过登入密码
    var is_set_password: Boolean? = null

    //性别 0=男  非0=女
    var sex: Int = 0

    //0用户 1主播 2官方
    var role: Int? = null

    //签约生效
    var union: Boolean = false

    //出生日期
    var birthday: String? = null

    //年龄
    var age: Int = 0

    //设置国家的名字
    var nation: String? = null

    //语言
    var language: List<String>? = null

    //是否规则生成的新用户
    var is_new_player: Boolean? = null

    //Vip会员信息
    var vip_info: VipInfo? = null

    //主播/视频封面展示/模拟上麦视频
    var video_url: String? = null

    //主播历史视频
    var upload_video: ArrayList<Video>? = null

    //视频聊视频
    var video_file: String? = null

    //主播标签
    var tags: ArrayList<Tags>? = null

    // 职业
    var profession: String? = null

    // 主播视频价格
    var video_cost: Int? = null

    // 单组口令Music_Id\Key_Id
    var audio_sign: AudioSign? = null

    var national_name: String? = null

    var national_flag: String? = null

    //在线状态 mark
    var avatar_mark: String? = null

    //在线状态 0离线 1在线  3其他
    var avatar_status: Int? = null

    var is_on_mic: Boolean? = null
    var mic_status: Int? = null

    //是否可上麦
    var is_support_mic: Boolean? = null

    //周星位置
    var mic_id: Int = 0

    //礼物消费
    var gift_consume: Int? = null

    //在线状态
    var online: OnlineStatus? = null

    var is_online: Boolean? = null

    /**
     * Defaults to 0 rather than null, so a member with no creation time reads 0 unless null is
     * assigned explicitly.
     */
    var created_at: Long? = 0

    //星座
    var constellation: String? = null

    //教育
    var education: String? = null

    //0-不可见 1-可见
    var cam_status: Int? = null

    //是否是充值专员 0=否  1=是
    var is_coin_seller: Int? = null
    var system_language: String? = null

    var live_role: Int? = null

    //是否是我要约的用户联系方式已经提交成功;null 判定未提交联系方式；true提交联系方式
    var hasApply: Boolean? = null

    var gift_count: Long? = null

    var follow_type: Int? = null

    //模拟上麦视频-主播
    var simulate_onlive_video: Video? = null
    //cp信息-主播
    var love: Love? = null

    var audience_list_rank: Int? = null

    var game_consume: Int? = null
    //访客账号
    var visitor_account: Boolean? = null

    var wealth_level: LevelIntimacy? = null

    var member_intimacy: LevelIntimacy? = null

    /**
     * These three flags start as false but stay nullable, so code reading them may still meet
     * null.
     */
    var is_show_real_person_authentication: Boolean? = false
    var is_show_avatar_authentication: Boolean? = false
    var is_show_sex_authentication: Boolean? = false

    //币商充值直播间选中状态
    var isSelected = false

    //用户跳转限制（用户後台设置）
    var jumpType: String? = null

    //入场列表按钮
    var enter_bar: MemberPropsBean? = null

    //头像框
    var avatar_frame: MemberPropsBean? = null

    var show_tab_list: List<String>? = null

    //一起拍视频-virtual_video、视频通话-portrait_video
    var video_type: String? = null

    var landing_page: String? = null

    var albums_mix: ArrayList<Video>? = null

    //朋友圈
    var album: FriendsCircle? = null
    /**
     * The private setter lets other classes read this value but not assign it.
     */
    var target_distance_str: String? = null
        private set

    /**
     * Since sex defaults to 0, a member whose sex was never set counts as male here.
     */
    fun isMale(): Boolean {
        return sex == 0
    }

    /**
     * Any nonzero code counts as female; 2, for example, gives true.
     */
    fun isFemale(): Boolean {
        return sex != 0
    }

    /**
     * role is nullable; when it is null, isOfficial, isAnchor and isUser all return false, because
     * null matches none of 0, 1 or 2.
     */
    fun isOfficial(): Boolean {
        return role == 2
    }

    fun isAnchor(): Boolean {
        return role == 1
    }

    fun isUser(): Boolean {
        return role == 0
    }

    /**
     * True only when vip_info exists and is_vip is exactly 1; a null vip_info gives false.
     */
    fun isVip(): Boolean {
        return vip_info?.is_vip == 1
    }

    fun isVideo(): Boolean {
        return !StringUtils.isEmpty(video_url)
    }

    /**
     * When vip_info is null, the safe call yields null, and null != -1 is true, so this returns
     * true. Only an is_vip of exactly -1 makes it false.
     */
    fun isVipEnable(): Boolean {
        return vip_info?.is_vip != -1
    }

    /** The higher VIP grade that unlocks the recent visitors. */
    val isSVip: Boolean
        get() = vip_info?.is_svip == 1

    /** In a visitor list: how often this member visited. */
    var visit_num: Int? = null

    //是否是新的派对主播
    var is_new_party_anchor: Boolean? = null

    //派对房档案信息
    var party_info: PartyInfo? = null

        //通话卡片
        var rtc_server: RtcServerBean? = null
}
