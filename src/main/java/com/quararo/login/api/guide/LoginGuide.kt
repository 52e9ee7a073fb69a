/*
 * Drives sign-in for a LoginView: the verify methods call DeviceAuthApi, pass successful results
 * to a LoginVerifier, and run cb after each result callback, while error hints go to the view.
 * processVerifyResult then chooses, from the entry scene and the server's action string, whether
 * to save the session, confirm a bind through a dialog, or open registration. saveLogin stores the
 * id, token, a Member and cached page data, then posts LoginEvent. New registrations also trigger
 * Adjust tracking, a channel upload and a register callback that may send the Adjust event again.
 */
package com.quararo.login.api.guide

import app.login4.LoginScene as LoginSource
import app.login4.LoginProvider as LoginType
import channel.ChannelReporter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralnevan.core.ApmService
import com.core.common.bean.login.CallbackRegisterBean
import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.SdkAccountInfo
import com.core.common.bean.member.Member
import com.core.member.event.LoginEvent
import com.core.member.event.LogoutEvent
import app.config2.AppConfigManager
import deviceauth.DeviceAuthApi
import app.event.EventPoster
import login3.LoginLog
import login.LoginVerifier
import navigation2.DefaultNavigator
import app.storage.StorageManager2
import user.UserManager
import app.util2.JsonUtils
import app.login.LoginView

