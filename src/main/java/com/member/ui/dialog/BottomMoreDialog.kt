/*
 * Bottom sheet of actions on another member: report, block or unblock, follow or unfollow, and
 * cancel. newInstance stores the relation flags and profile strings in arguments, and onCreateView
 * inflates once, reads them in initData and sets up the buttons in initView. Unblocking and follow
 * changes call ReportDetailRepository directly, and on success they dismiss the sheet and post
 * refresh events. Blocking instead closes this sheet and opens BlockConfirmDialog. Every dismissal
 * goes through safeDismiss.
 */
package com.member.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import analytics.Analytics
import com.core.common.bean.member.MemberCouple
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.config.bean.event.EventFollowMessage
import com.member.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import member.binding.ReportMoreDialogBinding
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import logging.LoggerProvider as Logs
import navigation2.DefaultNavigator
import member.data.ReportDetailRepository
import router.Router
import app.common.util.ToastUtils

/*
 * 更多弹框
 * ***/
class BottomMoreDialog : BaseBottomDialogFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, and the loading helpers use null-aware
     * calls so they do nothing once the view is gone.
     */
    private var binding: ReportMoreDialogBinding? = null
    private val TAG = BottomMoreDialog::class.java.simpleName

    init {
        setDraggable(true)
        setHideable(true)
    }

    private var isBlocked = false
    private var isRole = false
    private var isFollow = false
    private var memberId: String? = null // 用戶id
    private var isFemale = false
    private var nickName: String? = null
    private var noteName: String? = null
    private var reportSource: String? = null // 舉報來源
    private var title: String? = null
    private var titleCn: String? = null
    private var targetMemberId: String? = null

    /**
     * Only the block button calls this, and only while isBlocked is true, so it always sends
     * block(false). It shows any message as a toast, then on success dismisses the sheet and posts
     * EventRefreshMemberRelation.
     */
    private fun block(block: Boolean) {
        Logs.logger().d(TAG, "block::block=$block")
        showLoading()
        // 进行请求
        ReportDetailRepository.follow(memberId, block) { isSuccess, message ->
            hideLoading()
            if (TextUtils.isEmpty(message).not()) ToastUtils.showToast(message.orEmpty())
            if (isSuccess.not()) return@follow
            safeDismiss()
            EventPoster.post(EventRefreshMemberRelation())
        }
    }

    /**
     * isFollow is the current state. True calls changeState and reports an unfollow, while false
     * calls queryState and reports a follow. Each success dismisses the sheet, shows the matching
     * toast and posts EventRefreshMemberRelation plus an EventFollowMessage carrying the new state
     * and memberId. On failure only the server message, if there is one, is shown as a toast.
     */
    private fun follow(isFollow: Boolean) {
        showLoading()
        if (isFollow) {
            // 进行取消关注请求
            ReportDetailRepository.changeState(memberId) { isSuccess, message ->
                hideLoading()
                if (TextUtils.isEmpty(message).not()) ToastUtils.showToast(message.orEmpty())
                if (isSuccess.not()) return@changeState
                safeDismiss()
                ToastUtils.showResToast(R.string.common_unfollowed)
                EventPoster.post(EventRefreshMemberRelation())
                EventPoster.post(EventFollowMessage(false, memberId))
            }
        } else {
            // 进行关注请求
            ReportDetailRepository.queryState(memberId) { isSuccess, message ->
                hideLoading()
                if (TextUtils.isEmpty(message).not()) ToastUtils.showToast(message.orEmpty())
                if (isSuccess.not()) return@queryState
                safeDismiss()
                ToastUtils.showResToast(R.string.common_followed)
                EventPoster.post(EventRefreshMemberRelation())
                EventPoster.post(EventFollowMessage(true, memberId))
            }
        }
    }

    private fun hideLoading() {
        binding?.loadingLayout?.hide()
    }

    /**
     * A missing key gives false or an empty string, but the string fields are null when arguments
     * itself is null.
     */
    private fun initData() {
        isBlocked = arguments?.getBoolean(IS_BLOCKED, false) ?: false
        isFollow = arguments?.getBoolean(IS_FOLLOW, false) ?: false
        isRole = arguments?.getBoolean(IS_ROLE, false) ?: false
        memberId = arguments?.getString(MEMBER_ID, "")
        isFemale = arguments?.getBoolean(IS_FEMALE, false) ?: false
        nickName = arguments?.getString(NICK_NAME, "")
        noteName = arguments?.getString(NOTE_NAME, "")
        reportSource = arguments?.getString(REPORT_SOURCE, "")
        title = arguments?.getString("title", "")
        titleCn = arguments?.getString("title_cn", "")
        targetMemberId = arguments?.getString("target_member_id", "")
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.run {
            // The labels follow the state passed in, which is the same state the click handlers
            // use to pick the direction.
            btnBlock.text = getString(if (isBlocked) R.string.report_dialog_unblock else R.string.report_dialog_block)
            btnFollow.text = getString(if (isFollow) R.string.common_unfollow else R.string.common_follow)

            btnReport.setOnClickListener {
                // The sheet closes before the report centre opens, and the screen receives the
                // member id, report source and nickname.
                safeDismiss()
                Router.build("/feedback/report_center")
                    .addParameter("member_id", memberId)
                    .addParameter(REPORT_SOURCE, reportSource)
                    .addParameter(NICK_NAME, nickName)
                    .navigate()
                // Analytics event tagged with title, titleCn, memberId and targetMemberId.
                Analytics.track(title, titleCn, "report", "举报", null, memberId, targetMemberId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            btnBlock.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Unblocking happens at once. Blocking needs confirmation, so the sheet closes
                    // and BlockConfirmDialog opens with isBlocked false, which makes its confirm
                    // request block(true).
                    if (isBlocked) {
                        block(!isBlocked)
                    } else {
                        safeDismiss()
                        DefaultNavigator.showDialog(
                            BlockConfirmDialog.newInstance(isBlocked, memberId, isFemale)
                        )
                    }
                }
            })

            btnFollow.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Passes the current state, and follow chooses the direction from it.
                    follow(isFollow)
                    Analytics.track(title, titleCn, "follow", "关注", null, memberId, targetMemberId)
                }
            })

            btnCancel.setOnClickListener {
                safeDismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun safeDismiss() {
        // Dismisses only while the fragment is added and FragmentPopHelper.isOperational returns
        // true, and otherwise does nothing. dismissAllowingStateLoss avoids the
        // IllegalStateException that a plain dismiss throws after the host has saved its state.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    private fun showLoading() {
        binding?.loadingLayout?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removes the title bar from the dialog window before the content view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflating and initialising only while binding is null means the listeners are set once
        // per view. onDestroyView clears binding, so a recreated view re-reads arguments and is
        // set up again.
        if (binding == null) {
            binding = ReportMoreDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and initData so that writes and reads match.
         */
        const val IS_BLOCKED = "is_blocked"
        const val IS_FOLLOW = "is_follow"
        const val IS_ROLE = "is_role"
        const val MEMBER_ID = "member_id"
        const val IS_FEMALE = "is_female"
        const val NICK_NAME = "nick_name"
        const val NOTE_NAME = "note_name"
        const val REPORT_SOURCE = "report_source"

        @JvmStatic
        fun newInstance(
            isBlocked: Boolean,
            isFollow: Boolean,
            isRole: Boolean,
            memberId: String?,
            isFemale: Boolean,
            nickName: String?,
            noteName: String?,
            reportSource: String?,
            memberCouple: MemberCouple?
        ): BottomMoreDialog =
            BottomMoreDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_BLOCKED, isBlocked)
                    putBoolean(IS_FOLLOW, isFollow)
                    putBoolean(IS_ROLE, isRole)
                    putString(MEMBER_ID, memberId)
                    putBoolean(IS_FEMALE, isFemale)
                    putString(NICK_NAME, nickName)
                    putString(NOTE_NAME, noteName)
                    putString(REPORT_SOURCE, reportSource)
                }
            }
    }
}
