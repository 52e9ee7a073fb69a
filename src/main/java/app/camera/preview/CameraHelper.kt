/*
 * Wraps the legacy android.hardware.Camera API as one shared camera. openCamera picks a camera by
 * facing and applies the frame rate, recording hint, sizes and auto focus. startPreviewWithDisplay
 * or startPreview then starts frames, stopPreview pauses them and releaseCamera frees the device.
 * The camera reference and isPreviewing are shared state, so openCamera must succeed before any
 * preview call.
 */
package app.camera.preview

import android.hardware.Camera
import android.util.Log
import android.view.SurfaceHolder
import com.live.api.view.cameraPreview.CameraSurfaceView
import com.live.api.view.cameraPreview.NoCameraException
import logging.LoggerProvider as LogHelper
import java.io.IOException

object CameraHelper {
    private val TAG = CameraHelper::class.java.simpleName

    // 相机管理
    var camera: Camera? = null
        private set

    /**
     * Stays [0, 0] until setPreviewSize finds a size with both values positive.
     */
    var previewSize = intArrayOf(0,0)
        private set
    private var previewWidth : Int = 0
    private var previewHeight : Int = 0

    private var displayOrientation  = 0

    /**
     * Lets startPreview and stopPreview skip repeated calls; releaseCamera clears it.
     */
    private var isPreviewing = false
  // callbcak
    private fun onAutoFocus(success: Boolean, camera: Camera?) {

        if (success) {
            // 自动聚焦成功

            LogHelper.instance.logger.debug(TAG,"openCamera::camera autoFocus success")

        } else {
            LogHelper.instance.logger.debug(TAG,"openCamera::camera autoFocus failure")
        }
    }

    /**
     * desiredFps uses the API's scale of 1000, e.g. 30000 for 30 fps. A supported fixed range
     * equal to it is written into parameters. Otherwise the current range is read back: a fixed
     * range is used as is, and [15000, 30000] gives 30000 / 2 = 15000.
     */
    private fun chooseFpsRange(parameters: Camera.Parameters, desiredFps: Int): Int {

        var previewFps = 0

        // 检测设备是否支持
        for (range in parameters.supportedPreviewFpsRange ?: emptyList()){

            if (range[0] == range[1] && range[0] == desiredFps){

                parameters.setPreviewFpsRange(range[0],range[1])
                previewFps = range[0]

                break
            }
        }

        // 不支持的设备处理

        if (previewFps == 0){

            val range = IntArray(2)

            for (i in range.indices){
                range[i] = 0
            }

            parameters.getPreviewFpsRange(range)

            previewFps = if (range[0] == range[1]) range[0] else range[1] / 2
        }


        return previewFps
    }

    /**
     * Sets the exact size if the device lists it, else the preferred video size. For example,
     * asking 1000x1000 where 1920x1080 is preferred returns [1920, 1080]. With neither it returns
     * [0, 0] and leaves parms unchanged.
     */
    fun choosePreviewSize(
        parms: Camera.Parameters,
        width: Int,
        height: Int
    ): IntArray {
        // Try to get preview size that matches desired.
        val preferredPreviewSizeForVideo = parms.preferredPreviewSizeForVideo

        for (size in parms.supportedPreviewSizes) {
            if (size.width == width && size.height == height) {
                parms.setPreviewSize(width, height)
                return intArrayOf(width, height)
            }
        }
        Log.e(TAG, "Unable to set preview size to " + width + "x" + height)

        // Give up and use the default.
        if (preferredPreviewSizeForVideo != null) {
            parms.setPreviewSize(
                preferredPreviewSizeForVideo.width,
                preferredPreviewSizeForVideo.height
            )
            return intArrayOf(
                preferredPreviewSizeForVideo.width,
                preferredPreviewSizeForVideo.height
            )
        }

        return intArrayOf(0, 0)
    }

