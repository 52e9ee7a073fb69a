/*
 * Builds the banned-user page on the given PageActions: the banned title as the error text, the
 * ban reason as the empty text, one force-logout-confirm button and its icons.
 */
package com.zaldanor.home

import android.content.Context
import app.uikit.action.PageActions
import com.iweetalk.R

internal class BannedHintDialogBuilder(
    private val context: Context,
    private val reason: String,
    private val fragment: MainFragment
) : (PageActions) -> Unit {
    override fun invoke(actions: PageActions) {
        actions.run {
            showError(this@BannedHintDialogBuilder.context.getString(R.string.main_user_banned_title))
            showEmpty(this@BannedHintDialogBuilder.reason)
            singleButton(this@BannedHintDialogBuilder.context.getString(R.string.force_logout_confirm))
            setEmptyIcon(R.drawable.unregister_btn_red)
            setLoadingIcon(R.color.black)
            // The retry action sets the fragment's isShowingAppeal back to false.
            setRetryAction(ResetAppealAction(this@BannedHintDialogBuilder.fragment))
        }
    }
}
