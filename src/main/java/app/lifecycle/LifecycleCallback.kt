/*
 * Hooks for running work once ready, reporting readiness changes, forwarding activity and dialog
 * results, and releasing resources on destroy.
 */
package app.lifecycle

import android.content.Intent

interface LifecycleCallback {
    fun runOnReady(block: () -> Unit)

    fun setLoadingListener(action: ((ready: Boolean) -> Unit)?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun handleDialogResult(type: Int, from: Int?, callback: (() -> Unit)?)

    fun onDestroy()
}
