package chat

/**
 * One row of the video page's chat list: the platform's tip (the first row) or a line the member
 * sent.
 */
class ChatMessage(private val content: String?, private val tip: Boolean) {

    fun isTip(): Boolean = tip

    fun getContent(): String? = content

    companion object {
        fun create(content: String?, isTip: Boolean): ChatMessage = ChatMessage(content, isTip)
    }
}
