/*
 * Presents a full-screen bottom dialog where the user ticks a checkbox and presses agree, then
 * posts a single InitAdjustEvent recording the outcome when its view is destroyed. The check icon
 * toggles isChecked and the agree button's enabled state together. Agree sets isAgreed and
 * dismisses through exit. onDestroyView reads eeaUser, isAgreed and isChecked, so they must be set
 * before the view goes away, and isReported stops a second post.
 */
package com.quararo.login.api.guide

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.EventPoster
import app.login.binding.ProtocolDialogBinding
import app.util2.AppUtils
import com.core.member.event.InitAdjustEvent
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.login.api.R
import screen.ScreenUtils

class LoginProtocolDialog : BaseBottomDialogFragment() {
    private var eeaUser: String? = null
    /**
     * Starts true, so the icon is drawn checked on first layout.
     */
    private var isChecked: Boolean = true
    private var isAgreed: Boolean = false
    private var isReported: Boolean = false
    private var binding: ProtocolDialogBinding? = null
    /**
     * Set in onAttach. exit requires it together with isAdded and a live activity before
     * dismissing.
     */
    private var isAttached: Boolean = false

    companion object {
        private val TAG = LoginProtocolDialog::class.java.simpleName
        private const val PARAM_EEA_USER = "param_eea_user"
        fun create(
            eeaUser: String?
        ) = LoginProtocolDialog().apply {
            arguments = Bundle().apply {
                putString(PARAM_EEA_USER, eeaUser)
            }
        }

        @JvmStatic
        fun newInstance(eeaUser: String?): LoginProtocolDialog {
            return create(eeaUser)
        }
    }

    private fun exit() {
        // If any condition fails, the click does nothing beyond having set isAgreed, which the
        // later event still reads.
        if (isAdded && AppUtils.isActivityAlive(activity) && isAttached) {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        eeaUser = arguments?.getString(PARAM_EEA_USER)
        binding?.ivCheck?.setImageResource(if (isChecked) R.drawable.common_ic_checked else R.drawable.common_ic_unchecked)
        binding?.ivCheck?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Both branches flip the flag, the icon and the agree button together, so the
                // button is disabled exactly while the box is unchecked.
                if (isChecked) {
                    isChecked = false
                    binding?.ivCheck?.setImageResource(R.drawable.common_ic_unchecked)
                    binding?.btnAgree?.isEnabled = false
                } else {
                    isChecked = true
                    binding?.ivCheck?.setImageResource(R.drawable.common_ic_checked)
                    binding?.btnAgree?.isEnabled = true
                }
            }
        })
        binding?.btnAgree?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                isAgreed = true
                exit()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // The window spans the full screen width and height over a transparent background.
            it.setLayout(
                ScreenUtils.getScreenWidth(it.context),
                ScreenUtils.getScreenHeight(it.context)
            )
        }
        // 设置全屏可点返回/取消
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (null == binding) {
            binding = ProtocolDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips reporting while the activity is changing configuration, so a rotation is not
        // reported as a dismissal.
        if (isReported || activity?.isChangingConfigurations == true) return
        isReported = true
        // Posted once when the dialog goes away, whether by agree, back or outside touch; both
        // flags are "1" only when agree was pressed while checked, "0" otherwise.
        EventPoster.post(
            InitAdjustEvent(
                eeaUser, if (isAgreed && isChecked) {
                    "1"
                } else {
                    "0"
                }, if (!(isAgreed && isChecked)) {
                    "0"
                } else {
                    "1"
                }
            )
        )
    }
}
