/*
 * Carries an error kind, one of the companion constants, and its text.
 */
package com.garsavo.bean

import base.BaseBean

class SendMsgError(var errorType: Int = SEND_MSG_ERROR_TYPE_DEFAULT, var errorText: String? = ""):BaseBean(){
    companion object {
        const val SEND_MSG_ERROR_TYPE_DEFAULT = 0//默认的错误种类
        const val SEND_MSG_ERROR_TYPE_HARASSMENT = 1//含有骚扰辱骂等错误
    }
}
