/*
 * Data bean holding a nullable list of MsgBean entries plus an is_over flag.
 */
package com.garsavo.bean.net

import com.garsavo.database.bean.MsgBean
import base.BaseBean

data class ConversationMsgBean(
    var is_over: Boolean? = false,
    var list: MutableList<MsgBean>? = null
) : BaseBean()
