/*
 * Shows a dialog for a web page's file request and, for images, takes a photo, compresses it and
 * returns its Uri to the WebView callback. startChooser stores the callback, accept type and
 * cancel handler, then showChooser builds the item list from the accept type. The camera item goes
 * through a permission request to openCamera, which writes to a new file whose path is kept in
 * cameraImagePath. The host must forward onActivityResult, which compresses that file and delivers
 * it. Album, file and video items call cancelCallback instead, and cancel or failure delivers an
 * empty array.
 */
package app.filechooser

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import top.zibin.luban.OnNewCompressListener
import com.quararo.webview.R
import core.permission.PermissionModule
import logging.logger
import top.zibin.luban.Luban
import v4.StringUtils
import java.io.File

class FileChooser(private val fragment: Fragment) {

    /**
     * Replaced on each startChooser call; every result, empty or not, is sent through it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Written by createImageFile before the camera starts and read in onActivityResult, so it must
     * still hold the path when the camera returns.
     */
    private var cameraImagePath: String? = null
    /**
     * Passed to startActivityForResult and compared again in onActivityResult to recognise the
     * camera result.
     */
    private val requestCode = 1
    var acceptType: String? = null
    var cancelCallback: (() -> Unit)? = null

    private val tag = FileChooser::class.java.simpleName

    // 压缩拍照得到的图片，并把结果交给回调
    private fun compressImage(path: String?) {
        logger.i(tag, "compress :: path = $path")
        // A null or empty path delivers an empty array so the page's request still gets an answer.
        if (StringUtils.isEmpty(path)) {
            deliverResult(arrayOf())
            return
        }
        fragment.context?.let {
            Luban.with(it)
                .load(path)
                .ignoreBy(200)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(path: String?, file: File?) {
                        // Only an existing output file is sent; otherwise no value reaches the
                        // callback from this branch.
                        file?.takeIf {
                            it.exists()
                        }?.let {
                            fileCallback?.onReceiveValue(arrayOf(Uri.fromFile(it)))
                        }
                    }

                    override fun onError(path: String?, t: Throwable?) {
                        deliverResult(arrayOf())
                    }
                }).launch()
        }
    }

    // 打开相机
    private fun openCamera() {
        val intent = intent2camera
        try {
            val imageFile = createImageFile()
            // The authority is the package name plus ".provider" and must match a declared
            // FileProvider; if getUriForFile throws, the catch below shows the toast.
            val uri: Uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".provider", imageFile)
            //改照为前置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            } else {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The result comes back to the fragment, which must pass it on to onActivityResult.
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            ToastUtils.showToast(fragment.getString(R.string.open_camera_failed))
        }
    }

    fun createImageFile(): File {
        val externalFilesDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is the current time in milliseconds plus ".jpg", inside the app's external
        // pictures directory.
        val file = File(externalFilesDir?.path, "${System.currentTimeMillis()}.jpg")
        cameraImagePath = file.absolutePath
        return file
    }

    private val intent2camera: Intent
        get() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    // 请求相机权限
    private fun requestCameraPermission() {
        fragment.context?.let {
            PermissionModule.handler.requestPermissionsWith(it, arrayOf(Manifest.permission.CAMERA)) {
                setOnGranted {
                    openCamera()
                }
                setOnDenied {
                    deliverResult(arrayOf())
                    ToastUtils.showToast(fragment.activity?.getString(R.string.open_camera_failed))
                }
            }
        }
    }

    // 显示选择框，打开相机相册
    private fun showChooser() {
        if (fragment.activity?.isDestroyed == true) return
        val items = when (acceptType) {
            AcceptType.ALL.value -> {
                arrayOf(
                    CommonUtils2.appContext.getString(R.string.webview_file)
                )
            }
            AcceptType.Image.value -> {
                arrayOf(
                    CommonUtils2.appContext.getString(R.string.member_camera),
                    CommonUtils2.appContext.getString(R.string.webview_album)
                )
            }
            AcceptType.Video.value -> {
                arrayOf(
                    CommonUtils2.appContext.getString(R.string.webview_Video)
                )
            }

            else -> {
                arrayOf(
                    CommonUtils2.appContext.getString(R.string.member_camera),
                    CommonUtils2.appContext.getString(R.string.webview_album)
                )
            }
        }

        val builder = AlertDialog.Builder(fragment.activity)
        builder.setItems(items) { _, which ->
            if (which == 0) {
                if (acceptType == AcceptType.ALL.value || acceptType == AcceptType.Video.value) {
                    cancelCallback?.invoke()
                } else {
                    requestCameraPermission()
                }
            } else if (which == 1) {
                cancelCallback?.invoke()
            }
        }
        // Cancel delivers an empty array so the callback is answered even when nothing is chosen.
        builder.setNegativeButton(fragment.getString(R.string.update_cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            deliverResult(arrayOf())
        }.setCancelable(false)
        val dialog = builder.create()
        // With back and outside touches disabled, the dialog closes only through an item or the
        // cancel button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // 取消
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.uikit_colorPrimary))
    }

    fun startChooser(fileCallback: ValueCallback<Array<Uri>>?, acceptType: String?, cancelCallback: (() -> Unit)?) {
        this.fileCallback = fileCallback
        this.acceptType = acceptType
        this.cancelCallback = cancelCallback

        showChooser()
    }

    // 返回
    fun deliverResult(arrayOf: Array<Uri>) {
        fileCallback?.onReceiveValue(arrayOf)
    }

    // 相机拍照返回处理
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, whatever its request code, delivers an empty array.
        if (resultCode != Activity.RESULT_OK) {
            deliverResult(arrayOf())
            return
        }
        if (requestCode == this.requestCode) {
            compressImage(cameraImagePath)
        }
    }

    /**
     * Each value is the MIME string compared against acceptType in showChooser.
     */
    enum class AcceptType(var value: String) {
        // 图片
        Image("image/*"),

        // 视频
        Video("video/*"),

        ALL("*/*"),
    }
}
