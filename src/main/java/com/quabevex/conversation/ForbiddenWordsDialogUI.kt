/*
 * Shows a notice with a live countdown until the ban is lifted and dismisses itself when the
 * countdown runs out. content and time must be set before the view is created, because initView
 * reads them once. time is an epoch value in seconds, compared against the current milliseconds
 * divided by 1000. The timer is started with viewLifecycleOwner.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.quabevex.utils.CountDownLifeCycleTimer
import common.util.TimeFormatter
import msg.msg_api.databinding.UiForbiddenWordsDialogBinding

class ForbiddenWordsDialogUI : BaseDialogFragment() {
    var binding: UiForbiddenWordsDialogBinding? = null
    var content: String? = null

    var time: Long? = null
    val timer = CountDownLifeCycleTimer()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UiForbiddenWordsDialogBinding.inflate(inflater)
        initView()
        return binding?.root
    }

    private fun initView() {
        binding?.apply {
            btPositive.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvContent.text = content
        }
        setCountDown()
        timer.start(viewLifecycleOwner) {
            // Dismisses once the remaining seconds reach zero or below, and setCountDown still
            // runs once more afterwards.
            if (getDuration() <= 0) {
                timer.cancelTimer()
                dismissAllowingStateLoss()
            }
            setCountDown()
        }
    }

    private fun getDuration(): Long {
        // Time that is 90 seconds ahead of now gives 90. A null time gives a negative value, so
        // the first timer callback closes the dialog.
        return (time ?: 0L) - System.currentTimeMillis() / 1000
    }

    @SuppressLint("SetTextI18n")
    private fun setCountDown() {
        val formatDuration = TimeFormatter.formatDuration(getDuration().toInt())
        binding?.tvTime?.text = "距离解禁还有：${formatDuration}"
    }
}
