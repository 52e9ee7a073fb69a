/*
 * Dialog listener whose confirm action opens the member base-info route and whose cancel action
 * runs no code.
 */
package com.quararo.iwee.live.ui.livePreview

import com.member.common.dialog.TextCommonAdapterDialog
import router.Router

/**
 * 基本信息对话框监听器。
 */
class BaseInfoDialogListener : TextCommonAdapterDialog.AdapterDialogListener {
    override fun onConfirm(dialog: TextCommonAdapterDialog) {
        Router.navigate("/member/baseinfo")
    }

    override fun onCancel(dialog: TextCommonAdapterDialog) {
    }
}
