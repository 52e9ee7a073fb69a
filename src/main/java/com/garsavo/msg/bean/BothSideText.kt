/*
 * Message body holding both a sender-side and a receiver-side text, each with its own translated
 * copy, plus optional Additional data and the sender id.
 */
package com.garsavo.msg.bean

import base.BaseBean

class BothSideText : BaseBean() {

    var id: String? = null
    var content: String? = null
    var receiver_content: String? = null
    var translate_content: String? = null
    var translate_receiver_content: String? = null
    var additional: Additional? = null
    var sender_id: String? = null//发信人
    var show_type: Int? = null//展示类型

    companion object {
        const val AudioIcon = 4
        const val VideoIcon = 3
    }
}
