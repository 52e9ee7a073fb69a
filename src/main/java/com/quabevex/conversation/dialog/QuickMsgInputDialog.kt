/*
 * Gives a bottom sheet for typing a new quick message and saving it through QuickMsgViewModel.
 * onCreateView inflates the binding once, and then initView wires the text watcher and buttons
 * before initData starts observing the view model. The typed text lives in inputContent, and check
 * uses it to update the counter and the done button. Done sends an AddMsgIntent. A true addResult
 * posts EventRefreshQuickMsg and closes the dialog.
 */
package com.quabevex.conversation.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.conversation.QuickMsgViewModel
import app.event.EventPoster
import app.msg.ui.QuickMsgInputDialogBinding
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.garsavo.event.EventRefreshQuickMsg
import fragment.safepop.FragmentPopHelper

class QuickMsgInputDialog : BaseBottomDialogFragment() {
    companion object {
        private const val PARAM_MESSAGE_TYPE = "param_msg_type"
        const val TAG = "QuickMsgInputDialog"
        fun newInstance(messageType: String?): QuickMsgInputDialog {
            val dialog = QuickMsgInputDialog()
            val bundle = Bundle()
            bundle.run {
                putString(PARAM_MESSAGE_TYPE, messageType)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    init {
        setDraggable(false)
        setHideable(false)
    }

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes tied to it.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[QuickMsgViewModel::class.java] }
    private var mMessageType: String? = null
    private var binding: QuickMsgInputDialogBinding? = null
    /**
     * Null until the first text change.
     */
    private var inputContent: String? = null

    /**
     * Shows the length against 100 and enables done only for non-empty text: "hello" gives "5/100"
     * and an enabled button, while null or "" gives "0/100" and a disabled one. Length counts
     * UTF-16 units.
     */
    private fun check() {
        binding?.let { viewBinding ->
            viewBinding.countText?.text = when {
                TextUtils.isEmpty(inputContent) -> {
                    "0/100"
                }
                else -> {
                    "%s/100".format(inputContent?.length)
                }
            }
            viewBinding.doneButton?.isEnabled = !TextUtils.isEmpty(inputContent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // Observed with the fragment as lifecycle owner, not its view lifecycle.
        mViewModel?.loading?.observe(this) {
            if (it) {
                binding?.loadingView?.show()
            } else {
                binding?.loadingView?.hide()
            }
        }

        mViewModel?.addResult?.observe(this) {
            // A false result changes nothing, so the dialog stays open with its text.
            if (it) {
                // The refresh event is posted before dismissing, so listeners can reload the
                // message list.
                EventPoster.post(EventRefreshQuickMsg())
                if (FragmentPopHelper.isOperational(this@QuickMsgInputDialog)) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun initView() {
        // Runs before any typing so the counter starts at "0/100" and done starts disabled.
        check()

        mMessageType = arguments?.getString(PARAM_MESSAGE_TYPE)
        // The message type passed to newInstance is shown as the title text.
        binding?.titleInfoText?.text = mMessageType
        binding?.input?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                    check()
                }
            }
        )
        binding?.backButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding?.doneButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The button is enabled only while inputContent is non-empty, so a tap sends the
                // current text.
                mViewModel?.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.AddMsgIntent(inputContent))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = QuickMsgInputDialogBinding.inflate(inflater, container, false)
            // Unlike QuickMessageDialog, this window resizes for the keyboard so the input stays
            // visible.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // initView runs first, so the observers in initData find the buttons already wired.
            initView()
            initData()
        }
        return binding?.root
    }
}
