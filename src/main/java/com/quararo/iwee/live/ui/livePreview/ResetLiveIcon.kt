/*
 * Callback that acts only on failure: it resets the live history icon to the live-on drawable and
 * restarts auto matching.
 */
package com.quararo.iwee.live.ui.livePreview

import com.quararo.iwee.live.live.R

/**
 * 重置直播图标的处理器。
 */
class ResetLiveIcon(private val fragment: TabLiveFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        resetLiveIcon(isSuccess)
    }

    /**
     * 执行直播图标重置操作。
     *
     * @param isSuccess 是否成功
     */
    fun resetLiveIcon(isSuccess: Boolean) {
        if (isSuccess) return // 如果成功则返回，不执行重置

        fragment.mBinding?.liveHistory2Icon?.setImageResource(R.drawable.live_on_icon)
        // isSuccess is always false when this line runs, so startAutoMatch always receives false.
        fragment.mViewModel?.startAutoMatch(isSuccess)
    }
}
