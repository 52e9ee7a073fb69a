/*
 * Opens the PictureSelector gallery for photos or a single video, turns its result intent into
 * file paths, and starts a UCrop crop screen on a chosen image. In a typical round trip, a
 * Fragment extension opens the gallery under a request code and decodeSelectResult reads the
 * returned intent. generateCroppedPathForPhoto then picks an output file in the cache directory,
 * and cropPhoto starts UCrop, whose result returns to the same fragment under the code passed in.
 * The three gallery builders repeat one configuration chain and the two cropPhoto overloads repeat
 * one options block, so a change to either set belongs in every copy.
 */
package com.luck.picture.lib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import androidx.fragment.app.Fragment

import com.core.uikit.selector.R
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import app.common.util.CommonUtils2 as ContextHolder

import java.io.File

object MediaSelectUtil {
    /**
     * Crops an image that is already a Uri, such as a content Uri, and writes the JPEG result to
     * the output path. sourceImageUri must not be null, because the !! below throws
     * NullPointerException before any screen opens. UCrop delivers the result to this fragment
     * under requestCode.
     */
    @JvmStatic
    fun cropPhoto(
        context: Context,
        fragment: Fragment,
        sourceImageUri: Uri?,
        output: String,
        requestCode: Int,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxWidth: Int = 600,
        maxHeight: Int = 800
    ) {
        val sourceUri: Uri? = sourceImageUri
        // Uri.fromFile never returns null, so only the source can fail the !! checks.
        val destinationUri: Uri? = Uri.fromFile(File(output))

        val uCrop: UCrop = UCrop.of(sourceUri!!, destinationUri!!)
        val options = UCrop
            .Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                // Caps the width and height of the bitmap decoded for the crop view, which bounds
                // memory on very large photos.
                setMaxBitmapSize(3000)
                setMaxScaleMultiplier(20f)
                setShowCropFrame(true)
                // Zero columns and rows leave the crop frame with no inner grid lines.
                setCropGridColumnCount(0)
                setCropGridRowCount(0)
                setRootViewBackgroundColor(Color.GRAY)
            }