class LoginGuide(
    private val view: LoginView,
    private val repo: DeviceAuthApi
) {
    private val TAG = LoginGuide::class.java.simpleName

    // 上报注册回调，服务端要求时重新上报 Adjust 事件
    fun rereport(
        adjust_adid: String?,
        follow_event_id: String?,
        google_ad_id: String?
    ) {
        // adjust_adid is not sent to the server; it is used only as the member id on a re-sent
        // Adjust event.
        repo.callbackRegister(
            Adjust.isEnabled(),
            true,
            Adjust.getAdid(),
            google_ad_id,
            follow_event_id
        ) { result: Boolean, data: CallbackRegisterBean? ->
            if (result && data?.is_adjust_rereport == true) {
                trackAdjust(adjust_adid)
            }
        }
    }

    // 游客登录校验
    fun guestLogin() {
        repo.fetchDeviceAuthSwitch { result: Boolean, data: DeviceAuthSwitchBean? ->
            if (result) {
                view.showGuestLogin(data)
            } else {
                // On failure the view still gets a call, with null instead of switch data.
                view.showGuestLogin(null)
            }
        }
    }

    // 处理登录数据
    fun saveLogin(data: LoginBean) {
        UserManager.setUserId(data.id)
        UserManager.setToken(data.token)
        val member = Member().apply {
            this.id = data.id
            this.member_id = data.member_id
            this.token = data.token
            this.nickname = data.nickname
            this.role = data.role
            // Null sex and age are stored as 0.
            this.sex = data.sex ?: 0
            this.nation = data.nation
            this.age = data.age ?: 0
            this.avatar = data.avatar
            this.created_at = data.register_at
            this.visitor_account = data.visitor_account
            this.vip_info = data.vip_info
            // Runs inside apply, so the member is saved after every field above is set.
            UserManager.getInstance().saveMember(this)
        }
        // processVerifyResult may later overwrite this with "register" for new accounts.
        UserManager.setLoginState("login")

        StorageManager2.defaultCache.put("pre_local_user_tab_list", JsonUtils.instance.toJson(data.show_tab_list))
        StorageManager2.defaultCache.put("pre_local_user_landing_page", data.landing_page)
        // Posted after all storage writes, so listeners reading UserManager or the cache see the
        // new session.
        EventPoster.post(LoginEvent(member))
    }

    // 设备登录
    fun verifyDevice(verifyListener: LoginVerifier, cb: () -> Unit) {
        // cb runs after the result callback whether or not it succeeded; the error path only shows
        // a non-null hint and skips cb.
        repo.deviceAuth({result,data->
            if (result) verifyListener.onVerified(result, data, LoginType.DEVICE)
            cb()
        }) {
            it?.let { hint -> view.errorHint(hint) }
        }
    }

    // FaceBook 授权
    fun verifyFacebook(verifyListener: LoginVerifier, action: LoginSource, cb: () -> Unit) {
        repo.fakebookAuth(action.value, { result, data ->
            if (result) {
                // The safe call leaves a null bean untouched.
                data?.type = LoginBean.LoginType.FACEBOOK
                verifyListener.onVerified(result, data, LoginType.FACEBOOK, action)
            }
            cb()
        }) {
            it?.let { hint -> view.errorHint(hint) }
        }
    }

    // Google 授权
    fun verifyGoogle(accountInfo: SdkAccountInfo, verifyListener: LoginVerifier, action: LoginSource, cb: () -> Unit) {
        // Null account fields are sent as empty strings.
        repo.googleAuth(
            accountInfo.authCode ?: "",
            accountInfo.id ?: "",
            accountInfo.phone ?: "",
            action.value,
            { result, data ->
                if (result) verifyListener.onVerified(result, data, LoginType.GOOGLE, action)
                cb()
            }
        ) {
            it?.let { hint -> view.errorHint(hint) }
        }
    }

    fun processVerifyResult(
        result: Boolean,
        data: LoginBean?,
        type: LoginType,
        action: LoginSource
    ) {
        LoginLog.logger.i(TAG, "processVerifyResult :: success = $result, type = $type, data = $data")
        // Failed or empty results are dropped silently, before the login method is recorded.
        if (!result) return
        if (data == null) return

        UserManager.setLoginMethod(type.value)

        // In the bind scene, an action of "login" opens a dialog; only its confirm action logs
        // out, saves and reports success, and the return stops all further handling.
        if (action == LoginSource.AUTH_BIND) {
            // 账号绑定
            if (data.action == "login") {
                // 账号已经注册
                val dialog = LoginAccountRegisteredDialog.create(
                    avatar = data.avatar,
                    nickname = data.nickname,
                    action = type.value
                ) {
                    EventPoster.post(LogoutEvent(needOpenHome = true))
                    saveLogin(data)
                    view.loginSuccess()
                    UserManager.setLoginMethod(type.value)
                }
                DefaultNavigator.showDialog(dialog)
                return
            }
            // Any other bind result logs out here and falls through to the action check below.
            EventPoster.post(LogoutEvent(needOpenHome = true))
            UserManager.setLoginMethod(type.value)
        }

        // Any other action, including null, is sent to registration.
        if (data.action in arrayOf("bind", "login", "new_register")) {
            // Elvis binds tighter than ==, so this is (value ?: 0) == 1: a missing config means no
            // check.
            val checkAppVerify = AppConfigManager.moduleConfigStore.get()?.app_login_verify ?: 0 == 1
            // Passes for "bind", when the check is off, or when nobody is logged in; e.g. flag 1,
            // action "login", user already logged in falls to the error branch.
            if (data.action == "bind" || !checkAppVerify || (checkAppVerify && !UserManager.isLoggedIn())) {
                // 账号绑定 或者 放行
                saveLogin(data)
                view.loginSuccess()
                ApmService.getEventService().track("login_event") {
                    this["app_verify"] = "$checkAppVerify"
                    this["type"] = "verified"
                    this["member_id"] = data.member_id ?: ""
                }
            } else {
                // 检验失败
                ApmService.getEventService().track("login_event") {
                    this["app_verify"] = "$checkAppVerify"
                    this["type"] = "verify_error"
                    this["member_id"] = data.member_id ?: ""
                }
            }
            // Runs whichever branch was taken above.
            if (data.action == "new_register") {
                // Uploads once per member id; a repeat result for the same id skips them but still
                // sets the register state.
                if (UserManager.uploadedMemberId != data.member_id) {
                    UserManager.uploadedMemberId = data.member_id
                    LoginLog.logger.d(TAG, "channelUpload :: upload adjust")
                    trackAdjust(data.member_id)
                    data.member_id?.let { ChannelReporter.uploadMemberId(it) }
                    val googleAdId: String? = StorageManager2.notClearCache.getString("save_google_ad_id")
                    ApmService.getEventService().track("new_register") {
                        this["member_id"] = data.member_id ?: ""
                        this["adid"] = Adjust.getAdid() ?: ""
                        this["googleAdId"] = googleAdId ?: ""
                    }
                    // member_id fills the adid slot and id is sent as the follow event id.
                    rereport(data.member_id, data.id, googleAdId)
                }
                UserManager.setLoginState("register")
            }
            return
        }

        view.startRegister(data)
    }

    fun trackAdjust(member_id: String?) {
        val event: AdjustEvent = AdjustEvent("YOUR_EVENT_TOKEN")
        event.addCallbackParameter("member_id", member_id)
        // The member id serves as both callback parameter and callback id.
        event.setCallbackId(member_id)
        Adjust.trackEvent(event)
    }
}
