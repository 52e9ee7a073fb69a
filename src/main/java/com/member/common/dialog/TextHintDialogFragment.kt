/*
 * Shows a hint dialog with an optional title, content text and close icon, plus either one button,
 * a positive/negative pair, or no buttons. The builder-style setters store plain fields and return
 * the fragment. onCreateView inflates the layout, and initView then reads those fields once: it
 * hides every optional view and reveals only what was configured. For that reason the setters must
 * be called before the view is created. mIsCustomDismiss stops the buttons and the close icon from
 * closing the dialog themselves, so their actions still run but the caller has to dismiss the
 * fragment.
 */
package com.member.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import v4.StringUtils
import app.member.binding.MemberTextHintBinding
import app.util2.dpToPx
import com.core.uikit.containers.BaseDialogFragment

class TextHintDialogFragment : BaseDialogFragment() {

    private var _binding: MemberTextHintBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. Every helper below runs from initView,
     * after inflation.
     */
    private val binding get() = _binding!!
    private var mCancelable = true                      // 默认可以取消
    private var mCancelableTouchOutside = true
    private var mIsCustomDismiss = false                // 是否由外部消失
    /**
     * When true, no button is shown at all, and setSmallTextView adds bottom padding to the root
     * instead.
     */
    private var mIsNoButton = false

    private var mTitleText            = ""
    private var mContentText          = ""
    /**
     * 0 means no gravity was chosen. In that case setSmallTextView centers single-line content and
     * leaves longer content with the layout's gravity.
     */
    private var mContentGravity       = 0
    private var mSingleBtText         = ""
    /**
     * These defaults label the two-button layout when setPositiveButton or setNegativeButton is
     * never called.
     */
    private var mPositiveText         = "确定"
    private var mNegativeText         = "取消"
    private var mBottomText           = ""
    private var mShowCloseImg         = false
    private var mOnSingleClickAction  : ClickAction?= null          // 点击事件
    private var mOnPositiveClickAction: ClickAction?= null
    private var mOnNegativeClickAction: ClickAction?= null
    private var mOnBottomTextClickAction: ClickAction?= null
    private var mOnExitAction         : ClickAction?= null          // 退出事件, 点击空白、取消按钮或者返回按钮

    private fun initView() {
        // Fixes the window width at 280dp and lets the height wrap its content (-2 is
        // WRAP_CONTENT).
        dialog?.window?.setLayout(280.dpToPx(), -2)
        // Hide the content, the buttons and the close icon first, so only what the setters
        // configured becomes visible below.
        binding.contentText.visibility = View.GONE
        binding.singleButton.visibility = View.GONE
        binding.negativeButton.visibility = View.GONE
        binding.positiveButton.visibility = View.GONE
        binding.closeImage.visibility = View.GONE

        setTitleView()                  // 设置标题
        setSmallTextView()              // 设置小文本
        setButtonView()                 // 设置按钮
        binding.closeImage.visibility = if (mShowCloseImg) View.VISIBLE else View.GONE
        binding.closeImage.setOnClickListener {
            // With custom dismiss, the icon only runs the exit action, and the caller must dismiss
            // the fragment itself.
            if (!mIsCustomDismiss) { exit(true) } else { mOnExitAction?.perform() }
        }

        // Fires for cancels such as an outside touch when that is allowed. Button dismissals call
        // dismiss rather than cancel, so they do not reach this listener.
        dialog?.setOnCancelListener {
            mOnExitAction?.perform()
        }

        dialog?.setCanceledOnTouchOutside(mCancelableTouchOutside)
    }


    private fun setButtonView(){
        // initView already hid every button, so returning here leaves none visible.
        if (mIsNoButton) return
        // A non-empty single-button text takes priority and keeps the pair hidden. For example,
        // setSingleButton("OK") together with setPositiveButton shows only OK.
        if (!StringUtils.isEmpty(mSingleBtText)) {
            binding.singleButton.text = mSingleBtText
            binding.singleButton.visibility = View.VISIBLE
            binding.singleButton.setOnClickListener {
                // Without custom dismiss, the dialog closes before this button's own action runs.
                if (!mIsCustomDismiss) { this.dismissAllowingStateLoss() }
                mOnSingleClickAction?.perform()
            }
        } else {
            binding.positiveButton.visibility = View.VISIBLE
            binding.negativeButton.visibility = View.VISIBLE

            // An empty text keeps the button's existing text instead of blanking it.
            if (!StringUtils.isEmpty(mNegativeText)) {
                binding.negativeButton.text = mNegativeText
            }
            binding.negativeButton.setOnClickListener {
                // exit() both dismisses and runs the exit action. A plain negative click therefore
                // fires mOnExitAction first and then mOnNegativeClickAction.
                if (!mIsCustomDismiss) {
                    exit()
                }
                mOnNegativeClickAction?.perform()
            }

            if (!StringUtils.isEmpty(mPositiveText)) {
                binding.positiveButton.text = mPositiveText
            }
            binding.positiveButton.setOnClickListener {
                // Unlike the negative button, this path never runs the exit action.
                if (!mIsCustomDismiss) { this.dismissAllowingStateLoss() }
                mOnPositiveClickAction?.perform()
            }
        }
    }


