package app.push.model

/** One received push: its content, the JSON payload of a PushMsg. */
class PushData(val content: String?) {
    fun getPayload(): String? = content
}
