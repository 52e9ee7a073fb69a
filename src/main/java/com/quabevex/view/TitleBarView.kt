/*
 * Custom title bar that inflates its layout into itself and exposes chainable setters for the left
 * and right icons, a centre nickname, the background color and an online indicator. Both
 * constructors call init, which attaches click handlers to the left and right icons. Each click
 * forwards to the current listener and then reports the click to the Sensors Data tracker. Because
 * the handlers read listener at click time, setTitleBarViewListener can be called any time after
 * construction. Setters return this so calls can chain.
 */
package com.quabevex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import fp.TitleBarListener
import msg.msg_api.R
import msg.msg_api.databinding.MsgViewTitleBarBinding

/**
 * title bar
 */
class TitleBarView : RelativeLayout {
    var view: MsgViewTitleBarBinding? = null
    var listener: TitleBarListener? = null
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Passing this as the root to inflate attaches the layout to this view, and bind wraps the
     * returned root, so view is set before any setter runs.
     */
    private fun init() {
        view = MsgViewTitleBarBinding.bind(
            inflate(
                context,
                R.layout.msg_view_title_bar,
                this
            )
        )
        view?.let { v->
            v.ivLeft.setOnClickListener {
                listener?.onLeftClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
        view?.let { v->
            v.ivRight.setOnClickListener {
                listener?.onRightClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
    }

    //left
    fun setLeftImg(resId: Int): TitleBarView {
        // A resId of 0 keeps the current image but still makes the icon visible.
        if (resId != 0)
            view?.ivLeft?.setImageResource(resId)
        view?.ivLeft?.visibility = VISIBLE
        return this
    }

    fun setLeftImgWithVisibility(resId: Int, visibility: Int): TitleBarView {
        if (resId != 0)
            view?.ivLeft?.setImageResource(resId)
        view?.ivLeft?.visibility = visibility
        return this
    }


    val leftImg: ImageView?
        get() = view?.ivLeft

    fun setBarBackgroundColor(color: Int): TitleBarView {
        // The color argument is a color resource id resolved through ContextCompat, not a raw
        // color value.
        view?.rlTitleBar?.setBackgroundColor(ContextCompat.getColor(context, color))
        return this
    }

    //center
    fun hideCenterNickname(): TitleBarView {
        view?.tvNickname?.visibility = GONE
        return this
    }

    fun setCenterNickname(title: String?): TitleBarView {
        var textView = view?.tvNickname
        textView?.visibility = VISIBLE
        textView?.text = title
        return this
    }

    //right
    fun setRightImg(resId: Int): TitleBarView {
        if (resId != 0)
            view?.ivRight?.setImageResource(resId)
        view?.ivRight?.visibility = VISIBLE
        return this
    }

    fun setRightImgWithVisibility(resId: Int, visibility: Int): TitleBarView {
        if (resId != 0)
            view?.ivRight?.setImageResource(resId)
        view?.ivRight?.visibility = visibility
        return this
    }

    fun setMemberOnline(OnLineStatus: Int): TitleBarView {
        // Only status 1 shows the online indicator; any other value hides it.
        view?.llMemberOnline?.visibility = if (OnLineStatus == 1) VISIBLE else GONE
        return this
    }

    val rightImg: ImageView?
        get() = view?.ivRight

    fun setTitleBarViewListener(listener: TitleBarListener) {
        this.listener = listener
    }
}
