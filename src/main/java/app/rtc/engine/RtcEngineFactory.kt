/*
 * Describes a maker of RtcEngine2 instances for one RtcEngineType, wired to a listener.
 */
package app.rtc.engine

import android.content.Context
import app.rtc.constant.RtcEngineType

interface RtcEngineFactory {

    val type: RtcEngineType

    fun createEngine(context: Context, listener: RtcEventListener) : RtcEngine2
}
