/*
 * Holds member-page string settings, each empty by default; all but memberDeleteH5 can be
 * reassigned through updateMemberConstant.
 */
package app.config3

data class MemberConstant(
    // 账号注销
    val memberDeleteH5: String = "",
    var memberCommunityGuide: String = "",
    var memberLuckyGiftRecord: String = "",
    var memberLuckyGiftType: String = "",
    var memberCoupleSpace: String = "",
    var memberTimeBox: String = "",
    var memberRoomLevel: String = "",
    var memberRoomRankDesc: String = "",
)
