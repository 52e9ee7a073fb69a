package stack

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.common.util.CommonUtils2
import core.ActivityHolder

/**
 * The call under way: where it was started (source, come-from page, user type), recorded before
 * the live service or the match opens and read when the room is entered; the top activity that
 * asks for permissions; and the vibration of an incoming call or gift.
 */
object ActivityStack {
    private var state: Triple<Int?, Int?, Int?>? = null

    fun record(source: Int?, comeFrom: Int?, userType: Int?) {
        state = Triple(source, comeFrom, userType)
    }

    /** source, come-from and user type of the last recorded call, or null. */
    fun currentState(): Triple<Int?, Int?, Int?>? = state

    fun openLiveRoom(source: Int, comeFrom: Int?, userType: Int, extra: Int = 0) = record(source, comeFrom, userType)
    fun push(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun recordCallSource(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun finishActivities(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun prepareLiveStart(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun finishLiveActivities(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun reset(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun startMatch(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun onCallAccepted(source: Int, comeFrom: Int?, userType: Int) = record(source, comeFrom, userType)
    fun startCallLive(roomId: Int, comeFrom: Int?, sceneId: Int) = record(roomId, comeFrom, sceneId)

    fun topActivity(): Activity? = ActivityHolder.getTopActivity()
    fun getTopActivity() = topActivity()
    fun currentActivity() = topActivity()
    fun current() = topActivity()
    fun getScope() = topActivity()

    /** Vibrates once with [pattern], or over and over while [repeat] until [clear]. */
    fun vibrate(repeat: Boolean = false, pattern: LongArray = longArrayOf(0, 500)) {
        val vibrator = vibrator() ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, if (repeat) 0 else -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, if (repeat) 0 else -1)
        }
    }

    fun startRing(repeat: Boolean, pattern: LongArray) = vibrate(repeat, pattern)

    fun clear() {
        vibrator()?.cancel()
    }

    fun stopRing() = clear()

    private fun vibrator(): Vibrator? =
        CommonUtils2.getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
}
