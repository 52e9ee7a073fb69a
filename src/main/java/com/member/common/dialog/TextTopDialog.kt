/*
 * Shows a dialog with two buttons, top and bottom, whose texts and colors come from chained
 * setters. show() wires the buttons only after super.show(), so the views from getLayoutId are
 * looked up while the dialog is showing. Either button dismisses the dialog first and then passes
 * it to the TopBottomListener. setUiBeforShow gives the window a transparent, rounded background.
 */
package com.member.common.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import app.common.util.CommonUtils2
import com.core.uikit.component.UiKitBaseDialog
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.common.R

class TextTopDialog(context: Context, themeResId: Int = 0): UiKitBaseDialog(context, themeResId) {
    private var mListener: TopBottomListener? = null
    private var topTxt : String = "Cancel"
    /**
     * Holds a color resource id, not a color value. null means the member_text_title default.
     */
    private var topTxtColor : Int? = null
    private var bottomTxt : String = "Confirm"
    private var bottomTxtColor : Int? = null
    private var mCancelableTouchOutside = true
    private var mCancelable = true


    private fun setView() {
        setTop()
        setBottom()
    }

    private fun setTop() {
        var tv = findViewById<Button>(R.id.btn_top)
        tv?.text = topTxt

        // The default is written back into the field, so later shows reuse it until setTopText
        // passes a new color.
        if (topTxtColor == null) {
            topTxtColor = R.color.member_text_title
        }

        // Resolves the resource through the application context, not the dialog's context.
        tv?.setTextColor(CommonUtils2.getAppContext().resources.getColor(topTxtColor!!))

        tv?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismisses before notifying, so the listener receives a dialog that has already
                // been dismissed.
                dismiss()
                mListener?.onTopClick(this@TextTopDialog)
            }
        })
    }

    private fun setBottom() {
        var tv = findViewById<Button>(R.id.btn_delete)
        tv?.text = bottomTxt

        if (bottomTxtColor == null) {
            bottomTxtColor = R.color.member_text_title
        }

        tv?.setTextColor(CommonUtils2.getAppContext().resources.getColor(bottomTxtColor!!))

        tv?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
                mListener?.onBottomClick(this@TextTopDialog)
            }
        })
    }


    /**
     * Leaving out the color resets any earlier color to the default at the next show.
     */
    fun setTopText(btnTxt: String, textColor: Int? = null) : TextTopDialog {
        topTxt = btnTxt
        this.topTxtColor = textColor
        return this
    }

    /**
     * The string is looked up now, at call time, and is not looked up again at show.
     */
    fun setTopText(resId: Int, textColor: Int? = null) : TextTopDialog {
        topTxt = CommonUtils2.getAppContext().resources.getString(resId)
        this.topTxtColor = textColor
        return this
    }

    fun setBottomText(btnTxt: String, textColor: Int? = null) : TextTopDialog {
        bottomTxt = btnTxt
        this.bottomTxtColor = textColor
        return this
    }

    fun setBottomText(resId: Int, textColor: Int? = null) : TextTopDialog {
        bottomTxt = CommonUtils2.getAppContext().resources.getString(resId)
        this.bottomTxtColor = textColor
        return this
    }

    /**
     * Replaces any earlier listener. Without a listener, the buttons still dismiss the dialog.
     */
    fun setOnClickListener(listener: TopBottomListener) : TextTopDialog {
        mListener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_text_top_dialog
    }

    override fun initDataAndView() {
    }

    /**
     * Makes the window background transparent and rounds the dialog corners with a radius of 16.
     */
    override fun setUiBeforShow() {
        setBackgroundTransparent(true)
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        setDialogRudis(16f)
    }

    override fun show() {
        super.show()
        setView()
        if (!mCancelable) { setCancelable(mCancelable) }

        if (!mCancelableTouchOutside) {
            setCanceledOnTouchOutside(mCancelableTouchOutside)
        }
    }


    interface TopBottomListener {
        fun onTopClick(dialog: TextTopDialog)
        fun onBottomClick(dialog: TextTopDialog)
    }
}
