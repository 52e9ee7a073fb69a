/*
 * Bottom sheet with actions on one member: block or unblock, edit the note name, and report.
 * newInstance packs the caller's values into the arguments Bundle. The first onCreateView inflates
 * the binding, copies those values into fields through initData, and then wires the buttons in
 * initView. Unblocking sends the request straight from this dialog, with a loading view. Blocking,
 * editing and reporting first dismiss this dialog and then hand off to BlockConfirmDialog or to a
 * route, passing the stored values.
 */
package com.quararo.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.report.databinding.ReportDialogMoreBinding
import router.Router as RouteBuilder
import app.event.EventPoster as EventBusUtil
import app.common.util.ToastUtils as ToastUtil
import sd.LogManager
import navigation2.DefaultNavigator as DialogStyle
import ud.MemberApi

/**
 * 更多操作弹窗：拉黑 修改备注名 举报
 */
class BottomMoreDialog : BaseBottomDialogFragment() {
    /**
     * Argument keys used both by newInstance, which writes them, and by initData, which reads them
     * back, so a changed key must change in both places.
     */
    companion object {
        const val IS_BLOCKED = "is_blocked"
        const val IS_ROLE = "is_role"
        const val MEMBER_ID = "member_id"
        const val IS_FEMALE = "is_female"
        const val NICK_NAME = "nick_name"
        const val NOTE_NAME = "note_name"
        const val REPORT_SOURCE = "report_source"

        /**
         * Stores every value in the arguments Bundle, so the dialog can read them back in initData
         * when its view is first created.
         */
        @JvmStatic
        fun newInstance(isBlocked: Boolean, isRole: Boolean, memberId: String?, isFemale: Boolean, nickName: String?, noteName: String?, reportSource: String?): BottomMoreDialog {
            val dialog = BottomMoreDialog()
            val args = Bundle()
            args.putBoolean(IS_BLOCKED, isBlocked)
            args.putBoolean(IS_ROLE, isRole)
            args.putString(MEMBER_ID, memberId)
            args.putBoolean(IS_FEMALE, isFemale)
            args.putString(NICK_NAME, nickName)
            args.putString(NOTE_NAME, noteName)
            args.putString(REPORT_SOURCE, reportSource)
            dialog.arguments = args
            return dialog
        }
    }

    private val TAG = BottomMoreDialog::class.java.simpleName
    private var isBlocked = false // 是否已经拉黑
    private var isRole = false
    private var memberId: String? = null
    private var isFemale = false
    private var nickName: String? = null
    private var reportSource: String? = null
    private var noteName: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the loading helpers and listeners use
     * safe calls, so they do nothing once the view is gone.
     */
    private var binding: ReportDialogMoreBinding? = null

    /**
     * Hides loading when the callback arrives and toasts the server message only if it is
     * non-empty. Only on success does it dismiss and post EventRefreshMemberRelation; on failure
     * the dialog stays open.
     */
    private fun block(block: Boolean) {
        LogManager.getLogger().d(TAG, "block::block=$block")
        showLoading()
        MemberApi.block(memberId, block) { success, message ->
            hideLoading()
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(message)
            }
            if (success) {
                dismiss()
                EventBusUtil.post(EventRefreshMemberRelation())
            }
        }
    }

    private fun showLoading() {
        binding?.loadingView?.show()
    }

    private fun hideLoading() {
        binding?.loadingView?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflates and initializes only when no binding exists, and onDestroyView clears it, so a
        // recreated view reads the arguments again.
        if (binding == null) {
            binding = ReportDialogMoreBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initData() {
        // The == true comparison turns the null that a missing Bundle yields into false.
        isBlocked = arguments?.getBoolean(IS_BLOCKED, false) == true
        isRole = arguments?.getBoolean(IS_ROLE, false) == true
        // Bundle.getString with a default returns "" when the key is absent or holds null, so a
        // null memberId passed to newInstance comes back as "", but stays null if the whole Bundle
        // is missing.
        memberId = arguments?.getString(MEMBER_ID, "")
        isFemale = arguments?.getBoolean(IS_FEMALE, false) == true
        nickName = arguments?.getString(NICK_NAME, "")
        noteName = arguments?.getString(NOTE_NAME, "")
        reportSource = arguments?.getString(REPORT_SOURCE, "")
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.blockButton?.text = getString(if (isBlocked) R.string.report_dialog_unblock else R.string.report_dialog_block)
        LogManager.getLogger().e(TAG, "isRole  :: ${isRole}")
        // The note-name button and its divider line are shown together, and only when isRole is
        // true.
        val visibility = if (isRole) View.VISIBLE else View.GONE
        binding?.modifyButton?.visibility = visibility
        binding?.modifyLine?.visibility = visibility
        binding?.modifyButton?.setOnClickListener {
            dismiss()
            // Opens the nickname editor in note-name mode, prefilled with the nick and note names,
            // with a limit of 30 characters on one line and blank values not allowed.
            RouteBuilder.build("/login/nickname")
                .withValue("name", nickName)
                .withValue("note_name", noteName)
                .withValue("title", "Modify note name")
                .withValue("max_length", 30)
                .withValue("saveBlank", false)
                .withValue("multilines", false)
                .withValue("modify_name", true).navigate()
        }
        binding?.reportButton?.setOnClickListener {
            dismiss()
            RouteBuilder.build("/feedback/report_center")
                .withValue("member_id", memberId)
                .withValue("report_source", reportSource)
                .withValue("nick_name", nickName).navigate()
        }
        binding?.blockButton?.setOnClickListener {
            // Unblocking sends the request at once, with no confirmation. Blocking closes this
            // sheet and opens BlockConfirmDialog, which always receives false here because this
            // branch runs only when isBlocked is false.
            if (isBlocked) {
                block(!isBlocked)
            } else {
                dismiss()
                DialogStyle.showDialog(BlockConfirmDialog.newInstance(isBlocked, memberId, isFemale))
            }
        }
        binding?.cancelButton?.setOnClickListener { dismiss() }
    }

}
