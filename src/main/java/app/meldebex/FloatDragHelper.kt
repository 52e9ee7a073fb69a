package app.meldebex

import app.alreno.FloatingWindowManager
import preview.PreviewState

object FloatDragHelper {

    /**
     * Unlike MeldeBexManager.dismissFloat, this leaves the showing flag untouched.
     */
    fun dismissFloatIfShowing() {
        //悬浮框关闭，删除悬浮框
        if (PreviewState.isEnabled()) {
            FloatingWindowManager.getInstance()?.remove()
        }
    }

    fun onFloatMoveY(y: Float) {

    }

    fun onFloatMoveX(x: Float) {

    }
}
