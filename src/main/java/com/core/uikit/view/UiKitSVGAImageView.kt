/*
 * Wraps SVGAParser to load an animation from assets, a local file or an http URL, attaching
 * replacement images to named layers, then plays it. Every load ends in one ParseCompletion built
 * by completion(). On success it sets the video and dynamic entity, hooks the end of playback to
 * the callback, reports onSuccess and starts. On parse failure, an empty name or path, or a
 * missing file, onError is called instead. Each call makes a new SVGAParser.
 */
package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.net.URL

/**
 * SVGA effect view: plays an animation from the assets, a file or a URL, optionally with
 * images put in place of named layers, and reports loading and the end of playback.
 */
open class UiKitSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    interface SvgaAnimationCallback {
        fun onSuccess(view: UiKitSVGAImageView) {}
        fun onFinished(view: UiKitSVGAImageView) {}
        /**
         * The only member without a default body, so every implementer has to handle failure.
         */
        fun onError()
    }

    /** [SvgaAnimationCallback] under the name the first-charge pop uses: the end of playback is onCompleted. */
    interface Callback : SvgaAnimationCallback {
        fun onCompleted(svgaImageView: UiKitSVGAImageView) {}
        /**
         * Routes the player's end of playback to onCompleted, so Callback users override that
         * instead of onFinished.
         */
        override fun onFinished(view: UiKitSVGAImageView) = onCompleted(view)
    }

    fun setmLoops(loops: Int) {
        this.loops = loops
    }

    fun setmClearsAfterStop(clearsAfterStop: Boolean) {
        this.clearsAfterStop = clearsAfterStop
    }

    fun showEffect(name: String?) {
        showEffectTo(name, null, null, null, null)
    }

    fun showEffect(name: String?, callback: SvgaAnimationCallback?) {
        showEffectTo(name, null, null, null, callback)
    }

    fun showEffect(name: String?, key: String?, imageUrl: String?, callback: SvgaAnimationCallback?) {
        // A layer name is passed only when both key and image URL are given. With keys null,
        // dynamicOf adds no image even if the URL array is not null.
        val keys = if (key.isNullOrEmpty() || imageUrl.isNullOrEmpty()) null else arrayOf(key)
        showEffectTo(name, keys, imageUrl?.let { arrayOf(it) }, null, callback)
    }

    /** Plays an asset animation, putting imgs[i] in place of layer stringArray[i]. */
    @JvmOverloads
    fun showEffectTo(
        type: String?,
        stringArray: Array<String>?,
        imgs: Array<String>?,
        cache: Boolean?,
        callback: SvgaAnimationCallback? = null
    ) {
        if (type.isNullOrEmpty()) {
            callback?.onError()
            return
        }
        SVGAParser(context).decodeFromAssets(type, completion(dynamicOf(stringArray, imgs), callback))
    }

    /** Plays an animation stored at a local path or a URL. */
    fun showEffectWithPathTo(
        path: String?,
        stringArray: Array<String>?,
        imgs: Array<String>?,
        cache: Boolean?,
        callback: SvgaAnimationCallback?
    ) {
        if (path.isNullOrEmpty()) {
            callback?.onError()
            return
        }
        val completion = completion(dynamicOf(stringArray, imgs), callback)
        // Any path starting with "http", https included, is fetched as a URL. Anything else is
        // treated as a file path, and a missing file reports onError without parsing.
        if (path.startsWith("http")) {
            SVGAParser(context).decodeFromURL(URL(path), completion)
        } else {
            val file = File(path)
            if (!file.exists()) {
                callback?.onError()
                return
            }
            SVGAParser(context).decodeFromInputStream(FileInputStream(file), path, completion, true)
        }
    }

    /** Shows an asset animation as this view's drawable. */
    fun showEffectDrawable(
        name: String?,
        stringArray: Array<String>?,
        imgs: Array<String>?,
        callback: SvgaAnimationCallback?
    ) {
        showEffectTo(name, stringArray, imgs, null, callback)
    }

    fun stopEffect() {
        stopAnimation(clearsAfterStop)
    }

    private fun dynamicOf(keys: Array<String>?, imgs: Array<String>?): SVGADynamicEntity {
        val dynamic = SVGADynamicEntity()
        if (keys != null && imgs != null) {
            // Pairs keys and images by index up to the shorter array, so extra entries in either
            // are ignored: three keys and two images replace two layers.
            for (i in 0 until minOf(keys.size, imgs.size)) {
                dynamic.setDynamicImage(imgs[i], keys[i])
            }
        }
        return dynamic
    }

    private fun completion(dynamic: SVGADynamicEntity, callback: SvgaAnimationCallback?) =
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem, dynamic)
                // The player callback is replaced on each successful load, so only the latest
                // load's callback hears onFinished.
                this@UiKitSVGAImageView.callback = object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() {
                        callback?.onFinished(this@UiKitSVGAImageView)
                    }
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
                // onSuccess is reported before playback starts.
                callback?.onSuccess(this@UiKitSVGAImageView)
                startAnimation()
            }

            override fun onError() {
                callback?.onError()
            }
        }
}