    private fun setSmallTextView(){
        // Adds 36dp of bottom padding when no button row is shown.
        if (mIsNoButton) binding.root.setPadding(0, 0, 0, 36.dpToPx())
        if (!StringUtils.isEmpty(mContentText)) {
            binding.contentText.text = mContentText
            binding.contentText.visibility = View.VISIBLE
        }
        // Posted so it runs after layout, when lineCount is known. For example, with gravity 0,
        // text that fits on one line becomes CENTER, while two lines keep the layout's gravity.
        binding.contentText.post {
            if (mContentGravity != 0) {
                binding.contentText.gravity = mContentGravity
            } else if (binding.contentText.lineCount == 1 && mContentGravity == 0) {
                binding.contentText.gravity = Gravity.CENTER
            }
        }
    }

    private fun setTitleView () {
        if (!StringUtils.isEmpty(mTitleText)) {
            binding.titleText.text = mTitleText
            binding.titleText.visibility = View.VISIBLE

            // The title is bolded only when content text is shown below it.
            if (!StringUtils.isEmpty(mContentText)) {
                binding.titleText.paint.isFakeBoldText = true
            }
        }
    }

    /**
     * Dismisses the dialog before running the exit action.
     */
    private fun exit(isForce: Boolean = false) {
        this.dismissAllowingStateLoss()
        mOnExitAction?.perform()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate and wire the views on every call, so each new dialog gets its own root.
        _binding = MemberTextHintBinding.inflate(inflater, container, false)
        initView()

        return _binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A back press dismisses the dialog and runs the exit action only while mCancelable is
        // true; otherwise this callback does nothing.
        setOnBackListener {
            if (mCancelable) {
                exit(true)
            }
        }
    }

    fun setCancellable(cancelable: Boolean): TextHintDialogFragment {
        this.mCancelable = cancelable
        return this
    }

    fun setCancelOnClickOutside(cancelable: Boolean): TextHintDialogFragment {
        this.mCancelableTouchOutside = cancelable
        return this
    }

    fun setIsNoButton(isNoButton: Boolean): TextHintDialogFragment {
        this.mIsNoButton = isNoButton
        return this
    }

    fun setContentGravity(gravity: Int): TextHintDialogFragment {
        this.mContentGravity = gravity
        return this
    }

    /**
     * A non-empty text switches to the single-button layout. An empty string falls back to the
     * positive/negative pair.
     */
    fun setSingleButton(singleBtText: String, clickAction: ClickAction? = null): TextHintDialogFragment {
        this.mSingleBtText = singleBtText
        mOnSingleClickAction = clickAction
        return this
    }

    fun setPositiveButton(positiveText: String, clickAction: ClickAction? = null): TextHintDialogFragment {
        mPositiveText = positiveText
        mOnPositiveClickAction = clickAction
        return this
    }

    fun setNegativeButton(negativeText: String, clickAction: ClickAction? = null): TextHintDialogFragment {
        mNegativeText = negativeText
        mOnNegativeClickAction = clickAction
        return this
    }

    fun setTitle(title: String): TextHintDialogFragment {
        mTitleText = title
        return this
    }

    fun setContent(content: String): TextHintDialogFragment {
        mContentText = content
        return this
    }


    fun setCloseBtnVisibility(isShow: Boolean): TextHintDialogFragment {
        this.mShowCloseImg = isShow
        return this
    }

    /**
     * Unlike the other setters, this returns Unit, so it ends a chain. The action runs on cancel,
     * on a negative click, on a cancelable back press, and on the close icon without custom
     * dismiss.
     */
    fun setOnExitAction(action: ClickAction?) {
        mOnExitAction = action
    }

    interface ClickAction {
        fun perform();
    }

}
