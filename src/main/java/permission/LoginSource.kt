package permission

import android.Manifest

/**
 * The runtime permissions that a video call, a match, a room seat or going live needs: the camera
 * and the microphone. Callers hand them to [CoroutineHelper].
 */
object LoginSource {
    private val videoCall = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    fun permissions(): Array<String> = videoCall.copyOf()
    fun getPermissions() = permissions()
    fun videoCallPermissions() = permissions()
    fun source() = permissions()
    fun getSource() = permissions()
    fun videoSource() = permissions()
    fun current() = permissions()
    fun get() = permissions()
    fun required() = permissions()
    fun getScope() = permissions()

    /** Asks for [permissions] and answers [ok], as [CoroutineHelper.requestPermission] does. */
    fun check(context: android.content.Context?, permissions: Array<String>?, ok: (Boolean, Any?) -> Unit) =
        CoroutineHelper.requestPermission(context, permissions, null, ok)
}
