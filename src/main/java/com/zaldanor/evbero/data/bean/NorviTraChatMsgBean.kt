/*
 * Carries one chat message as mutable properties: the members involved, gift, airplane, game,
 * images, reward display values, couple and banner data and a room. No constructor arguments are
 * needed; every property starts null except isRead, status and need_vibrate, which start false.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.msg.AirplaneBean
import com.zaldanor.evbero.data.msg.GameInfo
import com.zaldanor.evbero.data.msg.MsgTipCouple
import base.BaseBean
import java.util.concurrent.ConcurrentLinkedDeque

class NorviTraChatMsgBean : BaseBean() {

    var acceptMember: Member? = null
    var sendMember: Member? = null

    var gift: Gift? = null

    var airplane: AirplaneBean? = null

    var game: NorviTraGame? = null

    var live_members: ArrayList<Member>? = null

    /**
     * Starts false, so a message built without setting it reads as not read.
     */
    var isRead: Boolean = false

    var meta_type: String? = null

    var text: String? = null

    /**
     * Held as a String, not a number, unlike the Long time fields.
     */
    var times: String? = null

    var giftCount: Int? = null              // 礼物连击数量

    var images: ArrayList<String>? = null   // 图片列表

    /**
     * Nullable Long, so an unset insertion time is null rather than zero.
     */
    var addTimeStamp: Long? = null          // 插入时间戳

    /**
     * Non-null Boolean defaulting to false, unlike need_vibrate, which is nullable.
     */
    var status: Boolean = false

    /**
     * 礼物连击数量队列
     */
    var giftCountDeque: ConcurrentLinkedDeque<Int>? = null

    var small_mete_type: String? = null

    /**
     * 小费图标
     */
    var show_icon: HashMap<String, String>? = null
    var icon_url: String? = null

    /**
     * bg_url: 背景地址
     * reward_level: 奖励级别
     * show_num: 表现值
     */
    var bg_url: String? = null
    var reward_level: Int? = null
    var show_num: Int? = null
    var show_time: Long? = null

    /**
     * 骰子点数
     */
    var dice_roll_result: Int? = null

    // 情侣专属相关
    var couple_info: MsgTipCouple? = null

    var game_info: GameInfo? = null

    // 运营位相关
    var banner: OperationPositionBean.OperationBean? = null

    /**
     * 消息是否震动
     */
    var need_vibrate: Boolean? = false

    /**
     * 奖励相关
     */
    var award_count: Int? = null
    var award_times: Int? = null

    var live_room: NorviTraRoomInfoBean? = null
    var title: String? = null
}
