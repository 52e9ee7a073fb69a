// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.config

import com.luck.picture.lib.entity.LocalMedia

object PictureMimeType {
    @JvmStatic fun ofAll(): Int = 0
    @JvmStatic fun ofImage(): Int = 1
    @JvmStatic fun ofVideo(): Int = 2
    @JvmStatic fun ofAudio(): Int = 3

    @JvmStatic
    fun isGif(mimeType: String?): Boolean = mimeType != null && (mimeType == "image/gif" || mimeType == "image/GIF")

    /** An image more than three times as tall as it is wide. */
    @JvmStatic
    fun isLongImg(media: LocalMedia?): Boolean =
        media != null && media.width > 0 && media.height > 3 * media.width
}