    /**
     * Returns at once if a camera is already open, ignoring new arguments until releaseCamera. If
     * switching focus to auto throws, it returns with the camera open and no autoFocus call.
     */
    @Throws(NoCameraException::class)
    fun openCamera(cameraSurfaceView: CameraSurfaceView, fps: Int, width: Int, height: Int, backCameraFront:Boolean = true) {
        if (null != camera) {
            return
        }

        previewWidth = width
        previewHeight = height

        // 打开相机
        val info = Camera.CameraInfo()
        val numCameras = Camera.getNumberOfCameras()

        for (i in 0 until numCameras) {
            Camera.getCameraInfo(i, info)

            // backCameraFront true wants a front-facing camera, false a back-facing one; the first
            // match is opened.
            if (info.facing == (if (backCameraFront) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK)) {
                camera = Camera.open(i)
                break
            }
        }

        // Camera.open() opens the first back-facing camera, or returns null if there is none.
        if (null == camera) {
            camera = Camera.open()
        }

        if (camera == null) {
            throw NoCameraException("没有找到相机设备")
        }

        // 设置 相机参数
        val parameters = camera!!.parameters
        chooseFpsRange(parameters, fps * 1000)

        // 摄像：需要将该项设置为true
        parameters.setRecordingHint(true)
        camera!!.parameters = parameters

        setPreviewSize(camera!!, previewWidth, previewHeight)

        setPictureSize(camera!!, previewWidth, previewHeight)

        LogHelper.instance.logger.debug(TAG, "mOrientation $displayOrientation")

        camera!!.setDisplayOrientation(displayOrientation)

        // 设置自动对焦
        if ("auto" != camera!!.parameters.focusMode) {
            // Auto and macro modes are kept; any other mode is switched to auto.
            if ("macro" != camera!!.parameters.focusMode) {
                try {
                    val parametersSetting = camera!!.parameters
                    parametersSetting.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    camera!!.parameters = parametersSetting
                } catch (e: Exception) {
                    LogHelper.instance.logger.error(TAG,"openCamera::failure::set focus auto failue")

                    return
                }
            }
        }

        try {
            // Runs one focus pass whose result is only logged; a failure here leaves the camera
            // open.
            camera!!.autoFocus { success, camera -> onAutoFocus(success,camera) }
        }catch (ex:java.lang.Exception){
            LogHelper.instance.logger.error(TAG,"openCamera::failure::exception = ${ex.message}")
        }
    }

    /***释放相机**/
    fun releaseCamera() {

        // Resets camera and isPreviewing so openCamera can open a device again.
        if (camera != null) {
            camera!!.stopPreview()
            camera!!.release()
            camera = null
            isPreviewing = false
        }
    }

    /**
     * Since choosePreviewSize also writes the preview size into params, assigning params here
     * applies that preview size to the camera. The picture size changes only when the device
     * supports the same dimensions.
     */
    private fun setPictureSize(camera: Camera, width: Int, height: Int) {

        val params = camera.parameters

        val targetSize = choosePreviewSize(params, width, height)

        if (targetSize[0] > 0) {
            if (params.supportedPictureSizes?.any { it.width == targetSize[0] && it.height == targetSize[1] } == true) {
                params.setPictureSize(targetSize[0], targetSize[1])
            }
            camera.parameters = params
        }
    }

    /**
     * Only records the size in previewSize; params are not assigned back here.
     */
    private fun setPreviewSize(camera: Camera, expectWidth: Int, expectHeight: Int) {

        val params = camera.parameters

        LogHelper.instance.logger.debug(TAG, "setPreviewSize:: expectWidth = $expectWidth, expectHeight = $expectHeight")

        val size = choosePreviewSize(params, expectWidth, expectHeight)

        LogHelper.instance.logger.debug(TAG, "setPreviewSize:: afeter calc size = [${size[0]},${size[1]}]")

        if (size[0] > 0 && size[1] > 0) {
            previewSize = size
        }
    }


    /**
     * Starts frames without attaching a display; with no camera or a running preview it only logs.
     */
    fun startPreview() {
        val c = camera

        if (c != null) {
            if (!isPreviewing) {
                c.startPreview()
                isPreviewing = true
            } else{
                LogHelper.instance.logger.debug(TAG,"startPreview:: fail :: isPreviewing is already true")
            }

        }else{
            LogHelper.instance.logger.debug(TAG,"startPreview::")
        }
    }

    /**
     * Marks isPreviewing even if it was already set. A null holder does nothing, and an
     * IOException is logged without starting preview.
     */
    @Throws(NoCameraException::class)
    fun startPreviewWithDisplay(surfaceHolder: SurfaceHolder?, orientation: Int) {
        val c = camera
        if (c != null) {
            if (surfaceHolder != null) {
                try {
                    c.setPreviewDisplay(surfaceHolder)
                    c.setDisplayOrientation(orientation)
                    c.startPreview()
                    isPreviewing = true

                    LogHelper.instance.logger.debug(TAG,"orientation = $orientation")
                } catch (ioe: IOException) {
                    LogHelper.instance.logger.error(TAG,ioe.message)
                }
            }
        } else{
            throw NoCameraException("没有找到相机设备")
        }
    }

    /**
     * Leaves the camera open for a later startPreview.
     */
    fun stopPreview() {
        val c = camera

        if (c != null) {
            if (isPreviewing) {
                c.stopPreview()
                isPreviewing = false
            }else{
                LogHelper.instance.logger.debug(TAG,"stopPreview:: fail :: isPreviewing is already false")
            }
        }
    }
}
