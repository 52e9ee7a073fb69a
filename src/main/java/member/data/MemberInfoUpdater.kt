/*
 * Wraps the two update_info calls of MemberApi and reduces every outcome to a callback of a
 * success flag and the response data. On success the callback gets true and response.data. When
 * the server reports failure, any non-empty error text is shown as a toast first. On a thrown
 * error, ApiErrorHandler is consulted. Both failure paths pass false and null. No thread switch
 * happens here, so the callback runs wherever the Async handlers run.
 */
package member.data

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import network.ApiClient
import okhttp3.RequestBody

class MemberInfoUpdater {

    /**
     * includeAllFields defaults to an empty list, which sends no not_must_update[] pairs. Passing
     * null omits the query in the same way.
     */
    fun updateInfo(requestBody: RequestBody, includeAllFields : ArrayList<String>? = arrayListOf(), cb: (Boolean, Any?) -> Unit) {
        ApiClient.create(MemberApi::class.java)
          .updateInfoWithBody(requestBody, fields = includeAllFields)
                .async {
                    onSuccess { success, response ->
                        if (success) {
                            cb(true, response.data)
                        } else {
                            // The toast is skipped for null or empty error text, but cb(false,
                            // null) still follows.
                            if (!TextUtils.isEmpty(response.error)) {
                                ToastUtils.showToast(response.error)
                            }
                            cb(false, null)
                        }
                    }
                    onError {
                        ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it)
                        cb(false, null)
                    }
                }
    }

    fun updateLanguages(languages: ArrayList<String>, cb: (Boolean, Any?) -> Unit) {
        // Relies on the interface default, so the query always carries not_must_update[]=languages
        // along with one languages[] pair per entry.
        ApiClient.create(MemberApi::class.java).updateLanguages(languages)
                .async {
                    onSuccess { success, response ->
                        if (success) {
                            cb(true, response.data)
                        } else {
                            if (!TextUtils.isEmpty(response.error)) {
                                ToastUtils.showToast(response.error)
                            }
                            cb(false, null)
                        }
                    }
                    onError {
                        ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it)
                        cb(false, null)
                    }
                }
    }

}
