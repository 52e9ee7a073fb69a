/*
 * Supplies a SmartRefreshLayout header that plays SVGA effects during pull-to-refresh.
 * Construction inflates the refresh layout and keeps its animation view. onStateChanged drives the
 * effect: it plays the header effect on PullDownToRefresh and the finish effect on RefreshFinish,
 * and it stops the effect on None. setEffectNames replaces both file names, and a null or empty
 * header name skips the pull effect. onFinish holds the finished header open for 1000 ms.
 */
package com.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshHeader as HeaderComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import v4.StringUtils
import com.core.uikit.R
import refreshui.LogProvider

@SuppressLint("RestrictedApi")
class RefreshHeader(context: Context) : HeaderComponent {

    /**
     * Must stay above init: initializers run in source order, so a null initializer placed below
     * init would erase the view inflated there.
     */
    private var view: View? = null
    private var svgaImageView: UiKitSVGAImageView? = null

    init {
        initView(context)
    }

    private var headerEffectName: String? = "refresh_header.svga"
    private var finishEffectName: String? = "refresh_finish.svga"

    companion object {
        val TAG = RefreshHeader::class.java.simpleName
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return view!!
    }

    fun initView(context: Context) {
        view = View.inflate(context, R.layout.uikit_refresh_view, null)
        svgaImageView = view?.findViewById(R.id.svgaImageView)
    }

    /**
     * 设置动效文件名
     */
    fun setEffectNames(effectHeader: String?, finishHeader: String?) {
        headerEffectName = effectHeader
        finishEffectName = finishHeader
    }

    private fun playEffect(effectName: String) {
        // Stops whatever is running, such as the pull effect still looping when RefreshFinish
        // arrives, before the new file starts.
        stopEffect()
        svgaImageView?.setmLoops(0)
        svgaImageView?.showEffect(effectName)
    }

    private fun stopEffect() {
        svgaImageView?.stopEffect()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        LogProvider.logger.i(TAG, "onStartAnimator")
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
                stopEffect()
            }

            RefreshState.PullDownToRefresh -> {
                if (!headerEffectName.isNullOrEmpty()) {
                    // The fallback exists only because a mutable property cannot be smart-cast;
                    // the check above already excludes null.
                    playEffect(headerEffectName ?: "refresh_header.svga")
                }
            }

            RefreshState.RefreshFinish -> {
                if (!StringUtils.isEmpty(finishEffectName)) {
                    playEffect(finishEffectName ?: "refresh_finish.svga")
                }
            }

            else -> {
            }
        }
        LogProvider.logger.i(TAG, " onStateChanged  ::  newState =  $newState ")
    }

    override fun autoOpen(delayed: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds (here 1000) after the refresh completes before
        // closing the header, and the finish effect plays during that time.
        return 1000
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
