/*
 * Starts image cropping with the uCrop library and provides the helpers it uses: the output cache
 * folder, the output file extension, toolbar colors read from the theme, and URL and GIF checks.
 * The two crop entries that take the activity first feed one path list to the UCropMulti builder.
 * The entry that takes the path first runs a single UCrop session. Both build options from theme
 * colors and turn the first path into a source Uri. Both write to a new file in the cache folder,
 * named from the current time in milliseconds plus the source extension.
 */
package com.luck.picture.lib.ucrop

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import com.core.uikit.selector.R
import com.luck.picture.lib.SelectorModule
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * desc   :裁剪工具类
 */
object UCropUtil {
    private val TAG = UCropUtil::class.java.simpleName

    /**
     * Both builders pass 1.0 by 1.0 to withAspectRatio, so the crop frame is always square, and
     * withMaxResultSize caps the result at 1024 by 1024 pixels.
     */
    private const val IMG_ASPECT_WIDTH = 1.0f       // 裁剪框 正方形
    private const val IMG_ASPECT_HEIGHT = 1.0f
    private const val IMG_MAX_WIDTH = 1024          // 裁剪图输出大小
    private const val IMG_MAX_HEIGHT = 1024

    /**
     * 图片裁剪，图片压缩
     */
    @JvmStatic
    fun crop(activity: Activity?, input: String?) {
        SelectorModule.logger.i(TAG, "compress :: input = $input, activity = $activity")
        // A null or blank path becomes an empty list, so the list overload logs an error and
        // returns without starting anything.
        val inputArr: ArrayList<String> = when {
            input?.isNotBlank() == true -> {
                arrayListOf(input)
            }
            else -> arrayListOf()
        }
        crop(activity, inputArr)
    }

    /**
     * 图片裁剪，图片压缩
     */
    @JvmStatic
    fun crop(activity: Activity?, inputs: ArrayList<String>?) {
        // An empty or null list and a null activity both end here, so no crop screen opens.
        if (inputs.isNullOrEmpty() || activity == null) {
            SelectorModule.logger.e(
                TAG,
                "compress :: input or activity is null : input = $inputs, activity = $activity"
            )
            return
        }

        SelectorModule.logger.i(TAG, "compress :: input = $inputs, activity = $activity")

        // The three colors come from theme attributes of the calling activity, so the crop screen
        // follows that activity's theme.
        val options = UCropMulti.Options().apply {
            setToolbarColor(getTypeValueColor(activity, R.attr.picture_crop_toolbar_bg))
            setStatusBarColor(getTypeValueColor(activity, R.attr.picture_crop_status_color))
            setToolbarWidgetColor(getTypeValueColor(activity, R.attr.picture_crop_title_color))
            setCircleDimmedLayer(true)          // 圆形裁剪
            setShowCropFrame(true)              // 显示裁剪框边框
            setDragFrameEnabled(false)          // 裁剪框不可拖动
            setShowCropGrid(true)               // 显示裁剪网格
            setScaleEnabled(true)
            setRotateEnabled(true)
            setHideBottomControls(false)
            setFreeStyleCropEnabled(false)      // 裁剪框不可拖动 大小
            setCompressionQuality(90)           // 图片压缩质量
            // The whole path list goes into the options, but only the first path becomes the
            // source Uri below.
            setCutListData(inputs)
        }

        // The guard above ensures the list is not empty, so this always takes inputs[0].
        val input = if (inputs.isNotEmpty()) inputs[0] else ""
        val isHttp = isHttp(input)
        val extension = getImgExtension(input)
        // A path that starts with http is parsed as a Uri as it is, and any other path is treated
        // as a local file.
        val uri = if (isHttp) Uri.parse(input) else Uri.fromFile(File(input))

        // The destination is cache folder plus millis plus extension, for example "123456.jpg" for
        // a source path ending in .jpg.
        UCropMulti.of(
            uri,
            Uri.fromFile(
                File(
                    getDiskCacheDir(activity),
                    System.currentTimeMillis().toString() + extension
                )
            )
        )
            .withAspectRatio(IMG_ASPECT_WIDTH, IMG_ASPECT_HEIGHT)
            .withMaxResultSize(IMG_MAX_WIDTH, IMG_MAX_HEIGHT)       // 最大输出大小
            .withOptions(options)
            .start(activity)
    }

