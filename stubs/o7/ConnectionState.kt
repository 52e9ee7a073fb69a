// Stand-in for the connection states of the in-house IM layer over RongCloud (obfuscated package
// o7), which is not served here. The states are those of app.im2.state.ImConnectionState.
package o7

enum class ConnectionState {
    INVALID, UNLOGIN, LOGINING, LOGINED, NET_BROKEN, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, TIMEOUT, SIGN_OUT;

    companion object {
        @JvmStatic
        fun of(name: String): ConnectionState = values().firstOrNull { it.name == name } ?: INVALID
    }
}
