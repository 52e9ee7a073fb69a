/*
 * Runs a matching tab screen. loadData requests the match rules, and the rules observer shows
 * either a free tip or the rule text. Tapping the background starts a match request, first asking
 * for confirmation through a cost dialog when no free count is left and agree_mode is 0. When the
 * view model publishes members, the screen hides the loading view and runs a login check. After a
 * successful login it stops the match service route and opens the search screen. SVGA animations
 * are restarted in onResume and refreshView and stopped in onStop.
 */
package com.quararo.iwee.live.ui.zenraTo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.live.binding2.CamFragmentBinding
import app.storage.StorageManager2
import com.core.common.bean.member.Member
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.UiKitSVGAImageView
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.camsearch.CamSearchFragment
import com.quararo.iwee.live.ui.liveHistory.LiveTabHistoryFragment
import com.quararo.iwee.live.view.ZenraToCostDialog
import com.member.common.base.MemberVMFragment
import analytics.Analytics
import permission.CoroutineHelper
import permission.LoginSource
import logging.LoggerProvider as LoggerHolder
import miberen.ZenraToViewModel
import java.util.Random
import router.Router
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils
import stack.ActivityStack
import navigation2.DefaultNavigator

class TabZenraToFragment : MemberVMFragment<CamFragmentBinding, ZenraToViewModel>() {
    companion object {
        const val TAG = "TabZenraToFragment"
    }

    /**
     * Loaded in onCreate, started on the tips text by showSvga and cancelled in onStop, so it is
     * null only before onCreate.
     */
    private var animPlay: Animation? = null
    /**
     * The first time the page becomes visible it is not tracked; only later visible events send a
     * page view.
     */
    private var isFirstVisibleToUser = true
    private var mMember: Member? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment and created in onAttach, so initViews, startZenraTo and loadData
        // can reach the same instance.
        mViewModel =
            ViewModelProvider(this).get(ZenraToViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animPlay = AnimationUtils.loadAnimation(context, R.anim.cam_tap_btn_alpha)
    }

    override fun onResume() {
        super.onResume();
        LoggerHolder.logger().d(TAG, "TabZenraToFragment :: onResume")
        if (isFragmentVisible(this)) {
            setLightStatus(false)
        }
        // Restarts the animations that onStop halted, whether or not the fragment is visible.
        showSvga()
    }

    override fun onStop() {
        super.onStop()
        // Stops both SVGA views and the alpha animation while the screen is stopped; showSvga
        // starts all three again.
        mBinding?.svgaImageView?.stopEffect()
        mBinding?.svgMatch?.stopEffect()
        animPlay?.cancel()
    }


    fun refreshView(member: Member) {
        mMember = member
        showSvga()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        LoggerHolder.logger()
            .d(TAG, "setUserVisibleHint :: isVisibleToUser = $isVisibleToUser")
        // The light status bar is enabled exactly when the fragment is not visible, the reverse of
        // onResume's visible case.
        setLightStatus(!isFragmentVisible(this))
        if (isVisibleToUser) { //埋点
            if (isFirstVisibleToUser) {
                isFirstVisibleToUser = false
            } else {
                Analytics.trackPageView(
                    "zenrato_page",
                    "心动匹配页"
                )
            }
        }
    }

