/*
 * Supplies a SmartRefreshLayout footer that plays an SVGA effect while the user pulls up to load
 * more. Construction inflates a layout and keeps its animation view. onStateChanged starts the
 * effect on PullUpToLoad and stops it when the state returns to None. effectName is the state
 * shared between setEffectName and onStateChanged, and every state change is logged.
 */
package com.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshFooter as FooterComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.core.uikit.R
import refreshui.RefreshHelper

@SuppressLint("RestrictedApi")
class RefreshFooter(context: Context) : FooterComponent {

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order; if this null initializer came after init, it would erase the view inflated there.
     */
    private var view: View? = null
    private var svgaImageView: UiKitSVGAImageView? = null

    init {
        initView(context)
    }

    private var effectName: String? = "refresh_footer.svga"

    companion object {
        val TAG = RefreshFooter::class.java.simpleName
    }

    /**
     * Translate makes the footer move along with the content instead of changing its height.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        // Not null after construction, because init calls initView.
        return view!!
    }

    fun initView(context: Context) {
        view = View.inflate(context, R.layout.uikit_refresh_view, null)
        svgaImageView = view?.findViewById(R.id.svgaImageView)
    }

    /**
     * 设置动效文件名
     */
    fun setEffectName(effectHeader: String?, finishHeader: String?) {
        effectName = effectHeader
    }

    private fun playEffect(effectName: String) {
        svgaImageView?.setmLoops(0)
        svgaImageView?.showEffect(effectName)
    }

    private fun stopEffect() {
        svgaImageView?.stopEffect()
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

            RefreshState.PullUpToLoad -> {
                if (!effectName.isNullOrEmpty()) {
                    // The fallback only satisfies the non-null parameter: a mutable property
                    // cannot be smart-cast, and the check above already excludes null.
                    playEffect(effectName ?: "refresh_footer.svga")
                }
            }

            else -> {
            }
        }
        RefreshHelper.logger.i(TAG, " onStateChanged  ::  newState =  $newState ")
    }

    override fun autoOpen(delayed: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Zero lets the layout close the footer without any extra delay once loading finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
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

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
