package app.rtc.constant

/** The role in a channel: PRESENT publishes (broadcaster), AUDIENCE only receives. */
enum class ClientRole(val value: Int) {
    PRESENT(1),
    AUDIENCE(2),
}
