/*
 * Builds and starts Glide image loads, either decoded to a Bitmap for an ImageCallback or shown
 * directly in an ImageView. The public entry points check the view or context and the source
 * first. They then create a request builder and hand it to loadBitmap or loadInto. Those two
 * attach RequestListeners and call applyOptions, which adds the scale, blur, circle or corner
 * transformations, the disk and memory cache policy and the placeholder before into starts the
 * load. The short overloads only forward to loadImage, loadResource or loadImageWithCallback with
 * preset arguments, and no state other than TAG is shared between calls.
 */
package app.imageload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import com.base.media.imageloader.CacheType
import com.base.media.imageloader.ImageScaleType
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.Glide as GlideRequests
import logging.LoggerProvider as LoggerFactory
import v4.StringUtils
import transform.BlurTransform
import app.util2.AppUtils

object ImageLoader {

    /**
     * Log tag for every message here, including those from the nested listener classes; it
     * resolves to the object's simple class name.
     */
    private val TAG = ImageLoader::class.java.simpleName

    /**
     * Loads an image from a URL into a Bitmap and hands it to the callback.
     * 
     * @param context 上下文对象
     * @param url 图片URL
     * @param width 期望的宽度，小于等于0表示不限制
     * @param height 期望的高度，小于等于0表示不限制
     * @param circleCrop 是否裁切为圆形
     * @param cornerRadius 圆角大小
     * @param blurRadius 模糊半径
     * @param cacheType 缓存类型
     * @param callback 加载完成回调
     */
    @JvmStatic
    fun customLoad2(
        context: Context?,
        url: String?,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0f,
        blurRadius: Number = 0f,
        cacheType: CacheType = CacheType.AUTO,
        callback: ImageCallback
    ) {
        // A null or dead context or an empty url answers the callback with no bitmap, as a failed load does.
        if (context == null || !AppUtils.isContextAlive(context) || StringUtils.isEmpty(url)) {
            LoggerFactory.getLogger().error(
                TAG,
                "customLoad(Context, String, Int, Int, Boolean, Number, Number, CacheType, ImageCallback) :: context is Null"
            )
            callback.onResult(null)
            return
        }


        LoggerFactory.getLogger().verbose(TAG, "customLoad :: url = $url")

        // 加载bitmap
        val requestBuilder = GlideRequests.with(context).asBitmap().load(url)
        // asBitmap above makes the builder a RequestBuilder<Bitmap>, which loadBitmap needs. width
        // and height are passed raw, with Int.MIN_VALUE meaning not given.
        loadBitmap(context, requestBuilder, width, height, circleCrop, cornerRadius, blurRadius, cacheType, callback)
    }

    @SuppressLint("CheckResult")
    private fun loadBitmap(
        context: Context,
        requestBuilder: RequestBuilder<Bitmap>,
        width: Int,
        height: Int,
        circleCrop: Boolean,
        cornerRadius: Number,
        blur: Number,
        cacheType: CacheType,
        callback: ImageCallback
    ) {
        // -1、0、负数表示不限制
        val safeWidth = if (width > 0) width else Target.SIZE_ORIGINAL
        // Example: width 300 and height 0 give a 300 by SIZE_ORIGINAL request, so only the width
        // is bounded and the height follows the decoded image.
        val safeHeight = if (height > 0) height else Target.SIZE_ORIGINAL
        // The target gets the adjusted sizes and the callback, but the request is bound to it only
        // by the final into call.
        val customTarget = BitmapTarget(safeWidth, safeHeight, callback)

        // Created here rather than on failure so that its stack trace records the caller of the
        // load; it is never thrown, only printed by StackTraceListener when the load fails.
        val throwable = RuntimeException()
        requestBuilder.addListener(StackTraceListener(throwable))

        // scaleType is fixed to FIT_CENTER, so applyOptions takes the FitCenter branch and never
        // reads the centerCrop flag; placeholder -1 is not 0, so it still reaches placeholder().
        applyOptions(
            context = context,
            scaleType = ImageScaleType.FIT_CENTER,
            requestBuilder = requestBuilder,
            centerCrop = width > 0 && height > 0,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius.toInt(),
            blurRadius = blur.toFloat(),
            placeholder = -1,
            cacheType = cacheType
        )

        // Starts the request; every listener and option above has to be set on the builder before
        // this call.
        requestBuilder.into(customTarget)
    }

