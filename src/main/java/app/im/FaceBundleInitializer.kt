/*
 * Reads the face bundle list from the module configuration and either reuses an existing face
 * processor file or starts downloads, then builds and registers the beauty processor.
 * loadFaceBundles always ends by calling initFaceProcessor with whatever face processor path it
 * found before returning. When an ai_face download completes, its MD5 is checked, the file is
 * loaded into FUAIKit on a worker thread, and readiness is flagged in NetworkState. Each download
 * error or completion is reported as a bundle_download event.
 */
package app.im

import android.content.Context
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.util2.Md5Utils
import beauty.ui.BeautyConfig
import com.ralnevan.core.ApmService
import com.base.media.processor.beauty.BeautyModel
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FUAIKit
import java.io.File
import network.NetworkState
import service.ServiceLocator
import app.beauty.resource.ResourceKey
import processor.BeautyProcessor
import threading.ThreadUtils
import user.UserManager
import download.VideoDownloadHelper

object FaceBundleInitializer {
    fun loadFaceBundles(context: Context) {
        // One start time is shared by every item, so each event's time field counts milliseconds
        // from this call, not from that bundle's own download.
        val startTime = System.currentTimeMillis()
        // A null config, or one without face_bundle_config or resources, skips every download, and
        // initFaceProcessor then gets a null path.
        val config = AppConfigManager.moduleConfigStore.get() as com.quararo.config.bean.AppConfiguration?
        var faceProcessorPath: String? = null
        config?.face_bundle_config?.let { bundleConfig ->
            bundleConfig.resources?.forEach { bundleItem ->
                if (!bundleItem.is_download) return@forEach
                // Items not marked for download, or without a URL, are skipped silently.
                val url = bundleItem.url ?: return@forEach
                val md5 = VideoDownloadHelper.toMd5(url)
                val fileExt: String? = VideoDownloadHelper.getFileExt(url)
                // Every bundle goes into an ai_res folder under the app's files directory. A
                // missing extension becomes an empty string in both the lookup and the download
                // call.
                val saveDir = CommonUtils2.getAppContext().filesDir?.absolutePath + File.separator + "ai_res"
                val file = VideoDownloadHelper.getDownloadFile(url, saveDir, null, fileExt ?: "")
                // Only an existing, non-empty file whose item is named ai_face is reused: face
                // readiness is set at once and its path is kept. Every other item takes the
                // download branch, including existing files with other names.
                if (file.exists() && file.length() > 0 && bundleItem.name == "ai_face") {
                    NetworkState.setFaceReady(true)
                    faceProcessorPath = file.absolutePath
                } else {
                    VideoDownloadHelper.download(
                        url,
                        saveDir,
                        fileExt ?: "",
                        object : VideoDownloadHelper.VideoDownloadListener {
                            override fun onStarted(
                                task: com.liulishuo.filedownloader.BaseDownloadTask?,
                                url: String?,
                                file: File?
                            ) {
                            }
                            override fun onProgress(
                                task: com.liulishuo.filedownloader.BaseDownloadTask?,
                                url: String?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }
                            override fun onPaused(
                                task: com.liulishuo.filedownloader.BaseDownloadTask?,
                                url: String?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }
                            override fun onError(
                                task: com.liulishuo.filedownloader.BaseDownloadTask?,
                                url: String?,
                                code: Int,
                                throwable: Throwable?
                            ) {
                                // A failure is tracked as state fail, with the throwable's message
                                // or an empty string.
                                ApmService.getEventService().track("bundle_download") {
                                    this["result"] = bundleItem.name ?: ""
                                    this["time"] = (System.currentTimeMillis() - startTime).toString()
                                    this["member"] = UserManager.currentMemberId() ?: ""
                                    this["state"] = "fail"
                                    this["errMsg"] = throwable?.message ?: ""
                                }
                            }
                            override fun onCompleted(
                                task: com.liulishuo.filedownloader.BaseDownloadTask?,
                                url: String?,
                                file: File
                            ) {
                                // Only the ai_face bundle is verified and loaded; other completed
                                // bundles are just reported.
                                if (bundleItem.name == "ai_face") {
                                    faceProcessorPath = file.absolutePath
                                    faceProcessorPath?.let {
                                        val fileMd5 = Md5Utils.getMd5OfFile(file)
                                        val md5Value = bundleItem.md5
                                        // The file's MD5 must equal the md5 from the bundle
                                        // config. On a mismatch a non-empty file is deleted, so
                                        // the existence check will not reuse it on a later call.
                                        if (fileMd5 == md5Value) {
                                            // Both flags are set only after loadAIProcessor
                                            // returns on the worker thread, processor-loaded first
                                            // and then face-ready.
                                            ThreadUtils.runAsync {
                                                FUAIKit.getInstance().loadAIProcessor(it, FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
                                                NetworkState.setProcessorLoaded(true)
                                                NetworkState.setFaceReady(true)
                                            }
                                        } else {
                                            if (file.exists() && file.length() > 0) {
                                                file.delete()
                                            }
                                        }
                                    }
                                }
                                // A success event is sent for every completed download, whatever
                                // the MD5 outcome was.
                                ApmService.getEventService().track("bundle_download") {
                                    this["result"] = bundleItem.name ?: ""
                                    this["time"] = (System.currentTimeMillis() - startTime).toString()
                                    this["member"] = UserManager.currentMemberId() ?: ""
                                    this["state"] = "success"
                                }
                            }
                        }
                    )
                }
            }
        }
        // Gets the path of an ai_face file that already existed, or null when none was found.
        initFaceProcessor(context, faceProcessorPath)
    }

    /**
     * A null faceBundlePath leaves the extra resource map empty, so no AI_FACE_PROCESSOR entry
     * reaches the processor.
     */
    fun initFaceProcessor(context: Context, faceBundlePath: String?) {
        ServiceLocator.init(context)

        // 1. 准备一个 Map 来持有所有动态下载的资源
        val extraResources = mutableMapOf<ResourceKey, String>()

        // 2. 将动态路径放入 Map
        faceBundlePath?.let {
            extraResources[ResourceKey.AI_FACE_PROCESSOR] = it
        }

        // 3. 使用 Builder 进行配置
        val serviceBuilder =
            BeautyProcessor.create(context) {
                setExtraResources(extraResources)

                // Defaults come from BeautyConfig's current values. Filter strength is read under
                // FilterLevel_ plus the filter name, so a filter named x reads FilterLevel_x, and
                // it falls back to 0.0 when no level is stored.
                setDefaultBeautyModel(
                    BeautyModel(
                        type = BeautyConfig.currentFilter.filterName,
                        strength = BeautyConfig.filterLevels["FilterLevel_" + BeautyConfig.currentFilter.filterName]?.toDouble() ?: 0.0,

                        // 对应美肤
                        colorIntensity = BeautyConfig.colorLevel.toDouble(),

                        // 对应美型
                        faceShape = BeautyConfig.cheekThinningLevel.toDouble(),
                        faceShapeType = 4,
                        faceShapeIntensity = 1.0,
                        faceShapeChin = BeautyConfig.chinIntensity.toDouble(),
                        faceShapeForehead = BeautyConfig.foreheadIntensity.toDouble(),
                        eyeEnlarging = BeautyConfig.eyeEnlargeLevel.toDouble(),
                    )
                )
                saveBeautyParams(true)
            }
        // The builder's config is changed after create and before register, to at most 4 faces at
        // intensity 1.0.
        val config = serviceBuilder.config()
        config.setMaxFaces(4)
        config.setIntensity(1.0)
        ServiceLocator.register(serviceBuilder)
    }
}
