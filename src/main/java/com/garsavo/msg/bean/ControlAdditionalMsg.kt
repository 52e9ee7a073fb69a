/*
 * Bean pairing a message id with its Additional extension, both nullable.
 */
package com.garsavo.msg.bean

import base.BaseBean

data class ControlAdditionalMsg(
    val msgId: String? = null,
    val additional: Additional? = null
) : BaseBean() {

}
