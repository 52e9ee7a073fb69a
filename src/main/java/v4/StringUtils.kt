package v4

/**
 * Null-safe string checks used across the app.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

    /** Keeps only printable ASCII, so the text can go into an HTTP header (brand, user agent). */
    @JvmStatic
    fun sanitize(text: String?): String = text.orEmpty().filter { it in ' '..'~' }.trim()

    /** Whether a media path lies in the member's albums. */
    @JvmStatic
    fun isAlbumsPath(path: String?): Boolean = path?.contains("albums") == true
}
