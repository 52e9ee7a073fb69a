/*
 * Shows a bottom-sheet dialog that gets an avatar image from the system content picker or, if
 * enabled, from the camera, then has MediaSelectUtil crop it, compresses the crop with Luban and
 * reports the result. A gallery pick goes through launcherImage to cropPhoto(uri), while a photo
 * goes through the camera permission, dispatchTakePictureIntent and onActivityResult before
 * reaching cropPhoto(filePath). mCurrentPhotoPath and mCroppedPath are set before an external
 * activity starts and are read again when its result comes back. Only the crop result and a
 * cancelled dialog reach notifyCallback, which sends the outcome both as a posted event and to the
 * optional lambda.
 */
package com.member.avatar.select

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import permission.CoroutineHelper as PermissionHelper
import com.core.common.event.ChooseAvatarEvent
import com.core.uikit.containers.BaseBottomDialogFragment
import com.luck.picture.lib.MediaSelectUtil
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.entity.LocalMedia
import com.member.avatar.R
import com.member.avatar.databinding.MineAvatarFragmentUploadAvatarBinding
import router.Router as RouteBuilder
import app.event.EventPoster as EventBus
import v4.StringUtils
import app.util2.AppUtils
import app.common.util.ToastUtils as ToastUtil
import logging.LoggerProvider as LogFactory
import java.io.File

/**
 * 照片选择、拍摄
 */
class BottomSelectPhotoDialog : BaseBottomDialogFragment() {
    companion object {
        /**
         * Simple class name used as the log tag in every log call here.
         */
        private val TAG = BottomSelectPhotoDialog::class.java.simpleName

        /**
         * Handled in onActivityResult; the gallery pick in this class goes through launcherImage
         * instead.
         */
        private const val REQUEST_CODE_CHOOSE_PHOTO = 16
        /**
         * Passed to MediaSelectUtil.cropPhoto together with this fragment, so the crop result
         * comes back to onActivityResult under this code.
         */
        private const val REQUEST_CODE_CROP_PHOTO = 17
        private const val REQUEST_CODE_CAMERA = 19

        // 是否显示拍照按钮
        private const val SHOW_TAKE_PHOTO = "show_take_photo"

        // 是否裁剪成正方形
        private const val SHOW_CLIP_SQUARE = "SHOW_CLIP_SQUARE"

        // 裁剪参数
        private const val HEAD_IMAGE_WIDTH = 1080f
        /**
         * Passed to the crop call as floats; 1080 and 1320 are in a 9:11 ratio.
         */
        private const val HEAD_IMAGE_HEIGHT = 1320f
        private const val OUTPUT_HEIGHT = 1600

        /**
         * Use this factory so the flags go into the arguments Bundle that onCreateView reads; the
         * callback is kept in a field, not in the Bundle.
         */
        @JvmStatic
        fun newInstance(
            showTakePhoto: Boolean = false, showClipSquare: Boolean = false,
            onPrepared: ((errorOccur: Boolean, filePath: String?) -> Unit)? = null
        ): BottomSelectPhotoDialog {
            val bundle = Bundle()
            val dialog = BottomSelectPhotoDialog()
            dialog.setOnPreparedListener(onPrepared)
            bundle.putBoolean(SHOW_TAKE_PHOTO, showTakePhoto)
            bundle.putBoolean(SHOW_CLIP_SQUARE, showClipSquare)
            dialog.arguments = bundle
            return dialog
        }
    }

    // 裁剪后的图片地址
    private var mCroppedPath: String? = null
    // 拍摄的图片地址
    private var mCurrentPhotoPath: String? = null

    // 是否显示拍照按钮
    private var showTakePhoto = false
    // 是否显示把图片裁剪成正方形
    private var showClipSquare = false

    private var mOnPrepared: ((errorOccur: Boolean, filePath: String?) -> Unit)? = null