    fun loadResource(
        imageView: ImageView?, resId: Int?, placeholder: Int = -1, circleCrop: Boolean = false, cornerRadius: Number = 0f, blurRadius: Number = 0f,
        scaleType: ImageScaleType = ImageScaleType.AUTO, cacheType: CacheType = CacheType.AUTO
    ) {
        // A null view, a dead context or a null resId only logs and returns; unlike
        // loadImageWithCallback, nobody is told of the failure.
        val context = imageView?.context
        if (imageView == null || context == null || !AppUtils.isContextAlive(context) || resId == null) {
            LoggerFactory.getLogger().error(TAG, "load :: context or ImageView is null")
            return
        }
        LoggerFactory.getLogger().info(TAG, "load :: resId = $resId")

        // Glide's default Drawable builder for a resource id; no transition is set, unlike
        // loadImage.
        val requestBuilder = GlideRequests.with(context).load(resId)
        loadInto(
            imageView = imageView,
            requestBuilder = requestBuilder,
            placeholder = placeholder,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius,
            blurRadius = blurRadius,
            scaleType = scaleType,
            cacheType = cacheType
        )
    }

    @SuppressLint("CheckResult")
    fun <T> loadInto(
        imageView: ImageView,
        requestBuilder: RequestBuilder<T>,
        placeholder: Int = -1,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0f,
        blurRadius: Number = 0f,
        scaleType: ImageScaleType = ImageScaleType.AUTO,
        cacheType: CacheType = CacheType.AUTO,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // 自动推断ScaleType
        val useScaleType = if (scaleType == ImageScaleType.AUTO) {
            // Maps the view's own scale type: a view set to CENTER_CROP gets a CenterCrop
            // transformation, while FIT_XY, CENTER, MATRIX and the rest fall back to FIT_CENTER.
            when (imageView.scaleType) {
                ImageView.ScaleType.CENTER_CROP -> ImageScaleType.CENTER_CROP
                ImageView.ScaleType.CENTER_INSIDE -> ImageScaleType.CENTER_INSIDE
                else -> ImageScaleType.FIT_CENTER
            }
        } else {
            scaleType
        }

        // Captures the caller's stack now so that ErrorLogListener can print it if Glide later
        // reports a failure.
        val exception = RuntimeException()
        // Both listeners return false, so Glide still hands the result or error drawable to the
        // ImageView after they run.
        requestBuilder.addListener(CallbackListener(callback))
        requestBuilder.addListener(ErrorLogListener(exception))
        // centerCrop is true here, so if useScaleType falls into the else branch of applyOptions,
        // a CenterCrop is still added.
        applyOptions(
            context = imageView.context,
            scaleType = useScaleType,
            requestBuilder = requestBuilder,
            centerCrop = true,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius.toInt(),
            blurRadius = blurRadius.toFloat(),
            cacheType = cacheType,
            placeholder = placeholder
        )

        // Binds the request to the view, which replaces any earlier request on that view; Glide
        // takes the load size from the view's layout.
        requestBuilder.into(imageView)
    }

