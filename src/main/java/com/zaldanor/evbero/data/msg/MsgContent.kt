/*
 * One flat payload holding optional fields for many kinds of chat room message: gifts, tasks,
 * rewards, games, wishes, couples, banners and members. Almost every field is nullable and starts
 * null, so readers must null-check whichever fields their message kind uses. The exceptions are
 * the two asset counters, which default to 0, and need_vibrate, which defaults to false.
 */
package com.zaldanor.evbero.data.msg

import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import com.zaldanor.evbero.data.bean.NorviTraConvertNewbies
import com.zaldanor.evbero.data.bean.NorviTraGame
import com.zaldanor.evbero.data.bean.NorviTraRemind
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean

import java.util.ArrayList
import java.util.HashMap

import base.BaseBean

class MsgContent : BaseBean() {
    var gift: Gift? = null
        /**
         * The setter is private, so code outside this class can read gift but not assign it. The
         * same holds for task_id, task_complete_progress, task_progress and target.
         */
        private set
    var airplane: AirplaneBean? = null
    var show_time: Long? = null
    /**
     * These are non-null and default to 0, unlike most fields here, so an unset value reads as
     * zero, not null.
     */
    var asset_coin: Int = 0
    var asset_bean: Int = 0
    var chat_room_msg: String? = null

    var op: Int? = null
    var times: String? = null
    var member: Member? = null
    var live_room: NorviTraRoomInfoBean? = null
    var reward_box_game_bet: Int? = null

    var game: NorviTraGame? = null
    /**
     * These maps and new_show_msg stay null when absent, not empty, so check for null before
     * looking up keys.
     */
    var show_icon: HashMap<String, String>? = null
    var show_msg: HashMap<String, String>? = null
    var show_title: HashMap<String, String>? = null
    var dice_roll_result: Int? = null//骰子投掷结果
    var current_duration: Int? = null

    var countdown: Long? = null
    var reward_round_id: Int? = null
    var reward_id: String? = null
    var reward_level: Int? = null

    var task_id: Int? = null
        private set
    var task_name: String? = null
    var task_complete_progress: Int? = null// 任务完成进度
        private set
    var task_progress: Int? = null//任务进度
        private set

    var game_info: GameInfo? = null
    var game_remind: NorviTraRemind? = null

    var award_sku_type: String? = null
    var award_gift: NorviTraAwardGift? = null
    var award_times: Int? = null
    var show_num: Int? = null
    var award_count: Int? = null

    var apply_count: Int? = null
    var target: Member? = null
        private set
    var images: ArrayList<String>? = null
    var live_members: ArrayList<Member>? = null   // 房间成员

    var new_show_msg: HashMap<String, String>? = null
    var bg_url: String? = null
    var icon_url: String? = null
    var content_type: String? = null
    var content_tips: String? = null

    var h5_offline_package_url: String? = null

    var wish_info: NorviTraWishInfoBean? = null
    var is_wish_just_done: Boolean? = null
    var is_auto_on_mic: Boolean? = null// 是否自动上麦

    var couple_type: String? = null
    /**
     * couple_info carries its own couple_type, separate from the couple_type field above. Nothing
     * in this class keeps the two in step.
     */
    var couple_info: MsgTipCouple? = null
    var app_name: String? = null
    var assert_picture: String? = null


    /**
     * This field is nullable but starts false, so it reads false when unset. The other Boolean?
     * fields start null instead.
     */
    var need_vibrate: Boolean? = false
    var mode: Int? = null


    var banner: OperationPositionBean.OperationBean? = null
    var total_convert_newbies: Int? = null
    var converted_newbies: ArrayList<NorviTraConvertNewbies>? = null
}