    private var _binding: MineAvatarFragmentUploadAvatarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer, so it is set up while the fragment is being constructed,
     * which the Activity Result API requires. A null uri, as when the user backs out of the
     * picker, does nothing.
     */
    private val launcherImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                LogFactory.getLogger().i(TAG, it.toString())
                cropPhoto(uri = it)
            }
        }

    private fun choosePhoto() {
        // The MIME filter limits the picker to images of any subtype.
        launcherImage.launch("image/*")
    }

    // 在缓存目录创建图片文件并记录其路径
    private fun createImageFile(context: Context): File {
        // The name is the current time in milliseconds plus ".JPEG", so two calls in the same
        // millisecond would give the same file.
        val time = System.currentTimeMillis()
        val file = File(context.cacheDir, "$time.JPEG")
        // Side effect: the camera branch of onActivityResult later reads this field to find the
        // captured photo.
        mCurrentPhotoPath = file.absolutePath
        return file
    }

    // 图片裁剪
    private fun cropPhoto(filePath: String? = null, uri: Uri? = null) {
        val activity = context ?: return
        // When both arguments are given the uri wins; when both are null no output path is made
        // and nothing is launched.
        mCroppedPath = when {
            uri != null -> {
                // For a uri, a new cache file is created first, which also overwrites
                // mCurrentPhotoPath.
                MediaSelectUtil.generateCroppedPathForPhoto(
                    activity,
                    createImageFile(activity)
                )
            }
            filePath != null -> {
                MediaSelectUtil.generateCroppedPathForPhoto(
                    activity,
                    filePath
                )
            }
            else -> null
        }
        // 1600 * 680 / 1040 = 1046.15, which is truncated to 1046 and passed alongside
        // OUTPUT_HEIGHT.
        val aspectHeight: Int = (OUTPUT_HEIGHT * 680f / 1040).toInt()
        mCroppedPath?.let { outputPath ->
            if (uri != null) {
                MediaSelectUtil.cropPhoto(
                    activity, this, uri, outputPath,
                    REQUEST_CODE_CROP_PHOTO,
                    HEAD_IMAGE_WIDTH, HEAD_IMAGE_HEIGHT, aspectHeight, OUTPUT_HEIGHT
                )
            } else {
                filePath?.let { file ->
                    MediaSelectUtil.cropPhoto(
                        activity, this, file, outputPath,
                        REQUEST_CODE_CROP_PHOTO,
                        HEAD_IMAGE_WIDTH, HEAD_IMAGE_HEIGHT, aspectHeight, OUTPUT_HEIGHT
                    )
                }
            }
        }
    }

    // 相机拍摄
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            context?.let {
                val photoFile = createImageFile(it)
                // The authority must match a FileProvider declared in the manifest as packageName
                // + ".provider"; otherwise getUriForFile throws, and the catch below handles it.
                val mCurrentPhotoUri: Uri = FileProvider.getUriForFile(
                    it, it.packageName + ".provider",
                    photoFile
                )
                // These extras ask the camera app to open with the front camera; camera apps may
                // ignore them. Below LOLLIPOP_MR1 only the first key is sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // 设置为前置摄像头
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                } else {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
                //保存照片的URI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri)
                // Throws ActivityNotFoundException when no app handles image capture, which leads
                // to the log and toast below.
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
            }
        } catch (e: Exception) {
            LogFactory.getLogger().e(TAG, e.message)
            ToastUtil.show(context?.getString(R.string.open_camera_failed))
        }
    }

    private fun initView() {
        binding.choosePhotoBtn.setOnClickListener {
            choosePhoto()
        }
        // Driven by the showTakePhoto argument; when it is false the camera path cannot be
        // reached.
        binding.takePhotoBtn.visibility = if (showTakePhoto) View.VISIBLE else View.GONE
        binding.takePhotoBtn.setOnClickListener {
            takePhoto()
        }
        binding.cancelBtn.setOnClickListener {
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss would
            // throw after the state is saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        // A cancelled dialog reports errorOccur = true with a null path.
        dialog?.setOnCancelListener {
            notifyCallback(true, null)
        }
    }

    private fun notifyCallback(errorOccur: Boolean, filePath: String?) {
        // The event is posted first, then the lambda runs; both get the same pair.
        EventBus.post(ChooseAvatarEvent(errorOccur, filePath))
        mOnPrepared?.invoke(errorOccur, filePath)
    }

    private fun setOnPreparedListener(onPrepared: ((errorOccur: Boolean, filePath: String?) -> Unit)? = null) {
        mOnPrepared = onPrepared
    }

    private fun takePhoto() {
        activity?.let { activity ->
            PermissionHelper.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA)
            ) { granted, _ ->
                if (granted) {
                    dispatchTakePictureIntent()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, picker or crop returns here without any callback, and the dialog
        // stays open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_CHOOSE_PHOTO -> {
                // Only the first decoded path is used; a null Intent or an empty result only logs
                // an error.
                val path = data?.let { MediaSelectUtil.decodeSelectResult(it).firstOrNull() }
                if (path != null) {
                    LogFactory.getLogger()
                        .d(TAG, "onActivityResult :: CHOOSE : path = $path")
                    cropPhoto(filePath = path)
                } else {
                    LogFactory.getLogger()
                        .e(TAG, "onActivityResult :: CHOOSE : error, path is null")
                }
            }
            REQUEST_CODE_CROP_PHOTO -> {
                LogFactory.getLogger()
                    .d(TAG, "onActivityResult :: CROP : path = $mCroppedPath")
                context?.let {
                    // The crop output is wrapped in a LocalMedia so Luban can compress it; 200 is
                    // the size threshold passed to ignoreBy.
                    val localMedia = LocalMedia().apply { path = mCroppedPath }
                    Luban.with(it)
                        .loadLocalMedia(listOf(localMedia))
                        .ignoreBy(200)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            // A compression failure still reports success (errorOccur = false)
                            // with the uncompressed crop path.
                            override fun onError(e: Throwable) {
                                // The dialog is dismissed only while the fragment is alive and
                                // added; the callback runs either way.
                                if (AppUtils.isFragmentAlive(this@BottomSelectPhotoDialog) && isAdded) {
                                    dismissAllowingStateLoss()
                                }
                                notifyCallback(false, mCroppedPath)
                            }

                            override fun onSuccess(list: MutableList<LocalMedia>?) {
                                if (AppUtils.isFragmentAlive(this@BottomSelectPhotoDialog) && isAdded) {
                                    dismissAllowingStateLoss()
                                }

                                // Takes the compressed path of the first item; an empty or missing
                                // list gives null.
                                val resultPath = list?.getOrNull(0)?.compressPath

                                // A null or empty compressed path falls back to the crop output.
                                if (resultPath == null || StringUtils.isEmpty(resultPath)) {
                                    // 压缩后为空，返回裁剪后的路径
                                    notifyCallback(false, mCroppedPath)
                                } else {
                                    notifyCallback(false, resultPath)
                                }
                            }
                        }).launch()
                }
            }
            REQUEST_CODE_CAMERA -> {
                LogFactory.getLogger()
                    .d(TAG, "onActivityResult :: REQUEST_CODE_CAMERA : path = $mCurrentPhotoPath")
                // mCurrentPhotoPath is set by createImageFile before the camera launches; if it is
                // empty, the branch only logs.
                if (!StringUtils.isEmpty(mCurrentPhotoPath)) {
                    cropPhoto(filePath = mCurrentPhotoPath)
                } else {
                    LogFactory.getLogger()
                        .e(TAG, "onActivityResult :: camera : error, file is null")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before the content view is inflated, which is when window features must be
        // requested.
        dialog?.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        _binding = MineAvatarFragmentUploadAvatarBinding.inflate(inflater, container, false)
        RouteBuilder.inject(this)
        // Flags default to false when there are no arguments, as when the factory was not used.
        showTakePhoto = arguments?.getBoolean(SHOW_TAKE_PHOTO) ?: false
        showClipSquare = arguments?.getBoolean(SHOW_CLIP_SQUARE) ?: false
        initView()
        LogFactory.getLogger().i(TAG, "onCreateView")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the binding getter throws after
        // this.
        _binding = null
    }

}
