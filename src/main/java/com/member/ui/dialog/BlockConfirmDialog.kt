/*
 * Confirmation dialog for blocking or unblocking a member. newInstance stores the block state,
 * member id and gender flag in arguments, and onCreateView inflates the view once, calling
 * initData and then initView. The confirm button sends the request through block. On success the
 * dialog closes and posts EventRefreshMemberRelation; on failure it stays open.
 */
package com.member.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.uikit.containers.BaseDialogFragment
import com.member.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import member.binding.BlockConfirmDialogBinding
import app.event.EventPoster
import logging.LoggerProvider as Logs
import member.data.ReportDetailRepository
import app.common.util.ToastUtils
import app.util2.dpToPx

class BlockConfirmDialog : BaseDialogFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, and the loading helpers use null-aware
     * calls so they do nothing once the view is gone.
     */
    private var binding: BlockConfirmDialogBinding? = null
    private val TAG = BlockConfirmDialog::class.java.simpleName

    /**
     * Confirm sends the inverse of this value, so when BottomMoreDialog opens this dialog with
     * false, confirm requests block(true).
     */
    private var isBlocked = false
    private var memberId: String? = null
    private var isFemale = false

    /**
     * Shows the loading view and passes the member id and wanted state to
     * ReportDetailRepository.follow. Any non-empty message is shown as a toast before the success
     * check, so failure text is still shown and the dialog stays open.
     */
    private fun block(block: Boolean) {
        Logs.logger().d(TAG, "block::block=$block")
        showLoading()
        // 进行请求
        ReportDetailRepository.follow(memberId, block) { isSuccess, message ->
            hideLoading()
            if (TextUtils.isEmpty(message).not()) ToastUtils.showToast(message.orEmpty())
            if (isSuccess.not()) return@follow
            dismissAllowingStateLoss()
            EventPoster.post(EventRefreshMemberRelation())
        }
    }

    private fun initData() {
        // A missing key gives false or an empty string, but memberId is null when arguments itself
        // is null.
        isBlocked = arguments?.getBoolean("is_blocked", false) ?: false
        memberId = arguments?.getString("member_id", "")
        isFemale = arguments?.getBoolean("is_female", false) ?: false
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        dialog?.window?.setLayout(288.dpToPx(), WindowManager.LayoutParams.WRAP_CONTENT)

        binding?.run {
            tvContent.text = getString(if (isFemale) R.string.report_dialog_block_confirm_content_female else R.string.report_dialog_block_confirm_content_male)

            tvCancel.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            tvConfirm.setOnClickListener {
                block(!isBlocked)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun hideLoading() {
        binding?.loadingLayout?.hide()
        // Hides the loading view and also sets it to GONE, the reverse of showLoading, which sets
        // VISIBLE and then calls show.
        binding?.loadingLayout?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating and initialising only while binding is null means the listeners are set once
        // per view. onDestroyView clears binding, so a recreated view is built again.
        if (binding == null) {
            binding = BlockConfirmDialogBinding.inflate(inflater)
            initData()
            initView()
        }
        return binding?.root
    }

    private fun showLoading() {
        binding?.loadingLayout?.visibility = View.VISIBLE
        binding?.loadingLayout?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(isBlocked: Boolean, memberId: String?, isFemale: Boolean): BlockConfirmDialog =
            BlockConfirmDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("is_blocked", isBlocked)
                    putString("member_id", memberId)
                    putBoolean("is_female", isFemale)
                }
            }
    }
}
