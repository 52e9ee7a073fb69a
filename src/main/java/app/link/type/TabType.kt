/*
 * Lists app tabs, each with a string key and a Chinese label. Keys don't always match enum names;
 * for example, SWIPE_LIST_TAB uses cardSlideTab, so look tabs up by value.
 */
package app.link.type

enum class TabType(val value: String, val cnValue: String) {
    MINE_TAB("mineTab", "我的页面"), MATCH_TAB(
        "matchTab", "匹配页面"
    ),
    LIVE_CAM_MATCH_TAB("zenraToMatchTab", "liveCam匹配"), RANDOM_MATCH_TAB("randomMatchTab", "随机匹配"), VIDEO_LIST_TAB(
        "videoListTab", "视频列表页面"
    ),
    FB_VIDEO_LIST_TAB("facebookVideoListTab", "FB视频列表页面"), MESSAGE_TAB("messageTab", "消息页面"), USER_LIST_TAB(
        "userListTab", "用户列表页面"
    ),
    PARTY_LIST_TAB("partyListTab", "party房"),
    FEMALE_LIST_TAB("femaleListTab", "推荐女主播"),
    SWIPE_LIST_TAB("cardSlideTab","推荐划卡列表")
}
