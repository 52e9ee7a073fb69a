/*
 * Callback that hides the fragment's loading view, or does nothing when the binding is null.
 */
package com.quararo.iwee.live.ui.livePreview

/**
 * 隐藏加载视图的处理器。
 */
class HideLoadingView(private val fragment: TabLiveFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding?.loadingView?.hide()
    }
}
