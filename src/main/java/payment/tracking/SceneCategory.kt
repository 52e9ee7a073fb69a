package payment.tracking

/** Where a payment starts (pay_scene). */
enum class SceneCategory(val value: String) {
    VIDEO("video"),
    VOICE("voice"),
    PARTY("party"),
    CHAT("chat"),
    MY_PAGE("my_page"),
}
