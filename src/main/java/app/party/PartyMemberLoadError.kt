/*
 * On a thrown error while loading a party member, posts a MemberFailureAction built from the
 * four-argument callback through ThreadUtils; the throwable itself is not passed to that action.
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import threading.ThreadUtils

class PartyMemberLoadError(private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable){
        ApiResult().error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        ThreadUtils.post(block = MemberFailureAction(callback))
    }
}
