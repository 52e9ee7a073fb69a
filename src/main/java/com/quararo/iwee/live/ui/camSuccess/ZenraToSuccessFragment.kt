/*
 * Shows the mutual-like result screen for a ZenraToMember passed in the arguments, with both
 * avatars placed into an SVGA animation and a button to start a video call. The member is loaded
 * into a fragment-scoped ZenraToInviteViewModel, which onAttach creates before initViews reads it.
 * Tapping accept opens a pay-scene route, checks login and asks the view model to send a mutual
 * like. The view model's inviteResult LiveData then calls jumpToLiveWaiting, which closes this
 * fragment and routes either to the live start service or to the waiting page.
 */
package com.quararo.iwee.live.ui.camSuccess

import user.UserManager
import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import live.member.CoinManager
import com.core.common.bean.live.VideoRoom
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.live.R
import com.member.common.base.MemberVMFragment
import com.garsavo.bean.InviteMember
import app.live.binding2.ZenraToSuccessFragmentBinding
import fragment.safepop.FragmentPopHelper
import permission.CoroutineHelper
import permission.LoginSource
import app.imageload.ImageLoader
import logging.LoggerProvider as LoggerHolder
import live.monitor.LiveMonitor
import router.Router
import stack.ActivityStack
import app.live.cam.ZenraToInviteViewModel

class ZenraToSuccessFragment : MemberVMFragment<ZenraToSuccessFragmentBinding, ZenraToInviteViewModel>() {
    /**
     * Copied from the member's video_id in initViews, then set on the InviteMember before it is
     * sent to the waiting page.
     */
    private var zenraToVideoId: String? = null

    /**
     * Pops this fragment first in every case. Navigation happens only when LiveMonitor reports no
     * live screen; otherwise a monitor event is logged. join_directly == 1 finishes live
     * activities and starts the room at once, while any other value, including a null room, goes
     * to the waiting page.
     */
    private fun jumpToLiveWaiting(result: Pair<InviteMember?, VideoRoom?>) {
        FragmentPopHelper.safePopBack(this@ZenraToSuccessFragment)

        // Passed as comefrom or comeFrom in all three branches.
        val from = 7
        if (LiveMonitor.isNotLiveScreen()) {
            if (result.second?.join_directly == 1) {
                ActivityStack.finishLiveActivities(0, from, 0)
                Router.navigate(
                    "/live/live_service/start",
                    "videoroom" to result.second,
                    "showWaiting" to true
                )
            } else {
                // 要等待， 跳转到预约直播间
                result.first?.zenraToVideoId = zenraToVideoId

                Router.build("/live/waiting")
                    .addParameter("source", 0)
                    .addParameter("member", result.first)
                    .addParameter("comefrom", from)
                    .addParameter("userType", 0)
                    .addParameter("roomInfo", result.second)
                    .navigate()
            }
        } else {
            LiveMonitor.logMonitor(
                type = "video_call_error",
                liveId = result.second?.live_id,
                targetId = result.first?.member_id,
                comeFrom = from,
            )
        }
    }

