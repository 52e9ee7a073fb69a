/*
 * Output of one processed frame: texture id, OES flag, optional bytes and rotation.
 */
package video.processor

data class ProcessorOutput(
    val texId: Int = 0,
    val isOesTex: Boolean = false,
    val bytes: ByteArray? = null,
    val rotation: Int = 0
)
