/*
 * Builds and shows a confirmation-style dialog with an optional title, content text, either one
 * button or a negative/positive pair, and an optional bottom text link. Callers chain the setters,
 * which only store values in fields, and then call show(). show() runs the base show, then
 * setView() copies those fields into the inflated binding in title, content, button order, and
 * finally applies the cancel flags. Button and bottom-text clicks report to the stored
 * OnDialogClickListener and dismiss the dialog unless custom dismiss was requested. Setters called
 * after show() change nothing on screen until show() runs again.
 */
package com.core.uikit.component

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.views.TextHintDialogBinding
import app.util2.dpToPx
import v4.StringUtils

/**
 * 显示文本信息的Dialog，例：title+content+button
 */
class UiKitTextHintDialog(context: Context, themeResId: Int = 0) : UiKitBaseDialog(context, themeResId) {

    /**
     * Default texts for the two-button layout; setting either to an empty string leaves the
     * layout's own button text in place.
     */
    private var mPositiveText: String = "确定"


    private var mNegativeText: String = "取消"

    
    private var mContentText: String = ""
    private var mTitleText: String = ""
    private var mSingleBtText: String = ""
    private var mBottomText: String = ""
    private var mCancelable: Boolean = true
    private var mCancelableTouchOutside: Boolean = true

    /**
     * Receives confirm and cancel clicks; bottom-text clicks reach it only when it is an
     * OnClickListenerImpl.
     */
    private var mOnClickListener: OnDialogClickListener? = null

    /**
     * When true, setButtonView returns early so neither buttons nor bottom text are shown, and
     * setSmallTextView adds 36dp of bottom padding instead.
     */
    private var mIsNoButton: Boolean = false
    /**
     * When true, clicks only notify the listener and the caller must dismiss the dialog itself.
     */
    private var mIsCustomDismiss: Boolean = false
    /**
     * 0 equals Gravity.NO_GRAVITY, which lets the content auto-center when it fits on one line.
     */
    private var mContentGravity: Int = 0
    /**
     * Holds a color resource id, resolved through ContextCompat.getColor when the buttons are
     * built; null keeps the button's normal background.
     */
    private var mPositiveBgColor: Int? = null
    /**
     * Inflated lazily on first access, so getPositiveButton() and getLayout() work on the same
     * view tree.
     */
    private val binding: TextHintDialogBinding by lazy {
        TextHintDialogBinding.inflate(layoutInflater)
    }

    fun getNegativeText(): String = mNegativeText

    fun getPositiveButton() = binding.btPositive

    fun setCancelabelTouchOutside(boolean: Boolean): UiKitTextHintDialog {
        mCancelableTouchOutside = boolean
        return this
    }

    fun setContentGravity(gravity: Int): UiKitTextHintDialog {
        mContentGravity = gravity
        return this
    }

    fun setContentText(contentText: String): UiKitTextHintDialog {
        mContentText = contentText
        return this
    }

    fun setIsCancelable(boolean: Boolean): UiKitTextHintDialog {
        mCancelable = boolean
        return this
    }

    fun setIsCustomDismiss(boolean: Boolean): UiKitTextHintDialog {
        mIsCustomDismiss = boolean
        return this
    }

    fun setIsNoButton(boolean: Boolean): UiKitTextHintDialog {
        mIsNoButton = boolean
        return this
    }

    fun setNegativeText(negativeText: String): UiKitTextHintDialog {
        mNegativeText = negativeText
        return this
    }

    fun setOnClickListener(onClickListener: OnDialogClickListener): UiKitTextHintDialog {
        mOnClickListener = onClickListener
        return this
    }
    fun setBottomText(text:String):UiKitTextHintDialog{
        mBottomText = text
        return this
    }
    /**
     * 确认按钮背景颜色
     */
    fun setPositiveBgColor(color: Int): UiKitTextHintDialog {
        mPositiveBgColor = color
        return this
    }

    fun setPositiveText(positiveText: String): UiKitTextHintDialog {
        mPositiveText = positiveText
        return this
    }

    fun setSingleBtText(singleBtText:String):UiKitTextHintDialog{
        mSingleBtText = singleBtText
        return this
    }

    fun setTitleText(titleText: String): UiKitTextHintDialog {
        mTitleText = titleText
        return this
    }

