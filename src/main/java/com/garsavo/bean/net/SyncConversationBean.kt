/*
 * Holds a batch of ConversationBean rows and an is_over flag, defaulting to null and false.
 */
package com.garsavo.bean.net

import base.BaseBean
import com.garsavo.database.bean.ConversationBean

data class SyncConversationBean(
    var is_over:Boolean = false,
    var list:List<ConversationBean>? = null,
):BaseBean() {
}
