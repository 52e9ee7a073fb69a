/*
 * Contract a page implements to show empty, error and single-button states, set icons and register
 * a retry action.
 */
package app.uikit.action

import androidx.annotation.DrawableRes

interface PageActions {

    fun showEmpty(msg: String)
    fun showError(msg: String)
    fun singleButton(msg: String, action: (() -> Unit)? = null)

    fun setEmptyIcon(@DrawableRes iconRes: Int)
    fun setLoadingIcon(@DrawableRes iconRes: Int)

    fun setRetryAction(action: () -> Unit)
}