    /**
     * UCrop 图片裁剪
     */
    @JvmStatic
    fun crop(input: String?, activity: Activity?) {
        // Only the argument order separates this overload from crop(activity, String), so swapping
        // the arguments runs the single UCrop screen instead of the multi one.
        if (input == null || activity == null) {
            SelectorModule.logger.e(
                TAG,
                "compressWithUi :: input or activity is null : input = $input, activity = $activity"
            )
            return
        }

        SelectorModule.logger.i(TAG, "compressWithUi :: input = $input, activity = $activity")

        // Unlike the multi options, this sets no drag-frame, scale or rotate flags, so those keep
        // whatever defaults UCrop.Options has.
        val options = UCrop.Options().apply {
            setToolbarColor(getTypeValueColor(activity, R.attr.picture_crop_toolbar_bg))
            setStatusBarColor(getTypeValueColor(activity, R.attr.picture_crop_status_color))
            setToolbarWidgetColor(getTypeValueColor(activity, R.attr.picture_crop_title_color))
            setCircleDimmedLayer(true)          // 圆形裁剪
            setShowCropFrame(true)              // 显示裁剪框边框
            setShowCropGrid(true)               // 显示裁剪网格
            setCompressionQuality(90)           // 图片压缩质量
            setHideBottomControls(false)
            setFreeStyleCropEnabled(false)      // 裁剪框不可拖动 大小
        }

        val isHttp = isHttp(input)
        val extension = getImgExtension(input)
        val uri = if (isHttp) Uri.parse(input) else Uri.fromFile(File(input))

        UCrop.of(
            uri,
            Uri.fromFile(
                File(
                    getDiskCacheDir(activity),
                    System.currentTimeMillis().toString() + extension
                )
            )
        )
            .withAspectRatio(IMG_ASPECT_WIDTH, IMG_ASPECT_HEIGHT)
            .withMaxResultSize(IMG_MAX_WIDTH, IMG_MAX_HEIGHT)       // 最大输出大小
            .withOptions(options)
            .start(activity)
    }


    /**
     * 获取文件存储路径
     */
    @JvmStatic
    fun getDiskCacheDir(context: Context): String {
        val externalCacheDir = context.externalCacheDir
        // External cache is used when storage is mounted or not removable and externalCacheDir is
        // not null; otherwise the internal cacheDir is used.
        return if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()) && externalCacheDir != null
        ) {
            externalCacheDir.path
        } else context.cacheDir.path
    }


    /**
     * 获取图片的后缀名
     */
    @JvmStatic
    fun getImgExtension(path: String): String {
        // Any path without a listed extension falls back to ".png".
        var imgExtension = ".png"
        try {
            val lastIndex = path.lastIndexOf(".")
            // Requiring an index above 0 makes a path that starts with its only dot, such as
            // ".png", keep the default.
            if (lastIndex > 0) {
                val ex = path.substring(lastIndex, path.length)
                // The match is exact and case-sensitive: "/a/b.jpeg" gives ".jpeg", while
                // "/a/b.Jpg", "/a/b.gif" and "/a.b/c" (suffix ".b/c") all give ".png".
                when (ex) {
                    ".jpg", ".png", ".JPEG", ".jpeg", ".BMP", ".webp", ".WEBP", ".bmp", ".PNG" -> imgExtension =
                        ex
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imgExtension
    }


    /**
     * 根据自定义的resId获取颜色
     */
    private fun getTypeValueColor(context: Context, resId: Int): Int {
        val value = TypedValue()
        val attrs = intArrayOf(resId)
        // A new TypedValue has resourceId 0, so the attribute is resolved through the context's
        // theme alone.
        val ta = context.obtainStyledAttributes(value.resourceId, attrs)
        // If the attribute is missing, the result is -0x1, which is opaque white as an ARGB int.
        val outValue = ta.getColor(0, -0x1)
        ta.recycle()
        return outValue
    }

    /**
     * 是否是gif类型图片
     */
    @JvmStatic
    fun isGif(mimeType: String?): Boolean {
        // Only the all-lowercase and all-uppercase forms match, so "image/Gif" returns false.
        return mimeType == "image/gif" || mimeType == "image/GIF"
    }

    /**
     * 是否为网络图片path
     */
    @JvmStatic
    fun isHttp(path: String?): Boolean {
        // Null, empty and whitespace-only paths return false; otherwise any path beginning with
        // "http" counts.
        return !path.isNullOrBlank() && (path.startsWith("http") || path.startsWith("https"))
    }
}
