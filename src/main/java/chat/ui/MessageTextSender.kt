/*
 * Sends text content of a given type to a target id.
 */
package chat.ui

interface MessageTextSender {

    fun sendMessageText(content: String, type: String, targetId: String, droId: Int? = 0)
}
