// Part of the IM stand-in (see app.im2.ImClient): the IM connection states, with a code and a
// description.
package app.im2.state

enum class ImConnectionState(val value: Int, val desc: String) {
    INVALID(-1, "invalid"),
    UNLOGIN(0, "not logged in"),
    LOGINING(1, "logging in"),
    LOGINED(2, "logged in"),
    NET_BROKEN(3, "network unavailable"),
    KICKOUT(4, "kicked out"),
    KICK_BY_OTHER_CLIENT(5, "logged in on another device"),
    FORBIDDEN(6, "token refused"),
    TIMEOUT(7, "timed out"),
    SIGN_OUT(8, "signed out"),
}
