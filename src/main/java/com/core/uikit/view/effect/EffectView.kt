/*
 * Plays an SVGA effect from a file path or an asset name, passing the image layer keys and image
 * URLs to the inherited loaders. It turns the loader's callback into the IEffectView callback, so
 * callers see only that interface.
 */
package com.core.uikit.view.effect

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import com.core.uikit.view.UiKitSVGAImageView
import java.io.File

/**
 * SVGA gift effect: plays a downloaded effect file or an asset, with the senders' images put in
 * place of the named layers, and reports loading and the end.
 */
class EffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UiKitSVGAImageView(context, attrs, defStyleAttr), IEffectView {

    /**
     * Stores count in the inherited loops property.
     */
    fun setMLoopCount(count: Int) {
        loops = count
    }

    fun showEffectWithFile(
        file: File,
        dynamicImageKeyList: Array<String>? = null,
        dynamicImageUrlList: Array<String>? = null,
        dynamicTextPaintList: ArrayList<TextPaint>? = null,
        dynamicSetups: IntArray? = null,
        userCircleImage: Boolean? = null,
        callback: IEffectView.EffectViewCallback? = null
    ) {
        showEffectWithPathTo(file.path, dynamicImageKeyList, dynamicImageUrlList, null, forward(callback))
    }

    fun showEffectWithAsset(
        name: String,
        dynamicImageKeyList: Array<String>? = null,
        dynamicImageUrlList: Array<String>? = null,
        dynamicTextPaintList: ArrayList<TextPaint>? = null,
        userCircleImage: Boolean? = null,
        dynamicSetups: IntArray? = null,
        callback: IEffectView.EffectViewCallback? = null
    ) {
        showEffectTo(name, dynamicImageKeyList, dynamicImageUrlList, null, forward(callback))
    }

    /**
     * Adapts the loader's callback. Success reports this EffectView rather than the view it was
     * handed, and the end of play becomes onAnimalFinished. A null callback makes both silent, and
     * errors are passed to no one.
     */
    private fun forward(callback: IEffectView.EffectViewCallback?) = object : SvgaAnimationCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            callback?.onLoadSuccess(this@EffectView)
        }

        override fun onFinished(view: UiKitSVGAImageView) {
            callback?.onAnimalFinished()
        }

        override fun onError() {}
    }
}