    /**
     * 通用 load 接口，支持大多数参数
     * @param imageView 目标 ImageView
     * @param url 图片URL
     * @param placeholder 占位图资源ID，为0时不设置
     * @param circleCrop 是否圆形
     * @param cornerRadius 圆角弧度
     * @param blurRadius 模糊半径
     * @param scaleType ScaleType.AUTO 时自动根据imageView.scaleType进行优化，无需手工转换。
     * @param cacheType 缓存类型
     * @param drawableCrossFadeFactory 动效，默认支持渐变动画
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView?, url: String?,
        placeholder: Int = -1,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0f,
        blurRadius: Number = 0f,
        scaleType: ImageScaleType = ImageScaleType.AUTO,
        cacheType: CacheType = CacheType.AUTO,
        drawableCrossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    ) {
        val context = imageView?.context
        // Uses isNullOrBlank, so a url of only spaces is rejected here, while customLoad2 checks
        // with StringUtils.isEmpty.
        if (imageView == null || context == null || !AppUtils.isContextAlive(context) || url.isNullOrBlank()) {
            LoggerFactory.getLogger().error(TAG, "load :: context or ImageView is null")
            return
        }
        LoggerFactory.getLogger().info(TAG, "load :: url = $url")

        // The cross-fade factory is applied to the Drawable result; the default enables
        // cross-fade, so the placeholder fades into the loaded image.
        val requestBuilder = GlideRequests.with(imageView.context).load(url).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
        // No callback is passed, so CallbackListener is attached with null and only logs failures.
        loadInto(
            imageView = imageView,
            requestBuilder = requestBuilder,
            placeholder = placeholder,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius,
            blurRadius = blurRadius,
            scaleType = scaleType,
            cacheType = cacheType
        )
    }

    /**
     * 通用 load 接口，支持大多数参数
     * @param imageView 目标 ImageView
     * @param url 图片URL
     * @param placeholder 占位图资源ID，为0时不设置
     * @param circleCrop 是否圆形
     * @param cornerRadius 圆角弧度
     * @param blurRadius 模糊半径
     * @param scaleType ScaleType.AUTO 时自动根据imageView.scaleType进行优化，无需手工转换。
     * @param cacheType 缓存类型
     * @param callback 回调方法
     */
    @JvmStatic
    fun loadImageWithCallback(
        imageView: ImageView?, url: String?,
        placeholder: Int = -1,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0f,
        blurRadius: Number = 0f,
        scaleType: ImageScaleType = ImageScaleType.AUTO,
        cacheType: CacheType = CacheType.AUTO,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val context = imageView?.context
        // The callback reports failure on this early return.
        if (imageView == null || context == null || !AppUtils.isContextAlive(context) || url.isNullOrBlank()) {
            LoggerFactory.getLogger().error(TAG, "load :: context or ImageView is null")
            callback?.invoke(false)
            return
        }
        LoggerFactory.getLogger().info(TAG, "load :: url = $url")

        // No transition is set here, unlike loadImage, so Glide's default display of the result
        // applies.
        val requestBuilder = GlideRequests.with(imageView.context).load(url)
        // CallbackListener calls the callback with true when the resource is ready or false when
        // the load fails.
        loadInto(
            imageView = imageView,
            requestBuilder = requestBuilder,
            placeholder = placeholder,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius,
            blurRadius = blurRadius,
            scaleType = scaleType,
            cacheType = cacheType,
            callback = callback
        )
    }

    /** [loadImage] under the name most callers use. */
    @JvmStatic
    fun load(
        imageView: ImageView?, url: String?,
        placeholder: Int = -1,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0f,
        blurRadius: Number = 0f,
        scaleType: ImageScaleType = ImageScaleType.AUTO,
        cacheType: CacheType = CacheType.AUTO
    ) = loadImage(imageView, url, placeholder, circleCrop, cornerRadius, blurRadius, scaleType, cacheType)

    /** [loadResource] under the name PermissionActivity uses for a drawable resource. */
    @JvmStatic
    fun load(imageView: ImageView?, resId: Int?) = loadResource(imageView, resId)

    /** A member's head image: round. */
    @JvmStatic
    fun loadAvatar(imageView: ImageView?, url: String?) = loadImage(imageView, url, circleCrop = true)

    /**
     * Same as loadAvatar: a circle-cropped load with the default placeholder, scale type and cache
     * settings.
     */
    @JvmStatic
    fun loadHeadImage(imageView: ImageView?, url: String?) = loadAvatar(imageView, url)

    /** [loadImageWithCallback] under the name some callers use. */
    @JvmStatic
    fun loadWithCallback(imageView: ImageView?, url: String?, callback: ((Boolean) -> Unit)? = null) =
        loadImageWithCallback(imageView, url, callback = callback)

