/*
 * Fills properties of a WaitingForLiveFragment from the injector, one key at a time. Each lookup
 * passes this injection, the fragment, a key, the Type from a TypeToken subclass, the Kotlin class
 * and InjectMode.AUTO. A non-null result is assigned to the matching property, while a null result
 * leaves that property's current value untouched. Lookups run in a fixed order and do not depend
 * on each other.
 */
package com.live.api.ui.waitlive

import androidx.annotation.Keep
import com.core.common.bean.live.VideoRoom
import com.garsavo.bean.IMCustomMsg
import com.garsavo.bean.InviteMember
import injection.BaseInjection
import injector.Injector
import java.lang.reflect.Type
import injectmode.InjectMode
import xu.InjectTarget

@Keep
class WaitingForLiveFragmentInjection : BaseInjection<WaitingForLiveFragment>() {
    /**
     * Marks this injection as targeting a fragment.
     */
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // A safe cast: if target is not the fragment, activity is null and every assignment below
        // is skipped, although each lookup still runs with a null target.
        val activity = target as? WaitingForLiveFragment
        injector.getValue(
            this,
            activity,
            "member",
            MemberTypeToken().type,
            InviteMember::class,
            InjectMode.AUTO
        )?.let {
            activity?.member = it
        }
        // Keys must match exactly as written, for example "comefrom" is all lowercase while
        // "userType" is camel case.
        injector.getValue(
            this,
            activity,
            "comefrom",
            ComeFromTypeToken().type,
            Int::class,
            InjectMode.AUTO
        )?.let {
            activity?.comefrom = it
        }
        injector.getValue(
            this,
            activity,
            "source",
            SourceTypeToken().type,
            Int::class,
            InjectMode.AUTO,
        )?.let {
            activity?.source = it
        }
        injector.getValue(
            this,
            activity,
            "userType",
            UserTypeToken().type,
            Int::class,
            InjectMode.AUTO,
        )?.let {
            activity?.userType = it
        }
        injector.getValue(
            this,
            activity,
            "traceId",
            TraceIdTypeToken().type,
            String::class,
            InjectMode.AUTO,
        )?.let {
            activity?.traceId = it
        }
        injector.getValue(
            this,
            activity,
            "endTime",
            EndTimeTypeToken().type,
            Long::class,
            InjectMode.AUTO,
        )?.let {
            activity?.endTime = it
        }
        injector.getValue(
            this,
            activity,
            "roomInfo",
            RoomInfoTypeToken().type,
            VideoRoom::class,
            InjectMode.AUTO
        )?.let {
            activity?.roomInfo = it
        }
        injector.getValue(
            this,
            activity,
            "msg",
            MsgTypeToken().type,
            IMCustomMsg::class,
            InjectMode.AUTO
        )?.let {
            activity?.msg = it
        }
    }
}
