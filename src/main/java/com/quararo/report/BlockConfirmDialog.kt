/*
 * Confirmation dialog that toggles whether a member is blocked. newInstance stores the current
 * state, member id and gender in arguments, and onCreateView inflates once and reads them. The
 * confirm button sends the opposite of the current state to MemberApi. A loading overlay covers
 * the wait, and a successful reply closes the dialog and posts a relation-refresh event.
 */
package com.quararo.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.report.databinding.ReportDialogBlockConfirmBinding
import screen.ScreenUtils as DimenUtils
import app.event.EventPoster as EventBusManager
import app.common.util.ToastUtils as ToastUtil
import sd.LogManager
import ud.MemberApi

/**
 * Build through newInstance so the values travel in arguments.
 */
class BlockConfirmDialog : BaseDialogFragment() {

    private val TAG = BlockConfirmDialog::class.java.simpleName
    private var binding: ReportDialogBlockConfirmBinding? = null
    /**
     * Holds the state before the dialog; confirm requests its opposite, so the same dialog either
     * blocks or unblocks.
     */
    private var isBlocked = false
    private var memberId: String? = null
    /**
     * Selects between the female and male wording of the content text.
     */
    private var isFemale: Boolean = false

    private fun block(blocked: Boolean) {
        LogManager.get().d(TAG, "block::block=$blocked")
        showLoading()
        // Every reply hides the loading overlay and toasts any non-empty error. The binding calls
        // do nothing if the view was destroyed in the meantime.
        MemberApi.changeBlockState(memberId, blocked) { success, error ->
            hideLoading()
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.show(error)
            }
            if (success) {
                dismiss()
                // Listeners for EventRefreshMemberRelation are notified only when the change
                // succeeded.
                EventBusManager.post(EventRefreshMemberRelation())
            }
        }

    }

    private fun hideLoading() {
        binding?.loadingView?.hide()
        binding?.loadingLayout?.visibility = View.GONE
    }

    private fun initData() {
        isBlocked = arguments?.getBoolean("is_blocked", false) ?: false
        // Bundle returns "" when the key is missing or holds null, so a null memberId from
        // newInstance arrives as an empty string; only missing arguments leave it null.
        memberId = arguments?.getString("member_id", "")
        isFemale = arguments?.getBoolean("is_female", false) ?: false
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Makes the dialog 288 dp wide, with its height fitting the content.
        dialog?.window?.setLayout(DimenUtils.dp(288), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.contentText?.let {
            it.text = getString(if (isFemale) R.string.report_dialog_block_confirm_content_female else R.string.report_dialog_block_confirm_content_male)
        }
        binding?.cancelButton?.let {
            it.setOnClickListener { view ->
                dismiss()
            }
        }
        binding?.confirmButton?.let {
            it.setOnClickListener { view ->
                block(!isBlocked)
            }
        }
    }

    private fun showLoading() {
        binding?.loadingLayout?.visibility = View.VISIBLE
        binding?.loadingView?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates and initialises only when binding is null, so a fresh view after onDestroyView
        // re-reads arguments and rewires the buttons.
        if (binding == null) {
            binding = ReportDialogBlockConfirmBinding.inflate(inflater)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed layout isn't held beyond the view's lifetime.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(isBlocked: Boolean, memberId: String?, isFemale: Boolean): BlockConfirmDialog {
            val dialog = BlockConfirmDialog()
            val bundle = Bundle()
            // These keys must match the ones read in initData.
            bundle.putBoolean("is_blocked", isBlocked)
            bundle.putString("member_id", memberId)
            bundle.putBoolean("is_female", isFemale)
            dialog.arguments = bundle
            return dialog
        }
    }

}