    /**
     * Changes requestBuilder in place and also returns it; both callers ignore the returned value.
     */
    @SuppressLint("CheckResult")
    private fun <T> applyOptions(
        context: Context,
        scaleType: ImageScaleType,
        requestBuilder: RequestBuilder<T>,
        centerCrop: Boolean,
        circleCrop: Boolean,
        cornerRadius: Int,
        blurRadius: Float,
        placeholder: Int,
        cacheType: CacheType
    ): RequestBuilder<T> {
        // The transformations are collected in order and applied by one transform call, so each
        // works on the previous output: scaling first, then blur, then circle or rounded corners.
        val transformations = mutableListOf<Transformation<Bitmap>>()

        when (scaleType) {
            ImageScaleType.FIT_CENTER -> {
                transformations.add(FitCenter())
            }
            ImageScaleType.CENTER_CROP -> {
                transformations.add(CenterCrop())
            }
            ImageScaleType.CENTER_INSIDE -> {
                transformations.add(CenterInside())
            }
            else -> {
                // 自动模式下，根据centerCrop添加CenterCrop
                if (centerCrop) {
                    transformations.add(CenterCrop())
                }
            }
        }

        // 模糊处理
        if (blurRadius > 0F) {
            // Any positive radius, such as 0.5f, adds the blur; 0 or a negative value skips it.
            transformations.add(BlurTransform(context, blurRadius))
        }

        // circle和圆角只能二选一
        if (circleCrop) {
            transformations.add(CircleCrop())
        } else if (cornerRadius > 0) {
            // cornerRadius came from Number.toInt(), so 8.7f gives 8 pixels and any value below 1
            // adds no corners; circleCrop takes precedence whenever both are given.
            transformations.add(RoundedCorners(cornerRadius))
        }

        // MEM keeps only the memory cache, DISK uses the disk cache but skips memory, and NONE
        // uses neither. AUTO and ALL leave skipMemoryCache as the builder already had it.
        when (cacheType) {
            CacheType.AUTO -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            }
            CacheType.ALL -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            CacheType.MEM -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                requestBuilder.skipMemoryCache(false)
            }
            CacheType.DISK -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                requestBuilder.skipMemoryCache(true)
            }
            CacheType.NONE -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                requestBuilder.skipMemoryCache(true)
            }
        }

        if (transformations.isNotEmpty()) {
            // Passed as one vararg call so that the order built above is kept; with an empty list
            // the builder's transformations are left untouched.
            requestBuilder.transform(*transformations.toTypedArray())
        }

        // Only 0 skips the placeholder; the -1 default is not 0, so it is passed to placeholder()
        // as a resource id.
        if (placeholder != 0) {
            requestBuilder.placeholder(placeholder)
        }

        return requestBuilder
    }

    /**
     * Logs a failed Bitmap load together with the call stack captured in loadBitmap. Returning
     * false from both methods leaves delivery of the result or the failure to the BitmapTarget.
     */
    private class StackTraceListener(private val exception: RuntimeException) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            LoggerFactory.getLogger().error(
                TAG,
                "customLoad :: error with ${e?.message}, model = $model, call_stack = ${Log.getStackTraceString(exception)}"
            )
            return false
        }

        override fun onResourceReady(
            resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Turns Glide's outcome into the Boolean callback: false on failure and true when the resource
     * is ready. With a null callback it only logs failures.
     */
    private class CallbackListener<T>(private val callback: ((Boolean) -> Unit)?) : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            LoggerFactory.getLogger().error(TAG, "load :: error with ${e?.message}, model = $model")
            callback?.invoke(false)
            return false
        }

        /**
         * Runs before the target receives the resource, so the callback fires before the image is
         * set on the view.
         */
        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            callback?.invoke(true)
            return false
        }
    }

    /**
     * Prints the failure with the call stack captured in loadInto. Because CallbackListener is on
     * the same request, each failure there is logged twice, once by each listener.
     */
    private class ErrorLogListener<T>(private val exception: RuntimeException) : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            LoggerFactory.getLogger().error(
                TAG,
                "load :: error with ${e?.message}, model = $model, call_stack = ${Log.getStackTraceString(exception)}"
            )

            return false
        }

        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}

/** [ImageLoader.loadImage] for the callers that import it as a function. */
fun loadImage(imageView: ImageView?, url: String?, placeholder: Int = -1, circleCrop: Boolean = false) =
    ImageLoader.loadImage(imageView, url, placeholder, circleCrop)

/** [ImageLoader.loadImage] called on the view. */
@JvmName("loadImageInto")
fun ImageView?.loadImage(url: String?, placeholder: Int = -1, circleCrop: Boolean = false) =
    ImageLoader.loadImage(this, url, placeholder, circleCrop)
