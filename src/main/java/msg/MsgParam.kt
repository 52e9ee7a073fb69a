/*
 * Carries the text, title and optional file of an outgoing message. The nested Builder collects
 * values through setters that return nothing, so its calls cannot be chained. build() then creates
 * a MsgParam from whatever the builder holds at that moment.
 */
package msg

import java.io.File

class MsgParam(text: String?, title: String?, tag: String?, signature: String?, extra: String?, file: File?) {
    var text: String?
    var title: String?
    var file: File?

    class Builder {
        private var text: String? = null
        private var title: String? = null
        private var tag: String? = null
        private var signature: String? = null
        private var extra: String? = null
        private var file: File? = null
        private var sendUid: String? = null
        private var type: String? = null
        private var conversationId: String? = null
        private var msgId: String? = null

        // Each call makes a new MsgParam from the builder's current values, so one builder can
        // produce several instances if it is changed between calls.
        fun build(): MsgParam {
            return MsgParam(text, title, tag, signature, extra, file, )
        }

        fun setExtra(extra: String?) {
            this.extra = extra
        }

        fun setFile(file: File?) {
            this.file = file
        }

        fun setSignature(signature: String?) {
            this.signature = signature
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setTag(tag: String?) {
            this.tag = tag
        }

        fun setSendUid(sendUid: String?) {
            this.sendUid = sendUid
        }

        fun setType(type: String?) {
            this.type = type
        }

        fun setConversationId(conversationId: String?) {
            this.conversationId = conversationId
        }

        fun setMsgId(msgId: String?) {
            this.msgId = msgId
        }

        fun setText(text: String?) {
            this.text = text
        }
    }

    companion object {}

    /**
     * Copies the constructor's text, title and file into mutable properties; MsgRepository.upload
     * reads all three of them when it builds the request.
     */
    init {
        this.text = text
        this.title = title
        this.file = file

    }
}