    private fun showSvga() {
        mBinding?.svgaImageView?.stopEffect()
        mBinding?.svgaImageView?.setmLoops(0)
        var targetKeys = arrayOf<String>()
        var imgs = arrayOf<String>()
        val tabZenraToAvatars =
            StorageManager2.notClearCache.getStringSet(
                "tab_zenrato_save_avatars",
                hashSetOf<String>()
            ) as HashSet<String>
        // Replacement images are set only when avatars were saved earlier; an empty set leaves
        // both arrays empty here.
        if (tabZenraToAvatars.size > 0) {
            val zenraToList = tabZenraToAvatars.toList()
            targetKeys = arrayOf("img_236", "img_317", "img_319", "img_321")
            // Each of the four slots draws on its own, so repeats are possible: with two saved
            // avatars, all four slots may show the same one.
            imgs = Array(4) {
                zenraToList[Random().nextInt(zenraToList.size)]
            }
        }

        //Targetkeys:img_234, Imgs:当前用户头像
        if (!StringUtils.isEmpty(UserManager.getInstance().getMember().avatar)) {
            // Appending to both arrays together keeps each key paired with the image at the same
            // index. Example: with saved avatars both arrays have 5 entries; without saved avatars
            // they have 1.
            targetKeys = targetKeys.plus("img_234")
                .toMutableList().toTypedArray()
            imgs = imgs.plus(UserManager.getInstance().getMember().avatar.orEmpty())
                .toMutableList()
                .toTypedArray()
        }

        LoggerHolder.logger().d(
            TAG,
            "showSvga:: targetKeys = ${targetKeys.toMutableList()} imgs = ${imgs.toMutableList()}"
        )

        // Empty arrays occur only when no avatars were saved and the user has no avatar. In that
        // case the animation plays without any image replacement.
        if (targetKeys.isNotEmpty() && imgs.isNotEmpty()) {

            mBinding?.svgaImageView?.showEffectTo(
                type = "tabZenraTo.svga",
                stringArray = targetKeys,
                imgs = imgs,
                cache = true,
                object : UiKitSVGAImageView.SvgaAnimationCallback {
                    override fun onSuccess(view: UiKitSVGAImageView) {
                        LoggerHolder.logger().d(TAG, "showSvga::onSuccess")

                    }

                    override fun onError() {
                        LoggerHolder.logger().d(TAG, "showSvga::onError")
                    }
                }
            )

        } else {
            mBinding?.svgaImageView?.showEffect("tabZenraTo.svga")
        }

        // The match animation restarts on every call, independent of the avatar branch above.
        mBinding?.svgMatch?.stopEffect()
        mBinding?.svgMatch?.setmLoops(0)
        mBinding?.svgMatch?.showEffect("liveMatch.svga")
        mBinding?.tvLiveTabCamStartTips?.startAnimation(animPlay)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        mBinding?.ivTabZenraToBg?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val rule = mViewModel?.rules?.value
                // A null rule fails both checks, so the match starts at once without a dialog.
                // Example: free_count 0 and agree_mode 0 shows the dialog; free_count 2 starts
                // directly.
                if (rule?.free_count == 0 && rule?.agree_mode == 0) {
                    val title = rule?.rule_title.orEmpty()
                    val desc = rule?.rule_desc.orEmpty()
                    DefaultNavigator.showDialog(
                        ZenraToCostDialog.create(title, desc) {
                            // The match starts only when the dialog callback reports true.
                            if (it) startZenraTo()
                        })
                } else {
                    startZenraTo()
                }

                // The click is tracked on every tap, whether or not the dialog is later confirmed.
                Analytics.trackClick(
                    "zenrato_page",
                    "心动匹配页",
                    "blank_space",
                    "空白部分"
                )
            }

        })
        mBinding?.historyIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Analytics.trackClick(
                    "zenrato_page",
                    "心动匹配页",
                    "zenrato_history_records",
                    "心动匹配历史记录"
                )
                DefaultNavigator.navigate(
                    LiveTabHistoryFragment.newInstance(1),
                    true
                )
            }

        })
        // Same behaviour as historyIcon: the same tracking event and the same history screen with
        // argument 1.
        mBinding?.historyIconV1?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Analytics.trackClick(
                    "zenrato_page",
                    "心动匹配页",
                    "zenrato_history_records",
                    "心动匹配历史记录"
                )
                DefaultNavigator.navigate(
                    LiveTabHistoryFragment.newInstance(1),
                    true
                )
            }

        })
        mViewModel?.rules?.observe(this) {
            // A missing rule counts as zero free uses and shows the rule title and description in
            // yellow.
            val freeCount = it?.free_count ?: 0
            if (freeCount > 0) {
                mBinding?.tvLiveTabSubContent?.text = context?.getString(R.string.live_tab_cam_sub_content)
                context?.resources?.let {
                    mBinding?.tvLiveTabSubContent?.setTextColor(it.getColor(R.color.live_cam_tips_white))
                }
            } else {
                mBinding?.tvLiveTabSubContent?.text = it?.rule_title + "\n" + it?.rule_desc
                context?.resources?.let {
                    mBinding?.tvLiveTabSubContent?.setTextColor(it.getColor(R.color.live_cam_tips_yellow))
                }
            }
        }

        mViewModel?.members?.observe(this) { members ->
            ThreadUtils.runOnUiThread {
                mBinding?.loading?.hide()
            }
            // A null result ends here once the loading view is hidden.
            if (members == null) return@observe
            ActivityStack.currentActivity()?.let {
                // Navigation waits for the login check and proceeds only when it reports success.
                CoroutineHelper.request(it, LoginSource.current()) { loginSuccess, member ->
                    if (loginSuccess) {
                        // The match service route is stopped before the search screen opens.
                        Router.navigate("/live/match_service/stop")
                        val agreeMode = mViewModel?.rules?.value?.agree_mode ?: 0
                        // Members are read again from the LiveData's current value when the login
                        // callback runs, not taken from the observed argument.
                        val members = mViewModel?.members?.value
                        DefaultNavigator.navigate(
                            CamSearchFragment.newInstance(agreeMode, members),
                            true
                        )
                    }
                }
            }
        }
    }

    fun startZenraTo() {
        val rule = mViewModel?.rules?.value
        // Uses the same condition as the cost dialog. Example: free_count 0 and agree_mode 0 sends
        // 1; any other rule, or none, sends 0.
        val isFree = if (rule?.free_count == 0 && rule?.agree_mode == 0) 1 else 0
        // Shown before the request; the members observer hides it.
        mBinding?.loading?.show()
        mViewModel?.requestZenraTo(isFree)

    }

    override fun loadData() {
        super.loadData()
        // The response feeds the rules LiveData, which drives the tip text and the tap decision.
        mViewModel?.requestZenraToRule()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CamFragmentBinding {
        // Not attached here; the fragment framework adds the returned view to the container
        // itself.
        return CamFragmentBinding.inflate(inflater, container, false);
    }
}
