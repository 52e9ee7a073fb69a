/*
 * Wraps RelationApi calls in callback functions that report a success flag and, on success, the
 * response data. Each function builds a fresh RelationApi through ApiClient, runs the returned
 * Async and routes its outcome into one callback call. onSuccess passes the server's flag, while
 * onError first hands the throwable to ApiErrorHandler and then reports false with null. If the
 * API method returns null, no request is made and the callback is never invoked.
 */
package member.data

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.member.MemberModule
import network.ApiClient
import app.network2.ApiErrorHandler
import com.core.common.bean.member.BlackListBean
import com.core.common.bean.member.PushSwitchBean
import com.core.common.bean.member.response.MemberPageBean

object RelationRepository {

    fun followMember(
        memberId: String?,
        isFollow: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        // An empty or null memberId only logs and returns, so the callback is never called in that
        // case.
        if (TextUtils.isEmpty(memberId)) {
            MemberModule.logger().e(
                "BlackListRepository",
                "follow::fail::memberId is empty"
            )
            return
        }

        ApiClient.create(RelationApi::class.java)
            .updateBlockRelation(
                memberId = memberId!!,
                action = if (isFollow) "block" else "cancel"
            )?.async {
                onSuccess { success, response ->
                    if (success) {
                        // On success the callback gets the response data, or the response error
                        // text when the data is null.
                        callback(true, response.getData() ?: response.error)
                    } else {
                        callback(false, response.error)
                    }
                }
                // Transport failures go to ApiErrorHandler with the app context, then the callback
                // gets false and null, so callers never see the throwable.
                onError { t ->
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                    t.printStackTrace()
                    callback(false, null)
                }
            }
    }

    fun fetchBlackList(page: Int, callback: (Boolean, BlackListBean?) -> Unit) {
        ApiClient.create(RelationApi::class.java)
            .getBlackList(page)?.async {
                // A false success flag discards the response and reports null, unlike
                // followMember, which passes the error text.
                onSuccess { success, response ->
                    if (success) {
                        callback(true, response.getData())
                    } else {
                        callback(false, null)
                    }
                }
                onError { t ->
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                    t.printStackTrace()
                    callback(false, null)
                }
            }
    }

    fun fetchPushSwitch(callback: (Boolean, PushSwitchBean?) -> Unit) {
        ApiClient.create(RelationApi::class.java)
            .getPushSwitch()?.async {
                onSuccess { success, response ->
                    if (success) {
                        callback(true, response.getData())
                    } else {
                        callback(false, null)
                    }
                }
                onError { t ->
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                    t.printStackTrace()
                    callback(false, null)
                }
            }
    }

    fun savePushSwitch(requestBody: PushSwitchBean, callback: (Boolean, Any?) -> Unit) {
        ApiClient.create(RelationApi::class.java)
            .updatePushSwitch(requestBody)?.async {
                onSuccess { success, response ->
                    if (success) {
                        callback(true, response.getData())
                    } else {
                        callback(false, null)
                    }
                }
                onError { t ->
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                    t.printStackTrace()
                    callback(false, null)
                }
            }
    }

    fun fetchVisitors(page: Int, callback: (Boolean, MemberPageBean?) -> Unit) {
        ApiClient.create(RelationApi::class.java).getVisitors(page)?.async {
            // This gives the same outcome as the fetches above in one expression, but failures are
            // not printed; a response whose flag is false yields false and null.
            onSuccess { success, response -> callback(success, if (success) response.getData() else null) }
            onError { t ->
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                callback(false, null)
            }
        }
    }

    fun fetchFollowList(type: Int, page: Int, callback: (Boolean, MemberPageBean?) -> Unit) {
        ApiClient.create(RelationApi::class.java).getFollowList(type, page)?.async {
            // Both type and page are forwarded unchecked, so any value reaches the server as
            // given.
            onSuccess { success, response -> callback(success, if (success) response.getData() else null) }
            onError { t ->
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
                callback(false, null)
            }
        }
    }
}