    override fun initViews() {
        super.initViews()

        // An existing camMember is kept because a ViewModel from ViewModelProvider outlives
        // configuration changes. The arguments are read only when it is null, and the safe cast
        // gives null if the key is missing or holds another type.
        if (mViewModel?.camMember == null) {
            mViewModel?.camMember = arguments?.get(ARG_CAM_MEMBER) as? ZenraToMember
        }

        zenraToVideoId = mViewModel?.camMember?.video_id

        mBinding?.tvSuccessTips1?.text = getString(
            R.string.live_like_each_other,
            mViewModel?.camMember?.nickname
        )
        mBinding?.tvSuccessTips2?.text =
            getString(R.string.live_inviting_video_chat, mViewModel?.camMember?.nickname)

        // Only non-null results are handled.
        mViewModel?.inviteResult?.observe(this@ZenraToSuccessFragment) { result ->
            result?.let {
                jumpToLiveWaiting(result = it)
                // Clearing the value stops LiveData from delivering the same result again when the
                // observer becomes active, which would navigate a second time.
                mViewModel?.inviteResult?.value = null
            }
        }

        // Hang-up closes the fragment and logs a "return" click with the member's target_uid and
        // target_id.
        mBinding?.ibnHangUp?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                FragmentPopHelper.safePopBack(this@ZenraToSuccessFragment)
                Analytics.logClick(
                    getName(), getCnTitle(), "return", "返回", null,
                    mViewModel?.camMember?.target_uid,
                    mViewModel?.camMember?.target_id
                )
            }
        })

        mBinding?.acceptCallSvga?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // This route is opened before the login check, so it runs even when login fails.
                Router.navigate("/pay/sensors_scene/zenrato_private_call") {
                    addParameter("targetId", (mViewModel?.camMember?.target_uid))
                    addParameter("title", "zenrato_mutual_like_page")
                    addParameter("titleCn", "心动匹配互赞页")
                }
                videoCallWithPermissionReq()
            }
        })

        // 头像
        mViewModel?.camMember?.let {
            ImageLoader.loadImage(mBinding?.ivAvatar, it.avatar, cornerRadius = 150)
        }

        // 播放视频襟poupSvg
        playVideoPopSvg()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so that initViews, onStart and onResume all find a view model.
        mViewModel = ViewModelProvider(this)[ZenraToInviteViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both SVGA views are stopped so their effects end with the fragment.
        mBinding?.svgaImageView?.stopEffect()
        mBinding?.acceptCallSvga?.stopEffect()
    }

    override fun onResume() {
        super.onResume()
        // 展示 svg
        showSvga()
    }

    private fun playVideoPopSvg() {
        // The effect is stopped before looping is set and a new effect is chosen in the callback.
        mBinding?.acceptCallSvga?.stopEffect()
        mBinding?.acceptCallSvga?.setmLoops(0)
        val userId = mViewModel?.camMember?.target_uid
        // The callback picks the effect: for example callType 2 shows the accept effect and the
        // mic card icon, and any value other than 1 or 2 shows the accept effect and hides the
        // card.
        CoinManager.checkOneOnOneStatus(
            targetUserId = userId
        ) { callType, anchorStatus ->
            when (callType) {
                1 -> {
                    // 视频免费通话卡
                    mBinding?.acceptCallSvga?.showEffect("member_video_call_free.svga")
                    mBinding?.ivCard?.visibility = View.VISIBLE
                    mBinding?.ivCard?.setImageResource(R.drawable.common_ic_card)
                }
                2 -> {
                    mBinding?.acceptCallSvga?.showEffect("member_video_call_accept.svga")
                    mBinding?.ivCard?.visibility = View.VISIBLE
                    mBinding?.ivCard?.setImageResource(R.drawable.common_ic_mic_card_call)
                }
                else -> {
                    mBinding?.acceptCallSvga?.showEffect("member_video_call_accept.svga")
                    mBinding?.ivCard?.visibility = View.GONE
                }
            }
        }
    }

    private fun showSvga() {
        val mineAvatar = UserManager.getInstance().getCurrentUser().avatar ?: ""
        val otherAvatar = mViewModel?.camMember?.avatar ?: ""
        // Both avatars must be non-empty: if the current user has no avatar, the plain effect is
        // shown with no image replacement.
        val isAvatarValid = !TextUtils.isEmpty(mineAvatar) && !TextUtils.isEmpty(otherAvatar)

        mBinding?.svgaImageView?.let {
            it.stopEffect()
            it.setmLoops(1)
            //  最后一帧是否要清空， false：保留最后一帧画面
            it.setmClearsAfterStop(false)
            if (isAvatarValid) {
                // Replacement keys and URLs pair up by position, so img_234 gets the current
                // user's avatar and img_236 gets the other member's.
                it.showEffectTo(
                    "zenraToSuccess.svga",
                    arrayOf("img_234", "img_236"),
                    arrayOf(mineAvatar, otherAvatar),
                    true,
                    null
                )
            } else {
                it.showEffectTo("zenraToSuccess.svga", null, null, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val ownerId = mViewModel?.camMember?.target_uid
        val videoId = mViewModel?.camMember?.target_id
        // Logged on every start, not once per fragment instance.
        Analytics.logPageView(getName(), getCnTitle(), ownerId, videoId)
    }

    private fun videoCallWithPermissionReq() {
        // The mutual like is sent only after a successful login, and its result comes back through
        // inviteResult.
        CoroutineHelper.checkLogin(
            activity,
            LoginSource.videoSource()
        ) { isLogin, _ ->
            if (isLogin) {
                // 互相点赞 请求
                mViewModel?.sendMutualLike()
            }
        }
    }

    companion object {
        private val TAG = ZenraToSuccessFragment::class.java.simpleName

        private const val ARG_CAM_MEMBER = "cam_member"

        fun newInstance(member: ZenraToMember): ZenraToSuccessFragment {
            val fragment = ZenraToSuccessFragment()
            val bundle = Bundle()
            // ZenraToMember is stored as Serializable; initViews reads it back under the same key.
            bundle.putSerializable(ARG_CAM_MEMBER, member)
            fragment.arguments = bundle
            // Logs the member passed to the new instance under this class's tag.
            LoggerHolder.logger.i(TAG, "getInstance :: member = $member")
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ZenraToSuccessFragmentBinding {
        return ZenraToSuccessFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Sent together with getName to Analytics for both page views and clicks.
     */
    override fun getCnTitle(): String = "心动匹配互赞页"

    /**
     * The same string is passed as the "title" parameter on the pay-scene route.
     */
    override fun getName(): String = "zenrato_mutual_like_page"
}
