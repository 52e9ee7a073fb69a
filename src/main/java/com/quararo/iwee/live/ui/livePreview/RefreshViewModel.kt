/*
 * Callback that, only when the success flag is true, restarts auto matching on the fragment's view
 * model with true. A false flag or a null view model does nothing.
 */
package com.quararo.iwee.live.ui.livePreview

/**
 * 刷新视图模型的处理器。
 */
class RefreshViewModel(private val fragment: TabLiveFragment) : Function2<Boolean, Any?, Unit> {
    override fun invoke(isSuccess: Boolean, message: Any?) {
        refreshViewModel(isSuccess, message)
    }

    /**
     * 执行视图模型刷新操作。
     *
     * @param isSuccess 是否成功
     * @param message 消息内容
     */
    fun refreshViewModel(isSuccess: Boolean, message: Any?) {
        if (!isSuccess) return

        fragment.mViewModel?.startAutoMatch(true)
    }
}
