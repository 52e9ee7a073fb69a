/*
 * Builds and shows a text dialog with a single confirm button. Chained setters store the title,
 * body, button label and color resource ID. show() calls super.show() and then setView() to bind
 * them into the layout. Clicking the button dismisses the dialog and then calls onConfirm on the
 * SingleButtonDialogListener, if one was set.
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

class TextCommonSingleButtonDialog(context: Context, themeResId: Int = 0) : UiKitBaseDialog(context, themeResId) {
    /**
     * An empty title hides tv_title at show time; the body defaults to "..".
     */
    private var mTitle = ""
    private var mContent = ".."
    private var negativeTxt = "Cancel"
    private var positiveTxt = "Confirm"
    private var negativeTxtColor:Int?=null
    /**
     * This is a color resource ID; null falls back to R.color.member_text_title when show() binds
     * the confirm button.
     */
    private var positiveTxtColor:Int?=null
    private var mListener: SingleButtonDialogListener? = null
    private var mCancelableTouchOutside: Boolean = true
    private var mCancelable: Boolean = true
    override fun setUiBeforShow() {
        setBackgroundTransparent(true)
        setBackgroundColor(Color.TRANSPARENT)
        setDialogRudis(16.0f)
    }
    interface SingleButtonDialogListener {
        fun onConfirm(dialog: TextCommonSingleButtonDialog)
    }
    private fun setTitle() {
        val tvTitle: TextView? = findViewById(R.id.tv_title)
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = mTitle
        }
        else tvTitle?.visibility = View.GONE
    }
    fun setTitleText(titleId: Int): TextCommonSingleButtonDialog {
        // The string is resolved immediately through the app context, not through the dialog's
        // context.
        mTitle = CommonUtils2.getAppContext().resources.getString(titleId)
        return this
    }
    fun setTitleText(title: String): TextCommonSingleButtonDialog {
        mTitle = title
        return this
    }
    private fun setContent() {
        val tvContent: TextView? = findViewById(R.id.tv_content)
        tvContent?.text = mContent
    }
    fun setContentText(contentId: Int): TextCommonSingleButtonDialog {
        mContent = CommonUtils2.getAppContext().resources.getString(contentId)
        return this
    }
    fun setContentText(content: String): TextCommonSingleButtonDialog {
        mContent = content
        return this
    }

    fun setNegativeText(btnTxtId: Int,negativeTxtColor:Int?=null): TextCommonSingleButtonDialog {
        negativeTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        this.negativeTxtColor=negativeTxtColor
        return this
    }
    fun setNegativeText(btnTxt: String,negativeTxtColor:Int?=null): TextCommonSingleButtonDialog {
        negativeTxt = btnTxt
        this.negativeTxtColor=negativeTxtColor
        return this
    }
    private fun setPositive() {
        val btnConfirm: Button? = findViewById(R.id.btn_confirm)
        btnConfirm?.text = positiveTxt
        // Example: setPositiveText("OK") leaves the color null, so it becomes member_text_title
        // here. It stays that way until setPositiveText is called again.
        if(positiveTxtColor==null){
            positiveTxtColor=R.color.member_text_title
        }
        btnConfirm?.setTextColor(CommonUtils2.getAppContext().resources.getColor(positiveTxtColor!!))
        btnConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismiss runs before onConfirm, so the listener sees a dismissed dialog; with no
                // listener set, the click only dismisses.
                dismiss()
                mListener?.onConfirm(this@TextCommonSingleButtonDialog)
            }
        })
    }
    fun setPositiveText(btnTxtId: Int,positiveTxtColor:Int?=null): TextCommonSingleButtonDialog {
        positiveTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        this.positiveTxtColor=positiveTxtColor
        return this
    }
    /**
     * This always overwrites the color, so omitting it drops any earlier color.
     */
    fun setPositiveText(btnTxt: String,positiveTxtColor:Int?=null): TextCommonSingleButtonDialog {
        positiveTxt = btnTxt
        this.positiveTxtColor=positiveTxtColor
        return this
    }
    /**
     * Only the title, content and confirm button are bound; no cancel button is looked up.
     */
    private fun setView() {
        setTitle()
        setContent()
        setPositive()
    }

    fun setOnClickListener(listener: SingleButtonDialogListener): TextCommonSingleButtonDialog {
        this.mListener = listener
        return this
    }

    override fun show() {
        super.show()
        // Binding happens after super.show() on every show, so setter calls apply at the next
        // show. Null-checked lookups skip views the layout lacks.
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
        return R.layout.layout_text_common_single_button_dialog
    }


}
