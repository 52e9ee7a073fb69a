/*
 * Builds and shows a two-button confirmation dialog whose title, body, button labels and button
 * colors are set through chained setters that only store values. The views are not touched until
 * show(), which calls super.show() and then setView() to copy the stored values into the layout
 * and wire both buttons. Each button click dismisses the dialog and then calls the matching
 * AdapterDialogListener method. When setAlsMessage has supplied a non-empty pop type, show() also
 * sends an exposure event, and each button click sends a click event.
 */
package com.member.common.dialog

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.core.uikit.component.UiKitBaseDialog
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.common.R
import track.TrackEvent
import service.ServiceLocator
import app.common.util.CommonUtils2
import v4.StringUtils
import analytics.AnalyticsService

class TextCommonAdapterDialog(context: Context, themeResId: Int = 0) : UiKitBaseDialog(context, themeResId) {

    /**
     * An empty title hides the title view at show time; the content shows ".." until a setter
     * replaces it.
     */
    private var mTitle = ""
    private var mContent = ".."
    private var negativeTxt = "Cancel"
    private var positiveTxt = "Confirm"
    /**
     * These hold color resource IDs, which are passed to getColor. Null means
     * R.color.member_text_title is used when the button is bound.
     */
    private var negativeTxtColor:Int?=null
    private var positiveTxtColor:Int?=null
    private var mListener: AdapterDialogListener? = null
    /**
     * These tracking fields are filled by setAlsMessage. An empty alsPopType turns off every
     * analytics call in this class.
     */
    private var alsTitle = ""
    private var alsTitleCn = ""
    private var alsPopType = ""
    private var alsPosition = ""
    private var mCancelableTouchOutside: Boolean = true
    private var mCancelable: Boolean = true
    override fun setUiBeforShow() {
        setBackgroundTransparent(true)
        setBackgroundColor(Color.TRANSPARENT)
        setDialogRudis(16.0f)
    }
    interface AdapterDialogListener {
        fun onConfirm(dialog: TextCommonAdapterDialog)
        fun onCancel(dialog: TextCommonAdapterDialog)
    }
    private fun setTitle() {
        val tvTitle: TextView? = findViewById(R.id.tv_title)
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = mTitle
        }
        else tvTitle?.visibility = View.GONE
    }
    fun setTitleText(titleId: Int): TextCommonAdapterDialog {
        // The string is resolved immediately through the app context, not through the dialog's own
        // context.
        mTitle = CommonUtils2.getAppContext().resources.getString(titleId)
        return this
    }
    fun setTitleText(title: String): TextCommonAdapterDialog {
        mTitle = title
        return this
    }
    private fun setContent() {
        val tvContent: TextView? = findViewById(R.id.tv_content)
        tvContent?.text = mContent
    }
    fun setContentText(contentId: Int): TextCommonAdapterDialog {
        mContent = CommonUtils2.getAppContext().resources.getString(contentId)
        return this
    }
    fun setContentText(content: String): TextCommonAdapterDialog {
        mContent = content
        return this
    }

    fun setAlsMessage(alsTitle: String, alsTitleCn:String, alsPopType:String, alsPosition:String):TextCommonAdapterDialog{
        this.alsTitle=alsTitle
        this.alsTitleCn=alsTitleCn
        this.alsPopType=alsPopType
        this.alsPosition=alsPosition
        return this
    }

    private fun setNegative() {
        val btnCancel: Button? = findViewById(R.id.btn_cancel)
        btnCancel?.text = negativeTxt
        // The default is written back into the field, so later shows reuse it until
        // setNegativeText replaces it.
        if(negativeTxtColor==null){
            negativeTxtColor=R.color.member_text_title
        }
        btnCancel?.setTextColor(CommonUtils2.getAppContext().resources.getColor(negativeTxtColor!!))
        btnCancel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismiss runs first, so onCancel sees an already dismissed dialog; with no
                // listener set, the click only dismisses. The click event is tracked last.
                dismiss()
                mListener?.onCancel(this@TextCommonAdapterDialog)
                // Click events carry alsTitle and alsTitleCn rather than mTitle, plus a fixed
                // action key and label.
                if (!StringUtils.isEmpty(alsPopType)) {
                    Analytics.trackPopupClick(alsTitle,alsTitleCn,"cancel","取消", alsPopType)
                }
            }
        })
    }
    /**
     * The color is always overwritten, so calling this without a color drops any color set earlier
     * and the default applies again.
     */
    fun setNegativeText(btnTxtId: Int,negativeTxtColor:Int?=null): TextCommonAdapterDialog {
        negativeTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        this.negativeTxtColor=negativeTxtColor
        return this
    }
    fun setNegativeText(btnTxt: String,negativeTxtColor:Int?=null): TextCommonAdapterDialog {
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
                mListener?.onConfirm(this@TextCommonAdapterDialog)
                if (!StringUtils.isEmpty(alsPopType)) {
                    Analytics.trackPopupClick(alsTitle,alsTitleCn,"confirm","确认", alsPopType)
                }
            }
        })
    }
    fun setPositiveText(btnTxtId: Int,positiveTxtColor:Int?=null): TextCommonAdapterDialog {
        positiveTxt = CommonUtils2.getAppContext().resources.getString(btnTxtId)
        this.positiveTxtColor=positiveTxtColor
        return this
    }
    fun setPositiveText(btnTxt: String,positiveTxtColor:Int?=null): TextCommonAdapterDialog {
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

    fun setOnClickListener(listener: AdapterDialogListener): TextCommonAdapterDialog {
        this.mListener = listener
        return this
    }


    override fun show() {
        super.show()
        // Views are bound after super.show(). Because setView runs on every show, setter calls
        // made while the dialog is visible appear only at the next show. Each lookup is
        // null-checked, so a view the layout lacks is skipped.
        setView()
        if(!mCancelable){
            setCancelable(mCancelable)
        }
        if(!mCancelableTouchOutside){
            setCanceledOnTouchOutside(mCancelableTouchOutside)
        }
        // Example: after setAlsMessage("a", "b", "", "p") the pop type is empty, so no exposure
        // event is built.
        if (!StringUtils.isEmpty(alsPopType)) {
            // The exposure event records mTitle under "$title", unlike the click events. If
            // getService returns null, the event is not sent.
            val bibi = TrackEvent("common_popup_expose")
            bibi.put("\$title",this.mTitle)
            bibi.put("common_popup_position",alsPosition)
            bibi.put("common_popup_type",alsPopType)
            ServiceLocator.getService(AnalyticsService::class.java)?.track(bibi)
        }
    }

    override fun initDataAndView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_text_common_adapter_dialog
    }


}
