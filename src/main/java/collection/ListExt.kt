package collection

/** The item at [position], or null when the list is null or has no such position (see [ListUtils]). */
fun <T> List<T>?.safeGet(position: Int): T? = ListUtils.getItem(this, position)

fun <T> List<T>?.getItem(position: Int): T? = ListUtils.getItem(this, position)

fun <T> List<T>?.getSafely(position: Int): T? = ListUtils.getItem(this, position)
