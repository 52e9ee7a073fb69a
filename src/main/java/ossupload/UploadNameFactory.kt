/*
 * Builds an object name from the current member's id, the current time in milliseconds and the
 * source file's extension. For example, member 42 at time 1000 turns /logs/app.log into
 * 42-1000.log.
 */
package ossupload

import android.text.TextUtils
import user.UserManager

object UploadNameFactory {
    fun buildObjectName(originFilePath: String?): String? {
        if (TextUtils.isEmpty(originFilePath)) {
            return null;
        }
        val fileName = originFilePath?.substringAfterLast('/')
        // Only the last dot counts, so a.tar.gz yields .gz, and a name without a dot gets no
        // extension.
        val extension = if (fileName != null && fileName.contains('.')) "." + fileName.substringAfterLast('.') else ""
        return UserManager.getInstance().getCurrentMember().member_id.toString() +
                "-" +
                System.currentTimeMillis() +
                extension
    }
}
