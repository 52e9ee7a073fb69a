/*
 * Fetches member info from the remote member API and hands the results to callbacks.
 * onStatusChanged looks up the current member id and, once a response arrives, reports success,
 * the data serialized to JSON and the response code on the UI thread, sending errors to
 * ApiErrorHandler. fetchMemberById makes the same request for a given id and returns the parsed
 * Member directly. Both methods return without calling their callback when the id is empty.
 */
package app.member4

import logging.Logger2 as L
import user.UserManager
import network.ApiClient
import com.core.common.bean.member.Member
import app.common.util.CommonUtils2
import app.util2.JsonUtils
import app.network2.ApiErrorHandler
import app.network2.enqueue
import v4.StringUtils
import threading.ThreadUtils

/**
 * A repository for [Member] objects.
 */
internal class MemberRepository2 : StatusListener {
    companion object {
        val TAG = MemberRepository2::class.java.simpleName
    }

    /**
     * Calls cb with (success, member data as JSON, response code); a non-2xx response gives false,
     * null and whatever code the body carries.
     */
    override fun onStatusChanged(cb: (Boolean, String?, Int?) -> Unit) {
        val authId = UserManager.currentMemberId()
        L.info(TAG, "getMember :: authId = $authId")
        if (StringUtils.isEmpty(authId)) {
            return
        }
        ApiClient.create(MemberApi::class.java).getMemberInfo(authId).enqueue {
            onResponse { _, response ->
                ThreadUtils.runOnUiThread {
                    L.info(TAG, "getMember\$onResponse, ${response.body()?.data}")
                    val data = JsonUtils.toJson(response.body()?.data)
                    if (response.isSuccessful) {
                        cb(true, data, response.body()?.code)
                    } else {
                        cb(false, null, response.body()?.code)
                        ApiErrorHandler.handleResponseError(CommonUtils2.getAppContext(), response)
                    }
                }
            }
            // Transport failure means no response exists, so the code argument is null as well.
            onFailure { _, exp: Throwable? ->
                L.info(TAG, "getMember\$onFailure :: exp = ${exp?.message}")
                cb(false, null, null)
                exp?.printStackTrace()
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), exp)
            }


        }


    }


    /**
     * Calls callback with the parsed Member on success and with null on transport failure.
     */
    fun fetchMemberById(id: String?, callback: (Member?) -> Unit) {
        if (StringUtils.isEmpty(id)) {
            return
        }
        ApiClient.create(MemberApi::class.java).getMemberInfo(id).enqueue {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    callback(response.body()?.data)
                }
            }
            onFailure { _, _ ->
                callback(null)
            }
        }


    }


}
