/*
 * Shows three push-notification switches for hot female, friend online and video call. Each switch
 * starts from a locally stored flag that defaults to on. Every user toggle is sent to
 * PushSettingApi with only that one field set. The switch is set to its new state, and its flag is
 * written to PrefsHelper, only after the call reports success. As a result, the stored flags
 * follow the last confirmed server setting. onCreateView builds the view once, then initView sets
 * up the title bar, row visibility and listeners before initData applies the stored states.
 */
package com.member.notification

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.core.common.bean.member.PushSwitchBean
import com.core.uikit.containers.BaseFragment
import com.member.setting.R
import com.member.setting.databinding.MemberFragmentNotificationBinding
import com.member.view.SwitchButton
import prefs.PrefsHelper
import fragment.safepop.FragmentPopHelper
import logging.Logger
import push.PushSettingApi
import user.UserManager

class MemberNotificationFragment: BaseFragment() {

    /**
     * The binding is kept across view recreations. onCreateView reuses it, so listeners and
     * initial states are set up only once per fragment instance.
     */
    private var binding: MemberFragmentNotificationBinding? = null
    /**
     * Preference keys, one per switch, read in initData and written only after a successful server
     * update.
     */
    companion object {
        const val NOTIFICATION_HOT_FEMALE = "notification_hot_female"
        const val NOTIFICATION_FRIEND_ONLINE = "notification_friend_online"
        const val NOTIFICATION_VIDEO_CALL = "notification_video_call"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, the existing root is returned and both init calls are
        // skipped. The switches then keep their current state instead of re-reading the prefs.
        if(binding == null) {
            binding = MemberFragmentNotificationBinding.inflate(inflater,container,false)
            // The title bar and listeners are set up in initView first, and the stored states are
            // applied afterwards in initData.
            initView()
            initData()
        }
        return binding?.root
    }

    private fun initData() {
        // A missing key defaults to true, so with no stored flags all three switches start on.
        binding?.hotFemaleSwitch?.toggleSwitch(PrefsHelper.getInstance().getBoolean(NOTIFICATION_HOT_FEMALE,true))
        binding?.friendsOnlineSwitch?.toggleSwitch(PrefsHelper.getInstance().getBoolean(NOTIFICATION_FRIEND_ONLINE,true))
        binding?.videoCallSwitch?.toggleSwitch(PrefsHelper.getInstance().getBoolean(NOTIFICATION_VIDEO_CALL,true))
    }

    private fun initTitleBar() {
        Logger.log("MemberSettingFragment", "initTitleBar::")
        // Each title bar setter returns the bar for chaining. Its left image is passed to
        // FragmentPopHelper.setupBackButton together with this fragment.
        binding?.titleBar
            ?.setMiddleTitle(getString(R.string.member_notification_settings))
            ?.setBarBackgroundColor(R.color.bg_gray_light)
            ?.setBottomDivideWithVisibility(View.GONE)
            ?.leftImg
            ?.let { FragmentPopHelper.setupBackButton(it, this) }

        // The colour lookup and bold typeface need a context, so both are skipped when the
        // fragment has none.
        this@MemberNotificationFragment.context?.let {
            val color = ContextCompat.getColor(
                it,
                R.color.member_text_title
            )
            binding?.titleBar?.middleTxt?.setTextColor(color)
            binding?.titleBar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    private fun initView() {
        initTitleBar()
        // The hot-female row is visible only for male users; for everyone else it is GONE, which
        // also frees its space.
        val isBoy = UserManager.getInstance().getCurrentUser().isMale()
        binding?.hotFemaleGroup?.let {
            if(isBoy) {
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }
        }
        // The listener does not set the switch itself. It sends a PushSwitchBean with only
        // hotFemale set and waits for the callback.
        binding?.hotFemaleSwitch?.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(hotFemale = true)) { isSuccess, _ ->
                    if (isSuccess) {
                        // On success the switch is moved and the flag saved. On failure neither
                        // happens, so the pref keeps its previous value.
                        binding?.hotFemaleSwitch?.toggleSwitch(true)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_HOT_FEMALE,true)
                    }
                }

            }

            override fun toggleToOff(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(hotFemale = false)) { isSuccess, _ ->
                    if (isSuccess){
                        binding?.hotFemaleSwitch?.toggleSwitch(false)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_HOT_FEMALE,false)
                    }
                }
            }
        })

        // This follows the same confirm-then-save pattern as the hot-female switch, sending only
        // the friendOnline field.
        binding?.friendsOnlineSwitch?.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(friendOnline = true)) { isSuccess, _ ->
                    if (isSuccess) {
                   binding?.friendsOnlineSwitch?.toggleSwitch(true)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_FRIEND_ONLINE,true)
                    }
                }

            }

            override fun toggleToOff(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(friendOnline = false)) { isSuccess, _ ->
                    if (isSuccess) {
                        binding?.friendsOnlineSwitch?.toggleSwitch(false)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_FRIEND_ONLINE,false)
                    }
                }
            }
        })

        // This follows the same confirm-then-save pattern, sending only the videoCall field and
        // writing NOTIFICATION_VIDEO_CALL on success.
        binding?.videoCallSwitch?.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(videoCall = true)) { isSuccess, _ ->
                    if (isSuccess) {
                binding?.videoCallSwitch?.toggleSwitch(true)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_VIDEO_CALL,true)
                    }
                }

            }

            override fun toggleToOff(view: SwitchButton) {
                PushSettingApi.updatePushSwitch(PushSwitchBean(videoCall = false)) { isSuccess, _ ->
                    if (isSuccess) {
                        binding?.videoCallSwitch?.toggleSwitch(false)
                        PrefsHelper.getInstance().putBoolean(NOTIFICATION_VIDEO_CALL,false)
                    }
                }
            }
        })
    }
}
