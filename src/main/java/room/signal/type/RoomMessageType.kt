/*
 * Enumerates the kinds of room signal messages: party-room joins and leaves, mic operations, chat,
 * gifts, room closing, tips, banners and broadcasts, wishes, couples, mode and info changes,
 * games, barrages, follows, rewards, dialogs, daily tasks and mic limits. The constants carry no
 * values of their own, so anything keyed by ordinal changes if they are reordered.
 */
package room.signal.type

enum class RoomMessageType {

    PARTY_ROOM_JOIN_ROOM,

    PARTY_ROOM_LEAVE_ROOM,

    PARTY_ROOM_OPERATE_MIC,

    PARTY_ROOM_CHAT_ROOM_MSG,

    SEND_GIFT_COMMON_PARTY_ROOM,

    PARTY_ROOM_CLOSE_ROOM,

    PARTY_ROOM_COMMON_TIPS,

    PARTY_ROOM_BANNER_BROADCAST,

    PARTY_ROOM_MSG_TIPS_BROADCAST,

    PARTY_ROOM_ANCHOR_WISH,

    PARTY_ROOM_GAME_FUSE_BROADCAST,

    VOICE_ROOM_COUPLE_BANNER_BROADCAST, // CP

    VOICE_ROOM_BECOME_COUPLE, // 成为CP

    LIVE_ROOM_INFO_CHANGE, // 房间信息变化


    LIVE_ROOM_MODE_CHANGE,


    LIVE_ROOM_DICE_ROLL_RESULT,          // 摇骰子结果广播

    LIVE_ROOM_CHAT_MSG_WITH_IMG,
    LIVE_ROOM_CHAT_MSG_SURVIVAL_WHEEL,  // 游戏时转盘广播

    H5_OFFLINE_PACKAGE_UPDATE,  // 离线包更新


    PARTY_ROOM_BARRAGE_BROADCAST,  // 直播间批量弹幕

    PARTY_ROOM_BARRAGE_BROADCAST_V2, // 直播间批量弹幕V2

    PARTY_ROOM_GIFT_AIRPLANE,

    PARTY_ROOM_WEEK_CONSUME_BROADCAST,

    PARTY_ROOM_FOLLOW,

    PARTY_ROOM_LIVE_DURATION_REWARD_POP, // 开播时长达标，弹出奖励领取弹窗

    PARTY_ROOM_COMMON_DIALOG,   // 公共弹窗


    DAILY_TASK_PROGRESS,    // 日常任务进度


    GAME_SURVIVAL_WHEEL_OPEN_INVITE,    //  游戏 - 生存轮盘 邀请弹窗

    PARTY_ROOM_LIVE_GAME_BET,    //  游戏 投注广播
    PARTY_ROOM_LIVE_ON_MIC_LIMIT,    //  上麦限制
}
