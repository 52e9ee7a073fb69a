package app.rtc.constant

/** The RTC engine behind RtcEngine2. */
enum class RtcEngineType(val value: Int) {
    AGORA(1),
}
