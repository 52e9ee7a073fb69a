/*
 * Room page kinds, each mapped to a page-name string.
 */
package app.showcase

enum class RoomPage(val pageName: String) {
    PARTY("party"),
    CONVERSATION("conversation"),
    LIVEROOM("live_room")
}
