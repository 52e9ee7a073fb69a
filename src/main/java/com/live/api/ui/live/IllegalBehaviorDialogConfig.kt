/*
 * Fills a PageActions hint dialog from an illegal-behavior event. The title and body come from the
 * event message, the icon color is white, and the message supplies the label for a single button.
 * That button only logs, through KickOutConfirmAction. The retry action clears the fragment's
 * custom illegal message.
 */
package com.live.api.ui.live

import androidx.core.content.ContextCompat
import com.live.api.R
import com.garsavo.event.EventIllegalBehavior
import app.common.util.CommonUtils2
import app.uikit.action.PageActions

class IllegalBehaviorDialogConfig(
    private val behavior: EventIllegalBehavior,
    private val fragment: LiveFragment,
) : (PageActions) -> Unit {
    override fun invoke(hintDialog: PageActions) {
        hintDialog.showError(behavior.msg.title)
        hintDialog.showEmpty(behavior.msg.body)
        hintDialog.setLoadingIcon(
            ContextCompat.getColor(
                CommonUtils2.getAppContext(),
                R.color.white
            )
        )
        hintDialog.singleButton(behavior.msg.button_content, KickOutConfirmAction)
        hintDialog.setRetryAction(KickOutExitAction(fragment))
    }
}
