/*
 * Builds and shows a two-button text dialog. Chained setters only store the title, body, button
 * labels and color resource IDs. show() calls super.show() and then setView() to push these values
 * into the layout and attach the click handlers. Either button dismisses the dialog and then calls
 * onConfirm or onCancel on the DialogListener, if one was set; no analytics are sent.
 */
package com.member.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.core.uikit.component.UiKitBaseDialog
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.common.R
import app.common.util.CommonUtils2

class TextCommonDialog(context: Context, themeResId: Int = 0) : UiKitBaseDialog(context, themeResId) {

    /**
     * An empty title hides tv_title; the content shows ".." unless a setter replaced it.
     */
    private var mTitle = ""
    private var mContent = ".."
    private var negativeTxt = "Cancel"
    private var positiveTxt = "Confirm"
    /**
     * These are color resource IDs passed to getColor. Null falls back to
     * R.color.member_text_title when show() binds the buttons.
     */
    private var negativeTxtColor:Int?=null
    private var positiveTxtColor:Int?=null
    private var mListener: DialogListener? = null
    private var mCancelableTouchOutside: Boolean = true
    private var mCancelable: Boolean = true
    override fun setUiBeforShow() {
        setBackgroundTransparent(true)
        setBackgroundColor(Color.TRANSPARENT)
        setDialogRudis(16.0f)
    }
    interface DialogListener {
        fun onConfirm(dialog: TextCommonDialog)
        fun onCancel(dialog: TextCommonDialog)
    }
    private fun setTitle() {
        val tvTitle: TextView? = findViewById(R.id.tv_title)
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = mTitle
        }
        else tvTitle?.visibility = View.GONE
    }
    fun setTitleText(titleId: Int): TextCommonDialog {
        // The string is resolved now through the app context, not through the dialog's context.
        mTitle = CommonUtils2.getAppContext().resources.getString(titleId)
        return this
    }
    fun setTitleText(title: String): TextCommonDialog {
        mTitle = title
        return this
    }
    private fun setContent() {
        val tvContent: TextView? = findViewById(R.id.tv_content)
        tvContent?.text = mContent
    }
    fun setContentText(contentId: Int): TextCommonDialog {
        mContent = CommonUtils2.getAppContext().resources.getString(contentId)
        return this
    }
    fun setContentText(content: String): TextCommonDialog {
        mContent = content
        return this
    }
    private fun setNegative() {
        val btnCancel: Button? = findViewById(R.id.btn_cancel)
        btnCancel?.text = negativeTxt
        // Example: setNegativeText("No") stores a null color, so the field becomes
        // member_text_title here. It keeps that value until the next setNegativeText call.
        if(negativeTxtColor==null){
            negativeTxtColor=R.color.member_text_title
        }
        btnCancel?.setTextColor(CommonUtils2.getAppContext().resources.getColor(negativeTxtColor!!))
        btnCancel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismiss comes first, so the listener runs after the dialog is already dismissed;
                // with no listener set, the click only dismisses.
                dismiss()
                mListener?.onCancel(this@TextCommonDialog)
            }
        })
    }
    fun setNegativeText(btnTxtId: Int,negativeTxtColor:Int?=null): TextCommonDialog {
        negativeTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        // The color is always overwritten, so calling this without a color discards one set
        // earlier.
        this.negativeTxtColor=negativeTxtColor
        return this
    }
    fun setNegativeText(btnTxt: String,negativeTxtColor:Int?=null): TextCommonDialog {
        negativeTxt = btnTxt
        this.negativeTxtColor=negativeTxtColor
        return this
    }
    private fun setPositive() {
        val btnConfirm: Button? = findViewById(R.id.btn_confirm)
        btnConfirm?.text = positiveTxt
        if(positiveTxtColor==null){
            positiveTxtColor=R.color.member_text_title
        }
        btnConfirm?.setTextColor(CommonUtils2.getAppContext().resources.getColor(positiveTxtColor!!))
        btnConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
                mListener?.onConfirm(this@TextCommonDialog)
            }
        })
    }
    fun setPositiveText(btnTxtId: Int,positiveTxtColor:Int?=null): TextCommonDialog {
        positiveTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        this.positiveTxtColor=positiveTxtColor
        return this
    }
    fun setPositiveText(btnTxt: String,positiveTxtColor:Int?=null): TextCommonDialog {
        positiveTxt = btnTxt
        this.positiveTxtColor=positiveTxtColor
        return this
    }
    private fun setView() {
        setTitle()
        setContent()
        setNegative()
        setPositive()
    }

    fun setOnClickListener(listener: DialogListener): TextCommonDialog {
        this.mListener = listener
        return this
    }

    override fun show() {
        super.show()
        // setView runs after super.show() on every show, so setter changes take effect at the next
        // show. Null-safe lookups skip any view the layout lacks.
        setView()
        if(!mCancelable){
            setCancelable(mCancelable)
        }
        if(!mCancelableTouchOutside){
            setCanceledOnTouchOutside(mCancelableTouchOutside)
        }
    }

    override fun initDataAndView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_text_common_dialog
    }
}
