/*
 * Shows a centered rating prompt with good, bad and close buttons, and reports its exposure and
 * each click to the analytics service. onCreate reads the arguments that newInstance stored and
 * tracks the exposure event. onCreateView inflates the binding once and wires the buttons. Good or
 * bad dismisses the dialog, logs the choice and passes liveId and the category to
 * LiveRepository.checkLiveState with the shared SubmitResultHandler, which toasts the outcome.
 * Button presses and EventDismissDialog both close the dialog through safeDismiss.
 */
package com.zaldanor.home.dialog

import analytics.AnalyticsService
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.bean.member.Member
import com.core.uikit.containers.BaseDialogFragment
import com.core.common.event.EventDismissDialog
import app.databinding.EvaluationGuideDialogBinding
import app.event.EventPoster
import app.live.api.LiveRepository
import logging.LoggerProvider as LogCenter
import live.monitor.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fragment.safepop.FragmentPopHelper
import service.ServiceLocator
import track.TrackEvent

class EvaluationGuideDialog : BaseDialogFragment() {
    private var _binding: EvaluationGuideDialogBinding? = null
    private var title: String? = null
    private var titleCn: String? = null
    private var comeFrom: Int? = null
    private var liveId: String? = null
    private var member: Member? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // getInt returns 0 for a missing key, so comeFrom is null only when there are no arguments
        // at all.
        comeFrom = arguments?.getInt("comeFrom")
        liveId = arguments?.getString("liveId")
        // The cast gives null when newInstance was passed a null member.
        member = arguments?.getSerializable("member") as Member?
        val event = TrackEvent("common_popup_expose").apply {
            // The backslash keeps the dollar sign literal, so the property key is "$title" rather
            // than a string template.
            put("\$title", title)
            put("title_cn", titleCn)
            put("common_popup_position", "center")
            put("common_popup_type", "Guide_Google_reviews_pop")
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reusing a live binding keeps the click listeners from being attached twice;
        // onDestroyView clears it, so the next call re-inflates and re-wires.
        if (_binding == null) {
            _binding = EvaluationGuideDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    private fun initView() {
        _binding?.btnBad?.setOnClickListener {
            // submit dismisses first, so the click event is tracked after the dismissal has been
            // requested.
            submit("bad")
            sensorClick("bad", "去差评")
        }
        _binding?.btnGood?.setOnClickListener {
            submit("good")
            sensorClick("good", "去好评")
        }
        _binding?.ivClose?.setOnClickListener {
            safeDismiss()
            sensorClick("close", "关闭")
        }
    }

    private fun safeDismiss() {
        // Dismissal needs both isAdded and FragmentPopHelper.isOperational to pass;
        // dismissAllowingStateLoss then avoids failing if the state is already saved.
        if (isAdded) {
            if (FragmentPopHelper.isOperational(this)) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun sensorClick(elementContent: String, elementContentCn: String) {
        val event = TrackEvent("AppClickEvent").apply {
            put("\$title", title)
            put("title_cn", titleCn)
            put("\$element_content", elementContent)
            put("element_content_cn", elementContentCn)
            put("common_popup_type", "Guide_Google_reviews_pop")
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    private fun submit(category: String) {
        safeDismiss()
        LogCenter.instance.logger.i(TAG, "liveId = $liveId category = $category")
        // The result goes to the singleton handler rather than to this dialog, so it can still be
        // shown after the dialog has been dismissed.
        LiveRepository.checkLiveState(liveId, category, SubmitResultHandler.Companion.instance)
    }

    /**
     * EventBus delivers this on the main thread, where dismissing is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        safeDismiss()
    }

    /**
     * A back press or an outside tap cancels the dialog and is reported as the same "close" click
     * as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sensorClick("close", "关闭")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveMonitor.logEnabled = false
        _binding = null
    }

    companion object {
        private const val TAG = "EvaluationGuideDialog"
        /**
         * A null comeFrom is stored as 0, so the reader cannot tell null from 0.
         */
        fun newInstance(title: String, titleCn: String, comeFrom: Int?, liveId: String, member: Member?): EvaluationGuideDialog {
            val dialog = EvaluationGuideDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("titleCn", titleCn)
            args.putInt("comeFrom", comeFrom ?: 0)
            args.putString("liveId", liveId)
            args.putSerializable("member", member)
            dialog.arguments = args
            return dialog
        }
    }
}
