package com.business.gift.effect.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.core.common.bean.gift.GiftSend

/**
 * One gift effect on the effect layer: setData hands it the send, showEffect plays it, and
 * stopEffect ends it and tells the listener, so the layer can play the next one.
 */
abstract class GiftBaseEffect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface EffectListener {
        fun onEffectEnd(effect: GiftBaseEffect)
    }

    protected var mData: GiftSend? = null
    val mHandler = Handler(Looper.getMainLooper())
    protected val stopRunnable = Runnable { stopEffect() }
    var effectListener: EffectListener? = null

    open fun <T : GiftSend> setData(data: T) {
        mData = data
    }

    open fun showEffect() {
        visibility = VISIBLE
    }

    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    open fun stopEffect() {
        mHandler.removeCallbacksAndMessages(null)
        visibility = GONE
        effectListener?.onEffectEnd(this)
    }
}
