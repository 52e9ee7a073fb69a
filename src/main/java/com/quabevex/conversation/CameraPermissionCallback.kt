/*
 * Starts the fragment's picture capture only when the permission result is true; the extra value
 * is ignored.
 */
package com.quabevex.conversation

internal class CameraPermissionCallback(
    private val fragment: ConversationFragment
) : (Boolean, Any?) -> Unit {
    override fun invoke(result: Boolean, extra: Any?) {
        if (result) {
            fragment.dispatchTakePictureIntent()
        }
    }
}
