/*
 * Builds a message card with a title, description, icon, a content area in text or icon style, a
 * bottom area showing either a state text or two buttons, and one of two divider lines. Callers
 * configure it by chaining setters that each return the same view. The style setters toggle the
 * visibility of paired views, and the text setters fill the matching views. Taps on the card and
 * on its two buttons are forwarded to a single listener registered with setOnClickViewListener.
 */
package com.quabevex.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import logging.Logger
import msg.msg_api.R
import msg.msg_api.databinding.MsgItemButtonCardViewBinding
import screen.ScreenUtils as ScreenUtils2
import app.imageload.ImageLoader

class MsgButtonCardView : LinearLayout {
    /**
     * Style codes read by the style setters; each setter compares against one code and treats
     * every other value as the alternative.
     */
    companion object {
        private val TAG = MsgButtonCardView::class.java.simpleName

        /**
         * 文字内容样式
         */
        val TEXT_CONTENT_STYLE = 1

        /**
         * 图标+文字内容样式
         */
        val ICON_CONTENT_STYLE = 2

        /**
         * 底部文字样式
         */
        val BOTTOM_TEXT_STYLE = 3

        /**
         * 底部按钮样式
         */
        val BOTTOM_BUTTON_STYLE = 4

        /**
         * 分割线1
         */
        val MATCH_LINE_STYLE = 5

        /**
         * 分割线2
         */
        val MARGIN_LINE_STYLE = 6
    }

    /**
     * Set once in init; every setter reaches its views through this binding.
     */
    private var view: MsgItemButtonCardViewBinding? = null
    /**
     * Stays null until setOnClickViewListener runs, so earlier clicks do nothing.
     */
    private var listener: OnCardButtonClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Inflating with this as the root attaches the layout to the card before it is bound.
        view = MsgItemButtonCardViewBinding.bind(View.inflate(context,R.layout.msg_item_button_card_view,this))

        // Taps on the two buttons go to their own listeners below, not to this card-level one.
        setOnClickListener {
            listener?.onCardClick()
        }
        view?.leftButton?.setOnClickListener {
            listener?.onLeftButtonClick()
        }
        view?.rightButton?.setOnClickListener {
            listener?.onRightButtonClick()
        }
    }

    /**
     * 设置卡片背景
     */
    fun setMsgCardBackground(@DrawableRes resId: Int): MsgButtonCardView {
        view?.rootView?.setBackgroundResource(resId)
        return this
    }

    /**
     * 设置底部卡片样式
     */
    fun setMsgCardBottomStyle(style: Int): MsgButtonCardView {
        // Only BOTTOM_BUTTON_STYLE shows the buttons; any other value, including
        // BOTTOM_TEXT_STYLE, shows stateText.
        if (style == BOTTOM_BUTTON_STYLE) {
            view?.stateText?.visibility = GONE
            view?.buttonsLayout?.visibility = VISIBLE
        } else {
            view?.buttonsLayout?.visibility = GONE
            view?.stateText?.visibility = VISIBLE
        }
        return this
    }

    /**
     * 设置底部状态可见性
     */
    fun setMsgCardBottomVisibility(visibility: Int): MsgButtonCardView {
        view?.bottomLayout?.visibility = visibility
        return this
    }

    /**
     * 设置卡片内容样式
     */
    fun setMsgCardContentStyle(style: Int): MsgButtonCardView {
        // Only ICON_CONTENT_STYLE shows style2Layout; every other value falls back to styleText.
        if (style == ICON_CONTENT_STYLE) {
            view?.styleText?.visibility = GONE
            view?.style2Layout?.visibility = VISIBLE
        } else {
            view?.style2Layout?.visibility = GONE
            view?.styleText?.visibility = VISIBLE
        }
        return this
    }


    /**
     * Msg卡片内容
     *
     *@param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardDesc(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardDesc :: text = $text")
        // Null and empty input both become an empty string, so the previous text is cleared rather
        // than kept; the other text setters follow the same rule.
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        view?.descText?.text = str
        return this
    }

    /**
     * Msg卡片图标
     *
     * @param url 需要设置的内容为图像地址
     */
    fun setMsgCardIcon(url: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardIcon :: url = $url")
        // A null or empty url shows a placeholder drawable; otherwise the image is loaded with a
        // corner radius of ScreenUtils2.dpToPx(5f).
        if (TextUtils.isEmpty(url)) {
            view?.cardIcon?.setImageResource(R.drawable.msg_conversation_msg_item_radius_gray)
            return this
        }
        ImageLoader.load(
            view?.cardIcon,
            url,
            cornerRadius = ScreenUtils2.dpToPx(5f)
        )
        return this
    }

    /**
     * Msg卡片按钮,左侧
     *
     * @param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardLeftButton(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardLeftButton :: text = $text")
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        view?.leftButton?.text = str
        return this
    }

    /**
     * 设置卡片下方分割线
     *
     * @param style 需要设置的样式
     */
    fun setMsgCardLineStyle(style: Int): MsgButtonCardView {
        // Only MATCH_LINE_STYLE shows matchLine; any other value shows marginLine, so exactly one
        // divider is visible.
        if (style == MATCH_LINE_STYLE) {
            view?.marginLine?.visibility = GONE
            view?.matchLine?.visibility = VISIBLE
        } else {
            view?.matchLine?.visibility = GONE
            view?.marginLine?.visibility = VISIBLE
        }
        return this
    }

    /**
     * Msg卡片按钮，右侧
     *
     * @param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardRightButton(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardRightButton :: text = $text")
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        view?.rightButton?.text = str
        return this
    }

    /**
     * Msg卡片底部状态，只在底部状态为 BOTTOM_TEXT_STYLE 有效
     *
     * @param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardState(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardState :: text = $text")
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        // The text is set whatever the bottom style, so it appears once setMsgCardBottomStyle
        // shows stateText.
        view?.stateText?.text = str
        return this
    }

    /**
     * Msg卡片文字内容，只在内容样式为 TEXT_CONTENT_STYLE 有效
     *
     * @param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardTextContent(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardTextContent :: text = $text")
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        view?.styleText?.text = str
        return this
    }

    /**
     * Msg卡片标题
     *
     * @param text 需要设置的内容，当为空时默认为空字符串
     */
    fun setMsgCardTitle(text: String?): MsgButtonCardView {
        Logger.d(TAG, "setMsgCardTitle :: text = $text")
        val str = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text
        }
        view?.titleText?.text = str
        return this
    }

    /**
     * 设置点击监听
     *
     * @param listener 监听接口，卡片，左侧按钮，右侧按钮
     */
    fun setOnClickViewListener(listener: OnCardButtonClickListener): MsgButtonCardView {
        this.listener = listener
        return this
    }

    /**
     * Callbacks for taps on the card body, the left button and the right button.
     */
    interface OnCardButtonClickListener {

        fun onCardClick()
        fun onLeftButtonClick()
        fun onRightButtonClick()

    }

}
