/*
 * Notification settings screen with two push switches: friends online and video call. While the
 * current state is fetched through RelationRepository, a loading view is shown. When the fetch
 * succeeds, it sets both switches. Each switch listener saves only its own field in a
 * PushSwitchBean. Only after a successful save does it call toggleSwitch with the same state. The
 * binding is inflated once and reused, so setup and the fetch run once per fragment instance.
 */
package com.member.setting

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import threading.ThreadUtils
import com.core.common.bean.member.PushSwitchBean
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitSwitchButton
import com.member.R
import fragment.safepop.FragmentPopHelper
import member.binding.NotificationFragmentBinding
import member.data.RelationRepository

class MemberNotificationFragment : BaseFragment() {

    /**
     * Kept across onCreateView calls. It is not cleared here, so later calls return the same root.
     */
    private var binding: NotificationFragmentBinding? = null


    private fun initTitleBar() {
        binding?.titleBar
            ?.setMiddleTitle(getString(R.string.member_notification_settings))?.setBottomDivideWithVisibility(View.GONE)
            ?.leftImg?.let {
                FragmentPopHelper.setupBackButton(it, this)
            }

        context?.let {
            val titleColor = ContextCompat.getColor(it, R.color.member_text_title)
            binding?.titleBar?.middleTxt?.setTextColor(titleColor)
            binding?.titleBar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private fun initView() {
        initTitleBar()

        binding?.loadingView?.show()
        RelationRepository.fetchPushSwitch { isSuccess, data ->
            // Hide the loading view shortly after the switch state arrives
            ThreadUtils.postDelayed(200L) {
                binding?.loadingView?.hide()
            }
            if (isSuccess) {
                // A null payload or missing flag turns the switch off.
                binding?.sbFriendsOnline?.toggleSwitch(data?.friend_online == true)
                binding?.sbVideoCall?.toggleSwitch(data?.video_call == true)
            }
        }

        binding?.sbFriendsOnline?.setOnStateChangedListener(object : UiKitSwitchButton.OnStateChangedListener {
            override fun onSwitchOn(button: UiKitSwitchButton?) {
                // Only friend_online is set in the bean; the other field keeps its constructor
                // default.
                RelationRepository.savePushSwitch(PushSwitchBean(friend_online = true)) { isSuccess, data ->
                    if (isSuccess) {
                        binding?.sbFriendsOnline?.toggleSwitch(true)
                    }
                }
            }

            override fun onSwitchOff(button: UiKitSwitchButton?) {
                RelationRepository.savePushSwitch(PushSwitchBean(friend_online = false)) { isSuccess, data ->
                    if (isSuccess) {
                        binding?.sbFriendsOnline?.toggleSwitch(false)
                    }
                }
            }

        })

        binding?.sbVideoCall?.setOnStateChangedListener(object : UiKitSwitchButton.OnStateChangedListener {
            override fun onSwitchOn(button: UiKitSwitchButton?) {
                // Only video_call is set in the bean, mirroring the friends-online listener.
                RelationRepository.savePushSwitch(PushSwitchBean(video_call = true)) { isSuccess, data ->
                    if (isSuccess) {
                        binding?.sbVideoCall?.toggleSwitch(true)
                    }
                }
            }

            override fun onSwitchOff(button: UiKitSwitchButton?) {
                RelationRepository.savePushSwitch(PushSwitchBean(video_call = false)) { isSuccess, data ->
                    if (isSuccess) {
                        binding?.sbVideoCall?.toggleSwitch(false)
                    }
                }
            }

        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check makes sure views are inflated and listeners attached only on the first
        // call.
        if (binding == null) {
            binding = NotificationFragmentBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun getCnTitle(): String {
        return  "设置页"
    }

    override fun getName(): String {
        return "setting_page"

    }
}
