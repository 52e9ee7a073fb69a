/*
 * Holds string settings for member-settings pages, each empty by default.
 */
package app.config3

/**
 * The first ten fields, through bannerAntiFraud, are fixed once constructed. The eight var fields
 * from earningReport onward can be changed in place through updateMemberSetConstant.
 */
data class MemberSetConstant(
    // 邀请奖励
    val inviteFriendH5: String = "",
    // 赚金币
    val getGoldH5: String = "",
    // 我的钱包
    val walletH5: String = "",
    // 签到
    val signInH5: String = "",

    val helpH5: String = "",

    val helpFeedbackH5: String = "",

    val redPacketH5: String = "",

    val goldRule: String = "",

    val safeGuide: String = "",

    val bannerAntiFraud: String = "",

    var earningReport: String = "",

    var guildManager: String = "",
    var newAnchorTask: String = "",

    var userTask: String = "",
    var trafficRank: String = "",
    var level: String = "",
    var intimacy: String = "",
    var partyUserTask: String = "",
)
