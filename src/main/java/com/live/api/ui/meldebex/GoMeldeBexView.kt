package com.live.api.ui.meldebex

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.event.EventPoster
import app.live.LocalPreviewController
import app.meldebex.MeldeBexManager
import com.quararo.common.meldebex.FloatingMagnetView
import com.live.api.R
import com.garsavo.event.EventDestroyPreview
import live.monitor.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preview.PreviewState

/**
 * Float that shows the local camera preview; it dismisses itself through MeldeBexManager on the
 * close event or when detached, and stops its preview when detached.
 */
class GoMeldeBexView : FloatingMagnetView {
    private val mView = inflate(context, R.layout.live_go_live_float_view, this)
    private var flContainer: FrameLayout? = null
    private var cameraPreviewHelper: LocalPreviewController? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defSt: Int) : super(context, attrs, defSt)

    fun initView() {
        flContainer = mView?.findViewById(R.id.fl_container_float)
        if (flContainer != null) {
            // The preview starts only if the inflated layout has the container; otherwise no
            // controller is created.
            cameraPreviewHelper = LocalPreviewController(context, flContainer!!)
            cameraPreviewHelper?.startPreview()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so close events reach just a float that is on screen.
        EventPoster.register(this)
    }

    //关闭预览
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyPreview(event: EventDestroyPreview) {
        // A null message is tracked as a click close.
        val source = event.msg ?: "click"
        LiveMonitor.track(
            "close_small_window_live",
            null,
            null,
            source = source
        )
        MeldeBexManager.dismissFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here too means removal by any path goes through the manager, not only the
        // close event.
        MeldeBexManager.dismissFloat()
        // The camera is let go with the float, unless the go-live page is open and has taken over
        // the preview they share.
        if (!PreviewState.isRunning) cameraPreviewHelper?.stopPreview()
        EventPoster.unregister(this)
    }
}
