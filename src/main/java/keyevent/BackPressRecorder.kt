package keyevent

/** Records when the back key last closed or was offered to a dialog. */
object BackPressRecorder {
    @Volatile
    var lastBackPressTime = 0L
        private set

    @JvmStatic
    fun recordBackPressTime(time: Long) {
        lastBackPressTime = time
    }
}
