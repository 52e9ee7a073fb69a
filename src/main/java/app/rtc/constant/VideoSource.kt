package app.rtc.constant

/** Where a video stream comes from; the values are the engine's source types. */
enum class VideoSource(val value: Int) {
    CAMERA_PRIMARY(0),
    CAMERA_SECONDARY(1),
    SCREEN_PRIMARY(2),
    REMOTE(9);

    companion object {
        fun fromValue(value: Int): VideoSource = values().firstOrNull { it.value == value } ?: CAMERA_PRIMARY
    }
}
