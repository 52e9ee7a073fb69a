/*
 * Models one room's state as mutable, nullable fields, with nested BaseBean types for weekly
 * consume rewards, rank, RTC credentials, inactivity punishments and entry notices. The only logic
 * is in equals and hashCode, which look only at live_id and the size of live_members. So two
 * instances with the same id and member count compare equal even when every other field differs.
 * Three fields have private setters, so they can be read but not reassigned from outside the
 * class.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.commom.GameOperationBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.AnchorAward
import com.core.common.bean.member.Member
import com.quararo.config.bean.GameListBean
import base.BaseBean

class NorviTraRoomInfoBean : BaseBean() {

    var reward_box: ArrayList<AnchorAward>? = null
    var live_id: Int? = null
    var room_id: Int? = null
    var chat_room_id: String? = null
    var live_duration: String? = null
    var owner_member: Member? = null
    var self_member: Member? = null
    var live_members: ArrayList<Member>? = null
    var audience_list: ArrayList<Member>? = null
    var room_admin_list: ArrayList<Member>? = null
    var total_audience: String? = null
    var room_name: String? = null
    var admin_max_num: Int? = null
    var room_cover: String? = null
    /**
     * Unlike most fields here, status is non-null and starts at 0.
     */
    var status: Int = 0
    var followed: Boolean? = null

    //=1正常，=2锁麦，=3清屏
    var mode: Int? = null

    //=0锁麦时麦上用户开麦,=1锁麦
    var enable_mic: Int? = null

    //=0锁麦时麦上用户开摄像头,=1锁麦
    var enable_cam: Int? = null

    var is_auto_on_mic: Boolean? = null

    //1支持，2不支持
    var support_clear_screen: Int? = null
    var end_reason_room_holder: String? = null
    var default_game_config: NorviTraGame? = null
    var turnover: Int? = null
    var gift_sum: Int? = null
    var award_info: NorviTraAwardGift? = null
    var is_support_game: Boolean? = null
    var notice: String? = null//通知信息
    var new_playmates:Int? = null//新朋友
    var new_intimates:Int? = null//新加入
    var remind_text: String? = null
    //0用户没有退出
    var host_leave_notice:Int?=0

    var game_list: List<GameListBean.GameBean>? = null
        /**
         * The private setter means only code inside this class may assign game_list, and the shown
         * class never does.
         */
        private set

    var room_game_list_config: List<GameListBean.GameBean>? = null

    var wish_info: NorviTraWishInfoBean? = null

    var game_banner_list: ArrayList<NorviTraGame>? = null

    var reward_box_h5_url: String? = null

    var banner_list: List<OperationPositionBean.OperationBean>? = null
        private set

    var wheat_duration_reward: PartyDurationRewardBean? = null

    var rank_info: RankInfoBean? = null
        private set

    var week_consume_reward: WeekConsumeReward? = null

    var rtc_server: RtcServer? = null

    //=0不限制
    var newbies_game_bet_limit: Int? = null

    var custom_game_list: ArrayList<GameOperationBean>? = null

    var reward_box_type: String? = null

    var no_face_punishment: FacePunishment? = null

    var no_touch_punishment: TouchPunishment? = null

    var no_voice_punishment: VoicePunishment? = null

    var entry_notice: EntryNotice? = null

    var item_type: String? = null

    /**
     * Two beans are equal when they share live_id (two nulls count as a match) and have the same
     * live_members size. A null list never equals an empty one, because null is compared with 0.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // The exact class must match, so an instance of a subclass never equals a plain
        // NorviTraRoomInfoBean.
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        // This cast cannot fail, because the class check above has already matched.
        val bean = o as NorviTraRoomInfoBean
        if (live_id != bean.live_id) {
            return false
        }
        // Which members are present is ignored; only the counts are compared.
        return live_members?.size == bean.live_members?.size
    }

    /**
     * Uses the same two inputs as equals, so equal beans hash equally. For example, live_id 7 with
     * 3 members gives 31*7+3 = 220, and a null id or a null list contributes 0.
     */
    override fun hashCode(): Int {
        var result: Int = live_id ?: 0
        result = 31 * result + (live_members?.size ?: 0)
        return result
    }

    /**
     * Holds two item lists, one for game consumption and one for gift consumption, and both use
     * WeekConsumeRewardItem entries.
     */
    class WeekConsumeReward : BaseBean() {

        var week_consume_reward_url: String? = null

        var game_consume: Int? = null

        var gift_consume: Int? = null

        var week_game_reward: List<WeekConsumeRewardItem>? = null

        var week_gift_reward: List<WeekConsumeRewardItem>? = null
    }

    class WeekConsumeRewardItem : BaseBean() {

        var box_icon_url: String? = null

        var consume_total: Int? = null

        var current_consume: Int? = null

        var type: String? = null
    }

    /**
     * The constructor values are read-only; rank defaults to 0 and both links default to null.
     */
    data class RankInfoBean(
        val rank: Int = 0,
        val rank_icon: String? = null,
        val rank_link: String? = null
    ) : BaseBean()

    class RtcServer : BaseBean() {
        var access_token: String? = null

        var channel_id: String? = null

        var sw_echo_cancel: Int? = null //1=开，0=关
    }

    /**
     * The three punishment classes share show_button and inactivity_timeout, but each has its own
     * detection timeout field.
     */
    class FacePunishment : BaseBean() {
        var show_button: Int? = null
        var inactivity_timeout:  Int? = null
        var max_users:  Int? = null
        var face_detection_timeout:  Int? = null
    }

    class TouchPunishment : BaseBean() {
        var show_button: Int? = null
        var inactivity_timeout:  Int? = null
        var touch_detection_timeout:  Int? = null
    }

    class VoicePunishment : BaseBean() {
        var show_button: Int? = null
        var inactivity_timeout:  Int? = null
        var voice_detection_timeout:  Int? = null
    }

    class EntryNotice : BaseBean() {
        /**
         * Defaults to null rather than an empty map, so readers must null-check it before a
         * lookup.
         */
        var show_msg: HashMap<String, String>? = null
    }

}
