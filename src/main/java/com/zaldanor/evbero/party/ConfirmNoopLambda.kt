package com.zaldanor.evbero.party

/**
 * 空操作的 ConfirmQuitDialog 回调。
 * ConfirmQuitDialog.newInstance 的最后一个参数是 (Boolean) -> Unit 类型。
 */
object ConfirmNoopLambda : (Boolean) -> Unit {
    /**
     * The dialog's result is ignored. One shared instance serves every dialog.
     */
    override fun invoke(onResult: Boolean) {
        // 回调结果不做处理
    }
}
