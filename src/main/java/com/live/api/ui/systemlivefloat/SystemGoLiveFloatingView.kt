/*
 * A floating small-window layout that shows a local camera preview and reacts to preview-close
 * events. bindData must be called after construction: it stores the close callback, finds the
 * container in the inflated layout and starts a LocalPreviewController inside it. The view is
 * registered on the event bus only while attached, so onDestroyPreview fires only in that span,
 * and detaching also destroys the GoMeldeBexManager session. On a close event it logs the reason,
 * then either destroys the manager or invokes the callback with 0 and marks the float closed in
 * PreviewState.
 */
package com.live.api.ui.systemlivefloat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.live.LocalPreviewController
import com.live.api.R
import com.garsavo.event.EventDestroyPreview
import app.common.util.CommonUtils2
import app.event.EventPoster
import golive.GoMeldeBexManager
import live.monitor.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preview.PreviewState

class SystemGoLiveFloatingView : LinearLayout {
    private var mView: View? = null
    private var flContainer: FrameLayout? = null
    private var callback: ((Int) -> Unit)? = null
    private var cameraPreviewHelper: LocalPreviewController? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    init {
        // With this as root, inflate attaches the layout and returns this view, so mView is the
        // view itself.
        mView = inflate(context, R.layout.live_system_samll_window, this)
    }

    fun bindData(callback: ((Int) -> Unit))
    {
        this.callback=callback
        flContainer = mView?.findViewById(R.id.fl_container_float)
        flContainer?.let {
            cameraPreviewHelper = LocalPreviewController(context, it)
            cameraPreviewHelper?.startPreview() //启动预览
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GoMeldeBexManager.destroy()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyPreview(event: EventDestroyPreview) {
        // A null event message is logged with the reason "click".
        LiveMonitor.trackEvent("close_small_window_live", null, null, reason = event.msg ?: "click")
        if (CommonUtils2.isEnabled()) {
            GoMeldeBexManager.destroy()
        } else {
            callback?.invoke(0)
            PreviewState.setFloatClosed(true)
        }
    }


}
