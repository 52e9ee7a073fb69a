package rtcconfig

/** What the RTC service is used for: the party rooms set VIDEO_CALL before they join. */
enum class LiveMode {
    VIDEO_CALL,
}
