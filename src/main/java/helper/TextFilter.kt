package helper

/** Cleans a chat line before it is sent: line breaks become spaces, surrounding blanks go. */
object TextFilter {
    fun filter(text: String?): String = text.orEmpty().replace(Regex("[\\r\\n]+"), " ").trim()
}
