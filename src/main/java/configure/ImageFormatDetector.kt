/*
 * Classifies an image URL by its file suffix; the is* helpers just compare against detectFormat.
 */
package configure

object ImageFormatDetector {

    enum class ImageFormat {
        JPG,
        PNG,
        SVGA,
        WEBP,
    }

    fun detectFormat(imageURL: String): ImageFormat? {

        // Matching is case-sensitive and looks at the very end of the string, so "A.PNG" or
        // "a.png?v=2" gives null.
        if (imageURL.endsWith(".png")) {
            return ImageFormat.PNG
        }

        if (imageURL.endsWith(".svga")) {
            return ImageFormat.SVGA
        }

        if (imageURL.endsWith(".jpg") || imageURL.endsWith(".jpeg")) {
            return ImageFormat.JPG
        }

        if (imageURL.endsWith(".webp")) {
            return ImageFormat.WEBP
        }

        return null
    }

    fun isJpg(imageURL: String): Boolean {
        return ImageFormat.JPG == detectFormat(imageURL)
    }

    fun isPng(imageURL: String): Boolean {
        return ImageFormat.PNG == detectFormat(imageURL)
    }

    fun isSvga(imageURL: String): Boolean {
        return ImageFormat.SVGA == detectFormat(imageURL)
    }

}
