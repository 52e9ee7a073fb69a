package com.core.uikit.component

import androidx.fragment.app.DialogFragment
import com.core.uikit.view.ConfirmQuitDialog

/** Notice dialogs built from a config: a title, a text and one button that closes it. */
object ComponentDialogs {
    class Config {
        var title: String? = null
        var content: String? = null
        var positiveText: String? = null
    }

    fun create(cancelable: Boolean, canceledOnTouchOutside: Boolean, block: (Config) -> Unit): DialogFragment {
        val config = Config().also(block)
        return ConfirmQuitDialog.newInstance(
            title = config.title,
            content = config.content,
            confirmText = config.positiveText,
            singleButton = true,
            cancelable = cancelable,
            canceledOnTouchOutside = canceledOnTouchOutside
        ) { }
    }
}
