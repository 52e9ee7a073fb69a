package app.live

import android.content.Context
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import app.beauty.FuControlListener
import app.common.util.CommonUtils2
import logging.LoggerProvider as LogHelper
import service.ServiceLocator
import beauty.ui.BeautyConfig
import com.base.media.processor.beauty.BeautyModel
import com.core.rtc.RtcService
import com.core.rtc.service.IRtcService
import com.live.makeup.beautypanel.BeautyFilter

/**
 * 管理本地预览相关逻辑：
 *  - 初始化 TextureView 和本地 RTC 预览
 *  - 处理美颜参数的下发与恢复
 */
class LocalPreviewController(
    context: Context,
    previewContainer: FrameLayout
) {
    /**
     * The tag is taken from the class name, so renaming the class also changes the log tag.
     */
    companion object {
        private val TAG: String = LocalPreviewController::class.java.simpleName
    }

    var previewView: TextureView? = null
        private set

    private var rtcService: IRtcService? = null

    /**
     * Views are set up first, then the RTC service, then saved beauty settings are restored.
     * beautyListener is declared below this block and is not assigned yet while it runs, so this
     * block must not use it.
     */
    init {
        previewView = TextureView(context)
        // The container is cleared first, so it only ever holds this preview view.
        previewContainer.removeAllViews()
        previewContainer.addView(
            previewView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Uses the application context rather than the given one, so the service is not bound to
        // the caller's context.
        rtcService = RtcService.getInstance(CommonUtils2.getAppContext())

        // 恢复之前保存的美颜参数
        ServiceLocator.videoProcessor()
            ?.config
            ?.beautyModel
            ?.let { restoreSavedBeautyParameter(it) }
    }

    /**
     * Each setter writes to whatever processor config exists at call time. If there is no
     * processor or config, the change is silently dropped.
     */
    val beautyListener: FuControlListener = object : FuControlListener {

        override fun setFilterStrength(strength: Float) {
            ServiceLocator.videoProcessor()?.config?.setFilterStrength(strength)
        }

        override fun setSmoothLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setSmoothLevel(level)
        }

        override fun setWhiteningLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setWhiteningLevel(level)
        }

        override fun setRuddyLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setRuddyLevel(level)
        }

        override fun setSharpenLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setSharpenLevel(level)
        }

        override fun setFaceLiftLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setFaceLiftLevel(level)
        }

        override fun setFilter(filter: BeautyFilter?) {
            // A null filter is ignored and leaves the current filter as it is.
            filter?.let {
                ServiceLocator.videoProcessor()?.config?.setFilter(it.filterName)
            }
        }

        override fun setMakeupLevel(level: Float) {
            ServiceLocator.videoProcessor()?.config?.setMakeupLevel(level)
        }
    }

    /**
     * Copies the saved model into BeautyConfig, converting each level to Float. The filter level
     * is stored under the saved filter's name.
     */
    fun restoreSavedBeautyParameter(savedBeautyModel: BeautyModel) {
        BeautyConfig.setCurrentFilter(BeautyFilter.fromFilterName(savedBeautyModel.filterName))
        BeautyConfig.getFilterLevels()[savedBeautyModel.filterName] =
            savedBeautyModel.filterLevel.toFloat()

        // Logs after writing, so it shows the values read back from BeautyConfig.
        LogHelper.logger().d(
            TAG,
            "restoreSavedBeautyParameter :: savedFilter = " + savedBeautyModel.filterName + "/" +
                savedBeautyModel.filterLevel + ", filter = " + BeautyConfig.getCurrentFilter() + "/" +
                BeautyConfig.getFilterLevels()[savedBeautyModel.filterName]
        )

        BeautyConfig.setChinIntensity(savedBeautyModel.chinLevel.toFloat())
        BeautyConfig.setEyeEnlargeLevel(savedBeautyModel.eyeEnlargingLevel.toFloat())
        BeautyConfig.setCheekThinningLevel(savedBeautyModel.cheekThinLevel.toFloat())
        BeautyConfig.setColorLevel(savedBeautyModel.colorLevel.toFloat())
        BeautyConfig.setForeheadIntensity(savedBeautyModel.foreHeadLevel.toFloat())
        BeautyConfig.setBlurLevel(savedBeautyModel.blurLevel.toFloat())
    }

    fun startPreview() {
        LogHelper.logger().i(TAG, "startLocalPreview :: ")

        // Does nothing if there is no preview view.
        this.previewView?.let {
            rtcService?.startLocalPreview(it)
        }
    }

    fun stopPreview() {
        LogHelper.logger().i(TAG, "stopLocalPreview :: ")

        rtcService?.stopLocalPreview()
    }
}
