/*
 * Shows the camera preview on a surface and drives autofocus from device motion. After onStart
 * adds the holder callback, three surface events drive the camera: creation opens it with the size
 * given to setCameraSize, each change starts the preview on the holder, and destruction releases
 * it. Half a second after creation, the view scales and shifts itself so the preview fills it and
 * the overflow is cropped. The shared FocusSensorController calls focus when the device becomes
 * still. Focus then locks that controller for two seconds through the main-thread handler, and
 * onStop clears any unlock still pending on that handler.
 */
package com.live.api.view.cameraPreview

import android.content.Context
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.camera.preview.CameraHelper
import app.common.util.ToastUtils
import logging.LoggerProvider as LogHelper

class CameraSurfaceView : SurfaceView, SurfaceHolder.Callback {

    companion object {
        const val TAG = "CameraSurfaceView"
    }

    private val tagName = CameraSurfaceView::class.java.simpleName
    var surfaceHolder: SurfaceHolder? = null
    var mSensorController: FocusSensorController? = null
    /**
     * Passed to startPreviewWithDisplay on every surface change; nothing shown here sets it, so it
     * stays 0.
     */
    private var mOrientation = 0
    private var mAspectRatio = 0f
    /**
     * Camera size from setCameraSize, -1 until then; openCamera, setAspectRatio2 and
     * calculateSurfaceHolderTransform all read it.
     */
    private var cameraViewWidth = -1
    private var cameraViewHeight = -1
    /**
     * Main-looper handler that runs the delayed focus unlock; onStop drops anything still queued
     * on it.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    val TAG: String
        get() = tagName

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
        initSet(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i) {
        init(context)
        initSet(context, attributeSet)
    }

    /**
     * Caches the holder and the process-wide sensor controller; the logged sizes are read during
     * construction, before any layout has happened.
     */
    fun init(context: Context) {
        surfaceHolder = holder
        mSensorController = FocusSensorController.getInstance(context)
        LogHelper.getLogger().info(tagName, "init::height = $height , width = $width , measureHeight = $measuredHeight , measureWidth = $measuredWidth")
    }


    fun initSet(context: Context, attributeSet: AttributeSet) {
    }

    /**
     * Surface callbacks, and so opening the camera, begin only after this runs; onStart is its
     * caller here.
     */
    fun addCallback() {
        surfaceHolder?.addCallback(this)
    }

    /**
     * Starts a one-shot autofocus with no completion callback. It then locks the sensor
     * controller, so no further still events fire until the unlock posted 2000 ms later. Any
     * exception is only logged.
     */
    fun focus() {
        try {
            val camera = CameraHelper.camera
            camera?.autoFocus(null)
            LogHelper.getLogger().info(tagName, "focus()")
            mSensorController?.lockFocus2()
            mHandler.postDelayed({ mSensorController?.unlockFocus2() }, 2000);
        } catch (e: Exception) {
            LogHelper.getLogger().info(tagName, e.message)
        }

    }

    /**
     * The listener has to be set again on each start because unregisterSensor clears it.
     */
    fun onStart() {
        LogHelper.getLogger().info(tagName, "onStart::")
        addCallback()
        mSensorController?.registerSensor()
        mSensorController?.setFocusListener(object : FocusSensorController.FocusListener {
            override fun onStillDetected() {
                focus()
            }

        })
    }

