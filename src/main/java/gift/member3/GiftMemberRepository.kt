/*
 * Fetches a member by target ID through the MemberApi Retrofit service and reports the outcome to
 * a callback taking a Boolean and a Member. The call is enqueued asynchronously, and
 * MemberCallback turns the result into a callback value. A network failure or a non-2xx response
 * gives (false, null); failures are also logged, and error responses are passed to
 * ApiErrorHandler. A successful response gives (true, body).
 */
package gift.member3

import network.ApiClient
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.bean.member.Member
import logging.LoggerProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GiftMemberRepository {

    private val logTag = "GiftMemberRepository"

    fun getTag(): String {
        return logTag
    }

    /**
     * fetch the member info for the given target ID and
     * call the callback with the result
     */
    fun requestMember(targetId: String?, callback: (Boolean, Member?) -> Unit) {
        val api = ApiClient.getService(MemberApi::class.java)
        // If fetchMember returns null, nothing is enqueued and the callback is never invoked.
        api.fetchMember(targetId)?.let { call ->
            call.enqueue(MemberCallback(callback))
        }
    }

    private class MemberCallback(private val callback: (Boolean, Member?) -> Unit) : Callback<Member> {

        override fun onFailure(call: Call<Member>, t: Throwable) {
            callback.invoke(false, null)
            LoggerProvider.getLogger().e(getTag(), "showMemberPanel:: ${t.message}")
        }

        override fun onResponse(call: Call<Member>, response: Response<Member>) {
            // Success means a 2xx status, but the body can still be null, so callers may receive
            // (true, null).
            if (response.isSuccessful) {
                callback.invoke(true, response.body())
            } else {
                callback.invoke(false, null)
                ApiErrorHandler.handleResponseError(CommonUtils2.getAppContext(), response)
            }
        }

    }

}
