/*
 * Shows the notification prompt from PushGuideBinding. Both buttons close it with
 * dismissAllowingStateLoss, which does not fail after state is saved, and the turn-on button first
 * opens the settings.
 */
package com.quabevex.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.msg.ui.PushGuideBinding
import com.core.common.listeners.NoDoubleClickListener
import navigation.ArouterNavigator

/** Asks the member to turn notifications on: the button opens the system's notification settings. */
class PushGuideDialog : DialogFragment() {

    companion object {
        /**
         * Takes no arguments, so a dialog the system rebuilds has nothing to lose.
         */
        fun newInstance() = PushGuideDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PushGuideBinding.inflate(inflater, container, false)
        binding.turnOnButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // When the dialog has no context the settings are skipped, but it still closes.
                context?.let { ArouterNavigator.openNotificationSettings(it) }
                dismissAllowingStateLoss()
            }
        })
        binding.cancelText.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        return binding.root
    }
}