    fun onStop() {
        LogHelper.getLogger().info(tagName, "onStop::")
        mSensorController?.unregisterSensor()

        // Also drops a pending focus unlock posted by focus.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a centre-crop matrix. The axis on which the camera frame is relatively longer is
     * stretched by the ratio of the two aspect ratios, the other axis stays at 1, and the
     * translation recentres the stretched content. Example: a 1920x1080 camera in a 1080x1920 view
     * gives aspect 1.778 against 0.5625, so scaleX is about 3.16, scaleY is 1 and translationX is
     * (1080 - 3413) / 2, about -1167. Returns null when either size has a side that is not
     * positive.
     */
    fun setAspectRatio(cameraWidth: Int, cameraHeight: Int): Matrix? {
        val viewHeight = height
        val viewWidth = width
        return if (cameraHeight > 0 && cameraWidth > 0) {
            if (viewHeight > 0 && viewWidth > 0) {
                LogHelper.getLogger().debug(tagName, "setAspectRatio::  cameraHeight = $cameraHeight, cameraWidth = $cameraWidth, viewHeight = $viewHeight, viewWidth = $viewWidth")
                val aspectRatio = cameraWidth / cameraHeight.toFloat()
                var initAspect = 1.0f
                var initAspect2 = 1.0f

                val viewAspectRatio = viewWidth / viewHeight.toFloat()
                if (viewAspectRatio < aspectRatio) {
                    initAspect = (aspectRatio / viewAspectRatio)
                } else {
                    initAspect2 = viewAspectRatio / aspectRatio
                }
                LogHelper.getLogger().debug(tagName, "setAspectRatio:: scaleX = $initAspect, scaleY = $initAspect2")

                val translationX = (viewWidth - viewWidth * initAspect) / 2f
                val translationY = (viewHeight - viewHeight * initAspect2) / 2f
                LogHelper.getLogger().debug(tagName, "setAspectRatio:: dx = $translationX, dy = $translationY")

                val matrix = Matrix()
                matrix.postScale(initAspect, initAspect2)
                matrix.postTranslate(translationX, translationY)
                return matrix
            } else {
                LogHelper.getLogger().error(tagName, "setAspectRatio:: fail, viewWidth = $viewWidth, viewHeight = $viewHeight")
                null
            }
        } else {
            LogHelper.getLogger().error(tagName, "setAspectRatio:: fail, cameraHeight = $cameraHeight, cameraWidth = $cameraWidth")
            null
        }
    }

    /**
     * The same centre-crop idea, driven by one combined ratio. The formula reads the stored
     * cameraViewHeight; cameraHeight only takes part in the positivity check. Example: a 1080x1080
     * view with cameraViewHeight 1920 and cameraWidth 1080 gives scale 1.78, so scaleY is 1.78 and
     * translationY is (1080 - 1920) / 2 = -420. A scale of 1 or less stretches X by its inverse
     * instead.
     */
    fun setAspectRatio2(cameraWidth: Int, cameraHeight: Int): Matrix? {
        val mMVPMatrix = FloatArray(16)
        android.opengl.Matrix.setIdentityM(mMVPMatrix, 0)
        val viewHeight = height
        val viewWidth = width
        return if (cameraHeight > 0 && cameraWidth > 0) {
            if (viewHeight > 0 && viewWidth > 0) {
                LogHelper.getLogger().debug(tagName, ",view = [" + viewWidth + ", " + viewHeight + "]" + ", texture = [" + cameraWidth + ", " + cameraViewHeight + "]")
                val scale = viewWidth * 1f * cameraViewHeight / viewHeight / cameraWidth
                LogHelper.getLogger().debug(tagName, "scale : $scale")
                var initAspect = 1.0f
                var initAspect2 = 1.0f
                if (scale > 1.0f) {
                    initAspect2 = scale
                } else {
                    initAspect = 1.0f / scale
                }
                val translationX = (viewWidth - viewWidth * initAspect) / 2f
                val translationY = (viewHeight - viewHeight * initAspect2) / 2f
                LogHelper.getLogger().debug(tagName, "setAspectRatio:: dx = $translationX, dy = $translationY")

                val matrix = Matrix()
                matrix.postScale(initAspect, initAspect2)
                matrix.postTranslate(translationX, translationY)
                return matrix
            } else {
                LogHelper.getLogger().error(tagName, "setAspectRatio:: fail, viewWidth = $viewWidth, viewHeight = $viewHeight")
                null
            }
        } else {
            LogHelper.getLogger().error(tagName, "setAspectRatio:: fail, cameraHeight = $cameraHeight, cameraWidth = $cameraWidth")
            null
        }
    }

    /**
     * Must be called before the surface is created, because surfaceCreated passes these values to
     * openCamera.
     */
    fun setCameraSize(cameraViewWidth: Int, cameraViewHeight: Int) {
        this.cameraViewWidth = cameraViewWidth
        this.cameraViewHeight = cameraViewHeight
    }

    fun startPreview() {
        LogHelper.getLogger().info(tagName, "startPreview::")
        CameraHelper.startPreview()
    }

    fun stopPreview() {
        LogHelper.getLogger().info(tagName, "stopPreview::")
        CameraHelper.stopPreview()
    }

    /**
     * The same centre-crop as setAspectRatio, computed for the stored camera size against
     * CameraHelper.previewSize, which is read as width at index 0 and height at index 1. Returns
     * null when there is no preview size or either of its sides is not positive.
     */
    fun calculateSurfaceHolderTransform(): Matrix? {
        val surfaceHeight = cameraViewHeight;
        val surfaceWidth = cameraViewWidth;
        if (CameraHelper.previewSize == null) {
            return null
        }

        val ratioSurface = surfaceWidth.toFloat() / surfaceHeight
        val previewSize = CameraHelper.previewSize ?: return null
        if (previewSize.get(1) <= 0 || previewSize.get(0) <= 0) {
            return null
        }
        val ratioPreview = previewSize.get(0).toFloat() / previewSize.get(1)

        var scaleX = 1f
        var scaleY = 1f
        if (ratioSurface < ratioPreview) {
            scaleX = ratioPreview / ratioSurface;
        } else {
            scaleY = ratioSurface / ratioPreview;
        }

        val scaledWidth = surfaceWidth * scaleX;
        val scaledHeight = surfaceHeight * scaleY;
        val dx = (surfaceWidth - scaledWidth) / 2;
        val dy = (surfaceHeight - scaledHeight) / 2;

        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        matrix.postTranslate(dx.toFloat(), dy.toFloat())
        return matrix
    }

    /**
     * Opens the camera with the stored size, and returns early without scaling when CameraHelper
     * has no preview size.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            LogHelper.getLogger().info(tagName, "surfaceCreated::")
            CameraHelper.openCamera(this, 30, cameraViewWidth, cameraViewHeight)
            val previewSize = CameraHelper.previewSize ?: return

            // Deferred by 500 ms on the view's queue; setAspectRatio returns null while the view
            // still has zero width or height.
            postDelayed({
                // Index 1 goes in as the camera width and index 0 as the height, the reverse of
                // the order calculateSurfaceHolderTransform reads.
                val matrix = setAspectRatio(previewSize.get(1), previewSize.get(0))
                if (matrix != null) {
                    val values = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    matrix.getValues(values)
                    LogHelper.getLogger().debug(tagName, "matrix = $matrix")
                    LogHelper.getLogger().debug(tagName, "getMatrix: $values")
                    // Matrix values 2 and 5 are the x and y translation, and 0 and 4 are the x and
                    // y scale. They are copied into the view's own transform properties rather
                    // than applied to a canvas.
                    translationX = values.get(2)
                    translationY = values.get(5)
                    scaleX = values.get(0)
                    scaleY = values.get(4)
                    invalidate()
                    requestLayout()
                    LogHelper.getLogger().debug(tagName, "surfaceCreated:: scale and translation SurfaceView")
                }
            }, 500)
        } catch (e: NoCameraException) {
            ToastUtils.showToast(e.message)
        }

    }

    /**
     * Restarts the preview on this holder on every format or size change; a missing camera is
     * reported as a toast rather than thrown.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        try {
            CameraHelper.startPreviewWithDisplay(holder, mOrientation)
            LogHelper.getLogger().info(tagName, "surfaceChanged::")
        } catch (e: NoCameraException) {
            ToastUtils.showToast(e.message)
        }
    }

    /**
     * Releases the camera whenever the surface goes away, so the next surfaceCreated has to open
     * it again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogHelper.getLogger().info(tagName, "surfaceDestroyed::")
        CameraHelper.releaseCamera()
    }

}
