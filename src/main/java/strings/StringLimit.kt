package strings

/** The text cut to [max] characters, "..." marking the cut. */
fun String.limitLength(max: Int): String = if (length > max) take(max) + "..." else this
