/*
 * After setDialogRudis(16f), the confirm button navigates to the /auth/start route with scene
 * FdMode.FD_BIO_ONLY and then dismisses, while the close button only dismisses.
 */
package com.quabevex.view

import android.content.Context
import android.widget.TextView
import com.core.uikit.component.UiKitBaseDialog
import router.Router as RouteBuilder
import auth.FdMode
import msg.msg_api.R

class RealPersonTipDialog(context: Context) : UiKitBaseDialog(
    context,
    R.style.Theme_BaseDialog
) {
    override fun getLayoutId(): Int {
        return R.layout.msg_layout_real_person_tip
    }

    override fun setUiBeforShow() {
        setDialogRudis(16f)
        // 开启实人认证
        findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            RouteBuilder.build("/auth/start")
                .addParameter("scene", FdMode.FD_BIO_ONLY)
                .navigate()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun initDataAndView() {
    }
}
