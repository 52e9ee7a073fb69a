/*
 * Carries a batch of MsgBean items plus a last message id and a completion flag.
 */
package com.garsavo.bean.net

import com.garsavo.database.bean.MsgBean
import base.BaseBean

class SyncMsgBean : BaseBean() {
    var msg_list: List<MsgBean>? = null
    var last_msg_id: String? = null
    var is_over: Boolean? = false
}
