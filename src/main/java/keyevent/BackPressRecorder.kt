package keyevent

import app.common.util.CommonUtils2

/** Records when the back key was pressed as the app's last user-action time. */
object BackPressRecorder {
    @JvmStatic
    fun recordBackPressTime(time: Long) {
        CommonUtils2.timestamp = time
    }
}
