/*
 * Stand-in for ActivityResultContracts.PickVisualMedia of androidx.activity 1.7, which the served
 * activity 1.2.4 lacks. Callers import it as ActivityResultContracts. It picks through the
 * system's ACTION_GET_CONTENT, as the library does where no system photo picker is present.
 */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest

object PickVisualMediaContracts {
    /** Picks one image or video; the result is its Uri, or null when nothing was picked. */
    open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
        sealed interface VisualMediaType
        object ImageOnly : VisualMediaType
        object VideoOnly : VisualMediaType
        object ImageAndVideo : VisualMediaType

        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
                when (input.mediaType) {
                    ImageOnly -> type = "image/*"
                    VideoOnly -> type = "video/*"
                    ImageAndVideo -> {
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    }
                }
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
