/*
 * Every accessor here delegates to getItem, so they all share one rule.
 */
package collection

/**
 * Index-safe reads from lists that may be null or shorter than the index.
 */
object ListUtils {
    /**
     * Gives null for a null list or an index outside 0 until size, such as size 3 with position 3
     * or -1. A stored null item also gives null.
     */
    @JvmStatic
    fun <T> getItem(list: List<T>?, position: Int): T? =
        if (list == null || position < 0 || position >= list.size) null else list[position]

    @JvmStatic
    fun <T> get(list: List<T>?, position: Int): T? = getItem(list, position)

    @JvmStatic
    fun <T> getOrNull(list: List<T>?, position: Int): T? = getItem(list, position)

    @JvmStatic
    fun <T> safeGet(list: List<T>?, position: Int): T? = getItem(list, position)

    @JvmStatic
    fun <T> getSafe(list: List<T>?, position: Int): T? = getItem(list, position)

    @JvmStatic
    fun <T> getSafely(list: List<T>?, position: Int): T? = getItem(list, position)
}