    private fun setButtonView() {
        if (mIsNoButton) return
        // A non-empty single-button text wins over the pair: only btSingle is shown, and its click
        // is reported as onConfirm.
        if (!StringUtils.isEmpty(mSingleBtText)){
            binding.btSingle.text = mSingleBtText
            binding.btSingle.visibility = View.VISIBLE
            binding.btSingle.setOnClickListener {
                mOnClickListener?.onConfirm(this)
                if (!mIsCustomDismiss) dismiss()
            }
        }else {
            binding.apply {
                btPositive.visibility = View.VISIBLE
                btNegative.visibility = View.VISIBLE
                if (!StringUtils.isEmpty(mNegativeText)) btNegative.text = mNegativeText
                btNegative.setOnClickListener {
                    mOnClickListener?.onCancel(this@UiKitTextHintDialog)
                    if (!mIsCustomDismiss) dismiss()
                }
                if (!StringUtils.isEmpty(mPositiveText)) btPositive.text = mPositiveText
                btPositive.setOnClickListener {
                    mOnClickListener?.onConfirm(this@UiKitTextHintDialog)
                    if (!mIsCustomDismiss) dismiss()
                }
                if (mPositiveBgColor != null) {
                    btPositive.setNormalBackgroundColor(ContextCompat.getColor(context,mPositiveBgColor!!))
                }
            }

        }
        if (!StringUtils.isEmpty(mBottomText)){
            binding.tvBottomText.text = mBottomText
            binding.tvBottomText.visibility = View.VISIBLE
            binding.tvBottomText.setOnClickListener {
                // A plain OnDialogClickListener gets no callback here, but the dialog still
                // dismisses unless custom dismiss is set.
                when(mOnClickListener){
                    is OnClickListenerImpl -> (mOnClickListener as OnClickListenerImpl).onBottomTextClick(this)
                }
                if(!mIsCustomDismiss) dismiss()
            }
        }
    }

    private fun setSmallTextView() {
        if (mIsNoButton) binding.clContainer.setPadding(0, 0, 0, 36.dpToPx())

        if (!StringUtils.isEmpty(mContentText)) {
            binding.tvContent.text = mContentText
            binding.tvContent.visibility = View.VISIBLE
        }
        // Posted so it runs after layout, when lineCount is known. Example: with gravity left at 0
        // and content fitting on one line, lineCount is 1 and the text is centered; with two lines
        // the layout's gravity is kept.
        binding.tvContent.post {
            if (mContentGravity != Gravity.NO_GRAVITY) binding.tvContent.gravity = mContentGravity
            else {
                if (binding.tvContent.lineCount == 1 && mContentGravity == Gravity.NO_GRAVITY) {
                    binding.tvContent.gravity = Gravity.CENTER
                }
            }
        }
    }

    private fun setTitleView() {
        if (!StringUtils.isEmpty(mTitleText)) {
            binding.tvTitle.text = mTitleText
            binding.tvTitle.visibility = View.VISIBLE

            // The title is bolded only when content text is also present; a title-only dialog
            // keeps normal weight.
            if (!StringUtils.isEmpty(mContentText)) {
                binding.tvTitle.paint.setFakeBoldText(true)
            }
        }

    }

    private fun setView() {
        setTitleView()
        setSmallTextView()
        setButtonView()
    }

    override fun getLayout(): View? {
        return binding.root
    }

    override fun initDataAndView() {

    }

    /**
     * Hides the content and all three buttons so that only the branches in setView make the chosen
     * ones visible.
     */
    override fun setUiBeforShow() {
        binding.tvContent.visibility = View.GONE
        binding.btSingle.visibility = View.GONE
        binding.btNegative.visibility = View.GONE
        binding.btPositive.visibility = View.GONE
    }

    /**
     * Views are filled after the base show, from whatever values the setters hold at that moment.
     */
    override fun show() {
        super.show()
        setView()
        // Only false values are applied, so with the defaults the base dialog's own cancel
        // settings stay unchanged.
        if (!mCancelable) setCancelable(mCancelable)
        if (!mCancelableTouchOutside) setCanceledOnTouchOutside(mCancelableTouchOutside)
    }

    interface OnDialogClickListener {
        fun onConfirm(customTextHintDialog: UiKitTextHintDialog)
        fun onCancel(customTextHintDialog: UiKitTextHintDialog)
    }

    /**
     * Open no-op adapter: subclasses override only the callbacks they need, and extending it is
     * the only way to receive onBottomTextClick.
     */
    open class OnClickListenerImpl : OnDialogClickListener {
        override fun onConfirm(customTextHintDialog: UiKitTextHintDialog) {

        }

        override fun onCancel(customTextHintDialog: UiKitTextHintDialog) {

        }
        open fun onBottomTextClick(customTextHintDialog: UiKitTextHintDialog) {

        }
    }

    /**
     * The dialog's view is supplied by getLayout() from the binding rather than by a layout
     * resource id.
     */
    override fun getLayoutId(): Int {
        return -1
    }
}
