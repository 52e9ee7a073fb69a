/*
 * Wires a party member request so replies go to MemberResponseHandler and thrown errors go to
 * PartyMemberLoadError, with both sharing the same optional four-argument callback.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.Async

class PartyMemberLoader(private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?) : (Async.AsyncBuilder<NorviTraMemberBean>) -> Unit {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraMemberBean>){
        asyncBuilder.onSuccess(MemberResponseHandler(callback))
        asyncBuilder.onError(PartyMemberLoadError(callback))
    }
}
