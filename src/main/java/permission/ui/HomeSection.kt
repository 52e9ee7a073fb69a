/*
 * Defines a closed set of home-screen sections, each a singleton with a key and a display label.
 */
package permission.ui

sealed class HomeSection(val key:String,val label:String){
    /** The section object itself, as the permission groups read it. */
    val instance: HomeSection get() = this

    object LiveSection: HomeSection("live", "直播语聊")
    object ConversationSection: HomeSection("conversation", "聊天")
    object InformationSection: HomeSection("information", "个人信息")

    /**
     * Shares the key "live" with LiveSection, so a lookup by key alone cannot tell the two apart.
     */
    object VideoLiveSection:HomeSection("live", "视频直播")
    object LocationSection:HomeSection("location", "动态展示位置")
    object PublishSection:HomeSection("publish", "发布动态")
    object VerifiedSection: HomeSection("verified", "实名认证")
}