        uCrop.withAspectRatio(aspectRatioX, aspectRatioY)
        uCrop.withOptions(options)
        // The cropped area is scaled down to fit maxWidth by maxHeight, so with the defaults a 1:1
        // crop of a 2000 by 2000 region comes out at most 600 by 600.
        uCrop.withMaxResultSize(maxWidth, maxHeight)
        uCrop.start(context, fragment, requestCode)
    }

    /**
     * Same as the Uri overload, except the source is a file path, so the source Uri is never null
     * and neither !! can throw.
     */
    @JvmStatic
    fun cropPhoto(
        context: Context,
        fragment: Fragment,
        input: String,
        output: String,
        requestCode: Int,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        maxWidth: Int = 600,
        maxHeight: Int = 800
    ) {
        val sourceUri: Uri? = Uri.fromFile(File(input))
        val destinationUri: Uri? = Uri.fromFile(File(output))

        val uCrop: UCrop = UCrop.of(sourceUri!!, destinationUri!!)
        val options = UCrop
            .Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setMaxBitmapSize(3000)
                setMaxScaleMultiplier(20f)
                setShowCropFrame(true)
                setCropGridColumnCount(0)
                setCropGridRowCount(0)
                setRootViewBackgroundColor(Color.GRAY)
            }

        uCrop.withAspectRatio(aspectRatioX, aspectRatioY)
        uCrop.withOptions(options)
        uCrop.withMaxResultSize(maxWidth, maxHeight)
        uCrop.start(context, fragment, requestCode)
    }

    /**
     * Opens a multi-select image gallery and returns the choice to this fragment under resultCode,
     * which serves as the request code. A null pictureCount falls back to 9, the same as the
     * default. Crop is off and compression is on, so decodeSelectResult returns the compressed
     * path for each item flagged as compressed.
     */
    @JvmStatic
    fun Fragment.selectPhotos(
        resultCode: Int,
        pictureCount: Int? = 9
    ) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(pictureCount?:9)
            .imageSpanCount(4)   // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(false)// 是否可播放音频
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")// 拍照保存图片格式后缀
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .sizeMultiplier(0.5f)// glide 加载图片大小
            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true)  // 是否显示裁剪矩形网格
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时，是否增强左右滑动图片体验
            .cropCompressQuality(100)// 裁剪压缩质量
            .minimumCompressSize(0)
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .forResult(resultCode)
    }

    /**
     * Opens the gallery for videos only in single-selection mode and delivers the pick under
     * resultCode. Null resource ids become 0, the same value as the defaults, before they reach
     * sendResId and itemSelectedResId.
     */
    @JvmStatic
    fun Fragment.selectSingleVideo(
        resultCode: Int,
        pictureCount: Int = 1,
        sendTextResourceId: Int? = 0,
        itemSelectedResourceId: Int? = 0
    ) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(pictureCount)
            .imageSpanCount(4)   // 每行显示个数
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(false)// 是否可播放音频
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")// 拍照保存图片格式后缀
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .sizeMultiplier(0.5f)// glide 加载图片大小
            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true)  // 是否显示裁剪矩形网格
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时，是否增强左右滑动图片体验
            .cropCompressQuality(100)// 裁剪压缩质量
            .minimumCompressSize(0)
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .sendResId(sendTextResourceId ?: 0)
            .itemSelectedResId(itemSelectedResourceId ?: 0)
            .forResult(resultCode)
    }

    /**
     * Image counterpart of selectSingleVideo: the chain is identical except for openGallery.
     */
    @JvmStatic
    fun Fragment.selectSinglePhoto(
        resultCode: Int,
        pictureCount: Int = 1,
        sendTextResourceId: Int? = 0,
        itemSelectedResourceId: Int? = 0
    ) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(pictureCount)
            .imageSpanCount(4)   // 每行显示个数
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(false)// 是否可播放音频
            .isCamera(false)
            .setCameraIcRes(R.drawable.uikit_selector_ic_camera)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")// 拍照保存图片格式后缀
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .sizeMultiplier(0.5f)// glide 加载图片大小
            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true)  // 是否显示裁剪矩形网格
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时，是否增强左右滑动图片体验
            .cropCompressQuality(100)// 裁剪压缩质量
            .minimumCompressSize(0)
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .videoMaxSecond(60)
            .recordVideoSecond(30)
            .isDragFrame(true)
            .sendResId(sendTextResourceId ?: 0)
            .itemSelectedResId(itemSelectedResourceId ?: 0)
            .forResult(resultCode)
    }

    /**
     * Hands the context to the imported holder; this object keeps no state of its own.
     */
    @JvmStatic
    fun initialize(
        context: Context
    ) {
        ContextHolder.initial(context)
    }

    /**
     * Maps each LocalMedia to one path, using compressPath when the item is flagged compressed and
     * path otherwise, and turns null into an empty string. The list keeps the selection's size and
     * order, so a pathless item yields an empty entry rather than being dropped. For example, a
     * compressed item with compressPath /a.jpg followed by an uncompressed item whose path is null
     * gives ["/a.jpg", ""].
     */
    @JvmStatic
    fun decodeSelectResult(
        intent: Intent
    ): List<String> {
        val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(intent)
        return selectList.map {
            return@map (if (it.isCompressed) it.compressPath else it.path).orEmpty()
        }
    }

    /**
     * Prefixes the file name with crop_ inside the cache directory, so /sdcard/DCIM/x.jpg gives
     * cacheDir/crop_x.jpg. Only the name is kept, so same-named sources from different folders
     * share one output file.
     */
    @JvmStatic
    fun generateCroppedPathForPhoto(
        context: Context,
        originalFile: File
    ): String {
        return File(context.cacheDir, "crop_${originalFile.name}").absolutePath
    }

    /**
     * File(originalFile).name takes the last path segment, so this matches the File overload for
     * the same path.
     */
    @JvmStatic
    fun generateCroppedPathForPhoto(
        context: Context,
        originalFile: String
    ): String {
        return File(context.cacheDir, "crop_${File(originalFile).name}").absolutePath
    }
}
