/*
 * Runs three member-relation requests and hands each result to a callback on the UI thread through
 * ThreadUtils.runOnUiThread. follow sets or clears a block relation through ReportApi, sending
 * "block" or "cancel". queryState posts a follow request through the aliased app.member4
 * MemberApi, and changeState posts the matching unfollow request; both send the id as target_id.
 * Every callback gets a success flag and an optional message; the message source differs per
 * method, as noted at each step.
 */
package member.data

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.member4.MemberApi as FollowApi
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import network.ApiClient
import member.nav.MemberNavigator
import threading.ThreadUtils

object ReportDetailRepository {

    /**
     * The callback reports success or failure. On success it carries response.data, or
     * response.error when data is null.
     */
    fun follow(
            memberId: String?,
            block: Boolean,
            callback: (success:Boolean, errorMsg: String?) -> Unit,
    ) {
        // TextUtils.isEmpty is true for both null and "". For either, the method only logs and
        // returns, and the callback is never invoked.
        if (TextUtils.isEmpty(memberId)) {
            MemberNavigator.instance.module.e("ReportDetailRepository", "follow::fail::memberId is empty")
            return
        }
        // The isEmpty check above rules out null, so the !! here cannot throw.
        ApiClient.create(ReportApi::class.java).updateBlockRelation(memberId!!, if(block) "block" else "cancel")
                .async {
                    onSuccess { success, response ->
                        ThreadUtils.runOnUiThread {
                            if (success) {
                                // Prefers data and falls back to error text. For example, null
                                // data with error "done" gives callback(true, "done").
                                val msg = response.data ?: response.error
                                callback(true, msg)
                            } else {
                                callback(false, response.error)
                            }
                        }
                    }
                    onError {
                        ThreadUtils.runOnUiThread {
                            // A thrown error is passed to handleException and printed, and the
                            // callback gets false with no message.
                            ApiErrorHandler.handleException(CommonUtils2.getAppContext(), it)
                            it.printStackTrace()
                            callback(false, null)
                        }
                    }
                }
    }

    fun queryState(
            memberId: String?,
            callback: (Boolean, String?) -> Unit
    ) {
        // Only null is rejected, so an empty id is still sent as target_id, unlike in follow.
        if (memberId == null) {
            callback(false, null)
            return
        }
        val params = HashMap<String, Any>().apply {
            this["target_id"] = memberId
        }
        ApiClient.create(FollowApi::class.java)
                .follow(params)
                .async {
                    onSuccess { success, response ->
                        ThreadUtils.runOnUiThread {
                            if (success) {
                                callback(true, null)
                            } else {
                                // Only code 500100 passes its error message on
                                val err = if (response.code == 500100)  response.error else null
                                callback(false, err)
                            }
                        }
                    }
                    onError {
                        // The error text is produced outside the UI-thread block and then
                        // delivered inside it.
                        val result = ApiResult()
                        result.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it)
                        ThreadUtils.runOnUiThread{
                            callback(false, result.error)
                        }
                    }
                }
    }

    /**
     * Mirrors queryState step for step, but posts unfollow instead of follow.
     */
    fun changeState(
            memberId: String?,
            callback: (Boolean, String?) -> Unit
    ) {
        if (memberId == null) {
            callback(false, null)
            return
        }
        val params = HashMap<String, Any>().apply {
            this["target_id"] = memberId
        }
        ApiClient.create(FollowApi::class.java)
                .unfollow(params)
                .async {
                    onSuccess { success, response ->
                        ThreadUtils.runOnUiThread {
                            if (success) {
                                callback(true, null)
                            } else {
                                // Only code 500100 passes its error message on
                                val err = if (response.code == 500100)  response.error else null
                                callback(false, err)
                            }
                        }
                    }
                    onError {
                        val result = ApiResult()
                        result.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it)
                        ThreadUtils.runOnUiThread{
                            callback(false, result.error)
                        }
                    }
                }
    }

}
