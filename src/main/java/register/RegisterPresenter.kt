/*
 * Sends the registration request and passes the result to the view on the main thread, switching
 * loading off first in every branch. On success, if the returned member id differs from the stored
 * one, the presenter stores the new id and fires the Adjust, app-log and APM register events. In
 * either case it then caches the tab list and landing page before calling registerSuccess. For
 * network failures, the exception is turned into display text and tracked together with the auth
 * type.
 */
package register

import app.storage.StorageManager2
import app.util2.DateUtils
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralnevan.core.ApmService
import network.ApiClient
import account.RegisterApi
import applog.AppLogHelper
import login3.LoginLog
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils
import app.util2.JsonUtils as JsonParser

class RegisterPresenter(private val mView: RegisterView) {

    private val TAG = RegisterPresenter::class.java.simpleName

    fun register(authId: String, id: Int, nickname: String, birthday: String, phone: String) {
        mView.setLoading(true)
        var birthdayStr2 = ""
        // The birthday is expected as yyyyMMdd. For example, 19990521 becomes 1999-05-21, and any
        // other length sends an empty string.
        if (birthday.length == 8) {
            var year = birthday.substring(0,4)
            var month = birthday.substring(4,6)
            var day = birthday.substring(6,8)
            birthdayStr2 = "$year-$month-$day"
        }
        // A birthday that cannot be parsed gives time 0, and the age is computed from that.
        var birthdayTime = DateUtils.parseDate(birthday,"yyyyMMdd")?.time ?: 0L
        var age = DateUtils.getAge(birthdayTime)
        ApiClient.getService(RegisterApi::class.java).register(authId,
            id,
            nickname,
            age,
            birthdayStr2,
            phone)
            .async {
                onResponse { isSuccess, response ->
                    ThreadUtils.postOnMain {
                        mView.setLoading(false)
                        if (isSuccess) {
                            var data = response.data()
                            LoginLog.logger.d(TAG,"register :: data=$data")
                            
                            // 获取已登录的userId
                            val _userId = UserManager.currentMemberId()
                            // If the returned id is the one already stored, the id switch and all
                            // attribution events are skipped, so those events fire once per new
                            // id.
                            if (_userId != data?.member_id) {
                                // userId切换了
                                UserManager.updateMemberId(data?.member_id)
                                
                                LoginLog.logger.d(TAG,"channelUpload :: upload adjust")
                                trackAdjust(data?.member_id)
                                data?.member_id?.let { AppLogHelper.reportRegister(it) }
                                // apm埋点
                                ApmService.getEventService().track("register") {
                                    this["member_id"] = data?.member_id?:""
                                }
                            }
                            
                            // The login type is saved as register on every success, whether or not
                            // the id changed.
                            UserManager.saveLoginType("register")
                            
                            // tab_list缓存到storage中
                            StorageManager2.getDefaultCache().put("pre_local_user_tab_list", JsonParser.toJson(data?.show_tab_list))
    
                            // landing_page缓存到storage中
                            StorageManager2.getDefaultCache().put("pre_local_user_landing_page", data?.landing_page)
                            
                            mView.registerSuccess(data)
                        } else {
                            // An unsuccessful response shows the server message, and no APM event
                            // is sent for it.
                            mView.registerFail(response.message())
                        }
                    }
                }
                
                onFailure { exp ->
                    ThreadUtils.postOnMain {
                        mView.setLoading(false)
                        mView.registerFail(ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), exp))
    
                        ApmService.getEventService().track("register") {
                            this["result"] = "onFailure"
                            this["errorMessage"] = exp.message.toString()
                            // Auth type is 1 for an empty phone and 2 otherwise.
                            this["auth_type"] = if (StringUtils.isEmpty(phone)) "1" else "2"
                        }
                    }
                }
            }
    }

    fun trackAdjust(userId: String?) {
        // The member id is used both as a callback parameter and as the event's callback id.
        val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        adjustEvent.addCallbackParameter("member_id", userId)
        adjustEvent.setCallbackId(userId)
        Adjust.trackEvent(adjustEvent)
    }

}
