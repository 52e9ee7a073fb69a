/*
 * Builds AgoraRtcService engines for one fixed app id and reports the AGORA engine type. Instances
 * come only from create, because the constructor is private.
 */
package app.rtc.event

import android.content.Context
import app.rtc.engine.RtcEngine2
import app.rtc.engine.RtcEngineFactory
import app.rtc.engine.RtcEventListener
import app.rtc.constant.RtcEngineType

class AgoraRtcFactory private constructor(private val appId: String) : RtcEngineFactory {

    override val type: RtcEngineType
        get() = RtcEngineType.AGORA

    override fun createEngine(context: Context, eventHandler: RtcEventListener): RtcEngine2 {
        // Each call builds a new service bound to the stored app id and the given listener.
        return AgoraRtcService(context, appId, eventHandler)
    }

    companion object {
        fun create(appId: String): AgoraRtcFactory {
            return AgoraRtcFactory(appId)
        }
    }
}
