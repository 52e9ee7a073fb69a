// Part of the IM stand-in (see app.im2.ImClient): one message as the IM layer hands it to its
// listeners, with the custom payload parsed into the listener's class.
package com.core.im.common.bean

class IMMsg<T>(
    val type: Type,
    val customMsg: T?,
    val msgId: String?,
    val fromId: String?,
    val roomId: String?,
    val time: Long,
) {
    enum class Type { TEXT, CUSTOM }

    override fun toString(): String = "{msgId: $msgId, type: $type, from: $fromId, room: $roomId, customMsg: $customMsg}"
}
