/*
 * Callback that stores a dismissed flag for the go-live tips in the default cache, then hides the
 * tips layout.
 */
package com.quararo.iwee.live.ui.livePreview

import android.view.View
import app.storage.StorageManager2

/**
 * 隐藏直播入口提示的处理器。
 */
class HideGoLiveTips(private val fragment: TabLiveFragment) : Function0<Unit> {
    override fun invoke() {
        StorageManager2.getDefaultCache().put("PREF_KEY_GO_LIVE_TIPS", true)
        // If the binding is null, the flag is still stored but no view changes.
        fragment.mBinding?.goLiveTipsLayout?.visibility = View.GONE
    }
}
