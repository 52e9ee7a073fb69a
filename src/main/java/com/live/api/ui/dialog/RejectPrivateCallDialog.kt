/*
 * Shows a full-screen dialog after a private call is either rejected or goes unanswered, and picks
 * the variant by whether an IMCustomMsg arrived in the arguments. onCreate reads the arguments and
 * sends an exposure event. onViewCreated sizes the root to the screen, fills the texts and wires
 * the clicks. Buttons dismiss the dialog and report the choice through the callback given to
 * newInstance: false from confirmButton, true from titleText. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.live.api.ui.dialog

import analytics.AnalyticsService
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveRejectPrivateCallDialogBinding
import com.core.common.listeners.NoDoubleClickListener
import com.live.api.R
import com.garsavo.bean.IMCustomMsg
import app.common.util.CommonUtils2
import app.util2.DisplayUtils
import fragment.safepop.FragmentPopHelper
import service.ServiceLocator
import track.TrackEvent

class RejectPrivateCallDialog : DialogFragment() {
    val TAG: String = RejectPrivateCallDialog::class.java.simpleName
    private var mContext: Context? = null
    private var mBinding: LiveRejectPrivateCallDialogBinding? = null
    /**
     * Set only by newInstance and kept in a plain field, so it is not part of the arguments
     * Bundle.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private var msg: IMCustomMsg? = null
    private var title: String? = null
    private var titleCn: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so once arguments have been read this is never
     * null and come_from is always sent.
     */
    private var comeFrom: Int? = null
    private var targetUserId: String? = null
    private var dialogTitle: String? = null
    private var dialogContent: String? = null

    private fun initListener() {
        mBinding?.apply {
            // A tap on the backdrop closes the dialog without calling the callback.
            rootLayout.setOnClickListener {
                safeDismiss()
            }
            // This path reports false and logs a click tagged as cancel for the anchor_reject_pop
            // type.
            confirmButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    safeDismiss()
                    callback?.invoke(false)
                    TrackEvent("AppClickEvent").apply {
                        put("\$title", title)
                        put("title_cn", titleCn)
                        put("\$element_content", "cancel")
                        put("element_content_cn", "取消")
                        put("common_popup_type", "anchor_reject_pop")
                        comeFrom?.let {
                            put("come_from", it)
                        }
                        put("target_user_id", targetUserId)
                    }.let {
                        ServiceLocator.get(AnalyticsService::class.java)?.track(it)
                    }
                }
            })
            // titleText is the positive action in both variants, accept or acknowledge. It reports
            // true and logs no click event.
            titleText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
        }
    }

    private fun initTheme() {
        val screenWidth = DisplayUtils.screenWidth
        val screenHeight = DisplayUtils.screenHeight
        // Both sizes are skipped when the inflated root has no layout params, as happens when
        // inflate received a null container.
        mBinding?.root?.layoutParams?.width = screenWidth
        mBinding?.root?.layoutParams?.height = screenHeight
    }

    private fun initView() {
        mBinding?.apply {
            // Reject variant: the message supplies the heading and description. The else branch is
            // the unanswered variant, which hides confirmButton and uses the dialogTitle and
            // dialogContent arguments.
            if (msg != null) {
                //拒绝
                cancelButton.text = msg?.notice_title
                contentText.text = msg?.notice_description
                titleText.text = CommonUtils2.getAppContext().getString(R.string.live_accept)
            } else {
                //未接听
                confirmButton.visibility = View.GONE
                cancelButton.text = dialogTitle
                contentText.text = dialogContent
                titleText.text = CommonUtils2.getAppContext().getString(R.string.hint_dialog_know)
            }
        }
        initListener()
    }

    private fun safeDismiss() {
        // Dismisses only while attached and while FragmentPopHelper reports the fragment
        // operational. dismissAllowingStateLoss avoids the exception a plain dismiss throws after
        // state has been saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        arguments?.apply {
            title = getString("title")
            titleCn = getString("titleCn")
            comeFrom = getInt("comeFrom")
            targetUserId = getString("targetUserId")
            dialogTitle = getString("dialogTitle")
            dialogContent = getString("dialogContent")
            // A missing or differently typed value becomes null through the safe cast, which
            // selects the unanswered variant.
            msg = getSerializable("msg") as? IMCustomMsg
        }

        TrackEvent("common_popup_expose").apply {
            put("\$title", title)
            put("title_cn", titleCn)
            put("common_popup_position", "center")
            comeFrom?.let {
                put("come_from", it)
            }
            // Mirrors the branch in initView, so the exposure event and the later cancel click
            // agree on anchor_reject_pop when a message exists.
            put("common_popup_type", if (msg != null) "anchor_reject_pop" else "anchor_unanswered_pop")
            put("target_user_id", targetUserId)
        }.let {
            ServiceLocator.get(AnalyticsService::class.java)?.track(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes through safeDismiss instead of the default cancel. The transparent
        // window background leaves the layout to draw its own backdrop.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                val window = this.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onDestroyView clears the binding, so each new view gets a fresh inflation.
        mBinding ?: let {
            mBinding = LiveRejectPrivateCallDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    companion object {
        /**
         * Sets only the callback. Without arguments on the returned fragment, onCreate leaves
         * every text field null and the unanswered variant shows empty texts.
         */
        fun newInstance(callback: (Boolean) -> Unit): RejectPrivateCallDialog {
            val fragment = RejectPrivateCallDialog()
            fragment.callback = callback
            return fragment
        }
    }
}
