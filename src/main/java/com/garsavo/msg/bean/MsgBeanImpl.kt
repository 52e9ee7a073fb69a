/*
 * Wraps a stored MsgBean, exposing its fields with nulls turned into empty strings and parsing
 * JSON content only for two sub types. Timestamped ordering compares creation times in reverse.
 */
package com.garsavo.msg.bean

import common.util.Timestamped
import com.core.common.bean.gift.GiftSend
import com.garsavo.database.bean.MsgBean
import app.util2.JsonUtils
import base.BaseBean
import java.util.Date

class MsgBeanImpl(var data: MsgBean) : BaseBean(), Timestamped {

    override fun getCreatedAt(): Date {
        return Date(data.created_at)
    }

    val msgId: String
        get() = data.msg_id

    val conversationId: String
        get() = data.conversation_id ?: ""

    val sendUId: String
        get() = data.send_uid ?: ""

    val msgType: String
        get() = data.sub_type ?: ""

    /**
     * 消耗品礼物消耗记录
     */
    fun getConsumeRecord(): GiftSend? {
        // Content is parsed only for this sub type; every other type gives null.
        return if ("ConsumeRecordDef" == msgType) {
            return JsonUtils.instance.fromJson(strToJson(data.content), GiftSend::class.java)
        } else null
    }

    override fun compareTo(other: Timestamped): Int {
        // Arguments are reversed: if this was created at 200 and other at 100, the result is
        // negative, so the newer message sorts first.
        return other.getCreatedAt().compareTo(getCreatedAt())
    }

    /**
     * 扩展字段
     */
    val controlAdditionalMsg: ControlAdditionalMsg?
        get() {
        if (data.sub_type == "ControlCommandUpdateAdditionalDef") {
            return JsonUtils.instance.fromJson(
                strToJson(data.content),
                ControlAdditionalMsg::class.java
            )
        }
        return null
    }

    fun getSayHello(): Boolean? {
        return data.say_hello
    }

    private fun strToJson(str: String?): String {
        // A null content becomes an empty string before it is parsed.
        return str ?: ""
    }
}
