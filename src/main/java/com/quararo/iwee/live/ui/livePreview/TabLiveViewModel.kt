/*
 * Drives the live tab. On each resume it reads the member's role, and for role 1 it loads the
 * refusal tip and the server's auto-match switch. Every switch change, whether from server status,
 * an int from onMatchSwitchChanged or the user's startAutoMatch, is saved in MatchSwitchStore and
 * posted to autoMatchEnabled, and in most cases it is also turned into a start or stop route for
 * the match service. Daily sign-in is checked separately for role 0, with the date of the last
 * successful fetch kept in preferences so that data is not fetched again that day.
 */
package com.quararo.iwee.live.ui.livePreview

import androidx.lifecycle.MutableLiveData
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorNewTask
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.live.DailyDetail
import com.core.common.bean.live.DailyDialogBean
import com.core.common.bean.live.LiveRule
import com.core.common.bean.member.Member
import com.core.common.bean.member.SignData
import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.common.dialog.SignDialog
import com.google.gson.Gson
import com.member.common.base.BaseViewModel
import prefs.PrefsHelper
import date.DateUtils
import router.Router as RouteBuilder
import logging.LoggerProvider as LogHelper
import match.MatchApi
import user.UserManager
import sign.SignStarter
import navigation2.DefaultNavigator as DialogStyle
import store.MatchSwitchStore
import task.TaskRepository

/**
 * @desc: live page VM
 */
class TabLiveViewModel : BaseViewModel() {
    val autoMatchEnabled = WrapLivedata<Boolean>()
    val limitTips = WrapLivedata<AnchorLimitTips>()
    val refuseTips = WrapLivedata<AnchorRefuse>()
    val liveRuleLiveData = MutableLiveData<LiveRule>()
    val newTaskLiveData = MutableLiveData<AnchorNewTask>()

    override fun logOnResume() {
        super.logOnResume()
        initByRole(UserManager.instance().getMember())
    }

    /**
     * With yes false the state is saved but the service is left alone. On failure the opposite
     * value is saved and posted so the UI flips back, and the service is not touched. For example,
     * switch true failing with 10008 posts the tip, then posts and stores false.
     */
    fun startAutoMatch(switch: Boolean, yes: Boolean = true) {
        MatchApi.setAutoMatch(switch) { suc, code, tip ->
            LogHelper.logger().d("TabLiveViewModel", "startAutoMatch :: success = $suc, result = $code")
            if (suc) {
                autoMatchEnabled.postValue(switch)
                MatchSwitchStore.saveSwitch(switch)
                if (yes)
                    toggleAutoMatchService(switch)
            } else {
                if (code == 10008) {
                    limitTips.postValue(tip)
                    autoMatchEnabled.postValue(!switch)
                    MatchSwitchStore.saveSwitch(!switch)
                } else {
                    autoMatchEnabled.postValue(!switch)
                    MatchSwitchStore.saveSwitch(!switch)
                }
            }
        }
    }

    // 打开或关闭自动匹配服务
    fun toggleAutoMatchService(flag: Boolean) {
        LogHelper.logger().d("TabLiveViewModel", "toggleAutoMatchService :: flag = $flag :: start or stop Match Service ")
        if (flag) {
            RouteBuilder.navigate("/live/match_service/start")
        } else {
            RouteBuilder.navigate("/live/match_service/stop")
        }
    }

    fun initByRole(member: Member?) {
        // A null member or null role counts as not role 1, and nothing is loaded.
        var isAnchor = member?.role?.let { it == 1 } ?: false
        if (isAnchor) {
            loadAnchorRefuse()
            // 主播需要额外获取自动匹配开关状态
            getAutoMatchStatus()
        }
    }

    /**
     * 1 means on and any other value means off. Unlike startAutoMatch, no server call is made.
     */
    fun onMatchSwitchChanged(switch: Int) {
        val on = switch == 1
        MatchSwitchStore.saveSwitch(on = on)
        autoMatchEnabled.postValue(on)
        toggleAutoMatchService(on)
    }


    fun checkDailySign() {
        // 只有 role 为 0 的用户拉取每日签到数据
        val member = UserManager.instance().getMember()
        if (member.role != null && member.role!!.equals(0)) {
            // A null bean or a bean without sign data counts as not signed today.
            val dailyDialog = Gson().fromJson(PrefsHelper.instance().getString("PREF_KEY_DAILY_DIALOG"), DailyDialogBean::class.java)
            val todayHasSign = dailyDialog?.getSign()?.let {
                LogHelper.logger().i("TabLiveViewModel", "today is ${it.getDate()}")
                DateUtils.isToday(it.getDate())
            } ?: false
            LogHelper.logger().i("TabLiveViewModel", "today has sign = $todayHasSign")
            // The date is stored only after a success with a non-null list, so a failed or empty
            // response is retried on the next call.
            if (!todayHasSign) {
                SignStarter.start { success, data: SignData? ->
                    if (success && data != null) {
                        val list = data.getList()
                        if (list != null) {
                            // 判断数据源生效后才设为已经获取
                            PrefsHelper.instance().putString(
                                "PREF_KEY_DAILY_DIALOG",
                                Gson().toJson(DailyDialogBean(DailyDetail(date = DateUtils.today())))
                            )
                            // The dialog appears only for sign_status 2, but the date is already
                            // stored, so other statuses also stop further fetches today.
                            if (data.getSign_status() == 2) {
                                DialogStyle.showDialog(
                                    SignDialog.create(
                                        "1v1_match_page",
                                        "1v1匹配页",
                                        list
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // 主播自动匹配开启状态
    fun getAutoMatchStatus() {
        LogHelper.logger().d("TabLiveViewModel", "getAutoMatchStatus ::")
        MatchApi.getAutoMatchStatus {  suc, item ->
            LogHelper.logger().d("TabLiveViewModel", "getAutoMatchStatus :: success = $suc, autoMatchStatusBean = $item")
            if (suc) {
                // A missing item or match_switch counts as off, while a failed request leaves the
                // stored state untouched.
                val on = item?.getMatch_switch()?.let {
                    it == 1
                } ?: false
                MatchSwitchStore.saveSwitch(on)
                autoMatchEnabled.postValue(on)
                toggleAutoMatchService(on)
            }
        }
    }

    // 约聊游玩指引
    fun loadLiveRule() {
        // Failures post nothing, so observers keep the previous rule.
        TaskRepository.getLiveRule(type = "wait_invite_intros") { suc, data: LiveRule? ->
            if (suc) {
                liveRuleLiveData.postValue(data)
            }
        }
    }

    // 获取新手任务
    fun loadNewTask(type: String) {
        TaskRepository.getNewTask(type) { suc, data: AnchorNewTask? ->
            if (suc) {
                newTaskLiveData.postValue(data)
            }
        }
    }

    fun loadAnchorRefuse() {
        // Any failure or null data posts null so observers clear the tip.
        TaskRepository.getAnchorRefuse() { suc, data: AnchorRefuse? ->
            if (suc && data != null) {
                refuseTips.postValue(data)
            } else {
                refuseTips.postValue(null)
            }
        }
    }

    fun startVideoMatch(price: Long) {
        // The second argument comes from preferences and falls back to an empty string.
        MatchApi.startVideoMatch(
            price,
            PrefsHelper.instance().getString("pre_local_user_s_a", ""),
            "video_match"
        )
    }
}
