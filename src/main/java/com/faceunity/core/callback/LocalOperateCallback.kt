/*
 * Reports a local operation's result: success with or without a byte payload, or failure with an
 * error code.
 */
package com.faceunity.core.callback

interface LocalOperateCallback {
    fun onSuccess(code: Int, message: String, data: ByteArray)
    fun onSuccess(code: Int, message: String)
    fun onFail(errorCode: Int, errorMsg: String)
}
