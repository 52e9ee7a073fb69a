/*
 * Hosts the local camera preview for a live room and bridges the beauty panel to the video
 * processor. Construction replaces the container's children with a full-size TextureView, fetches
 * the RTC service and copies any beauty model saved in the processor config into BeautyConfig, so
 * the panel starts from the saved values. startPreview hands the view to the RTC service to render
 * into, and stopPreview ends it; both rely on construction having run first. Panel changes flow
 * through ProcessorBeautyListener, which writes each value straight into the current processor
 * config.
 */
package app.live

import android.content.Context
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import app.beauty.FuControlListener
import app.common.util.CommonUtils2
import logging.LoggerProvider as LogHelper
import processor.ProcessorProvider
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
    companion object {
        private val TAG: String = LocalPreviewController::class.java.simpleName
    }

    var previewView: TextureView? = null
        private set

    private var rtcService: IRtcService? = null

    init {
        previewView = TextureView(context)
        // Clearing first leaves the new TextureView as the container's only child, so building a
        // second controller on the same container drops the earlier preview view.
        previewContainer.removeAllViews()
        previewContainer.addView(
            previewView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The service is fetched with the application context, not with the context passed to the
        // constructor.
        rtcService = RtcService.getInstance(CommonUtils2.getAppContext())

        // 恢复之前保存的美颜参数
        ProcessorProvider.getVideoProcessor()
            ?.getConfig()
            ?.beautyModel
            ?.let { restoreSavedBeautyParameter(it) }
    }

    /**
     * Every controller shares the one ProcessorBeautyListener object, so all of them write into
     * the same processor config.
     */
    val beautyListener: FuControlListener = ProcessorBeautyListener

    /**
     * Copies the saved model into BeautyConfig, converting each level to Float. The filter level
     * is stored under BeautyConfig's key for it, "FilterLevel_" and the filter's name, where the
     * beauty panel reads it.
     */
    fun restoreSavedBeautyParameter(savedBeautyModel: BeautyModel) {
        BeautyConfig.currentFilter = BeautyFilter.fromFilterName(savedBeautyModel.type)
        BeautyConfig.filterLevels["FilterLevel_" + savedBeautyModel.type] =
            savedBeautyModel.strength.toFloat()

        LogHelper.logger().d(
            TAG,
            "restoreSavedBeautyParameter :: savedFilter = " + savedBeautyModel.type + "/" +
                savedBeautyModel.strength + ", filter = " + BeautyConfig.currentFilter + "/" +
                BeautyConfig.filterLevels["FilterLevel_" + savedBeautyModel.type]
        )

        // Model fields map to differently named config fields, e.g. faceShape feeds
        // cheekThinningLevel and colorIntensity feeds colorLevel.
        BeautyConfig.chinIntensity = savedBeautyModel.faceShapeChin.toFloat()
        BeautyConfig.eyeEnlargeLevel = savedBeautyModel.eyeEnlarging.toFloat()
        BeautyConfig.cheekThinningLevel = savedBeautyModel.faceShape.toFloat()
        BeautyConfig.colorLevel = savedBeautyModel.colorIntensity.toFloat()
        BeautyConfig.foreheadIntensity = savedBeautyModel.faceShapeForehead.toFloat()
        BeautyConfig.blurLevel = savedBeautyModel.blurLevel.toFloat()
    }

    fun startPreview() {
        LogHelper.logger().i(TAG, "startLocalPreview :: ")

        // Nothing is rendered and no error is raised when the RTC service is null.
        this.previewView?.let {
            rtcService?.startLocalPreview(it)
        }
    }

    fun stopPreview() {
        LogHelper.logger().i(TAG, "stopLocalPreview :: ")

        rtcService?.stopLocalPreview()
    }
}

object ProcessorBeautyListener : FuControlListener {

    /**
     * Each setter looks the video processor up again at call time; when none is present the value
     * is dropped, not kept for later.
     */
    override fun setFilterStrength(strength: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setFilterStrength(strength)
    }

    override fun setSmoothLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setSmoothLevel(level)
    }

    override fun setWhiteningLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setWhiteningLevel(level)
    }

    override fun setRuddyLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setRuddyLevel(level)
    }

    override fun setSharpenLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setSharpenLevel(level)
    }

    override fun setFaceLiftLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setFaceLiftLevel(level)
    }

    /**
     * A null filter is ignored; otherwise only its filterName string reaches the processor config.
     */
    override fun setFilter(filter: BeautyFilter?) {
        filter?.let {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setFilter(it.filterName)
        }
    }

    override fun setMakeupLevel(level: Float) {
        ProcessorProvider.getVideoProcessor()?.getConfig()?.setMakeupLevel(level)
    }
}
