/*
 * Copies the three routed Int parameters into a FollowListTabFragment's fields, reading each one
 * with its type token and the AUTO strategy.
 */
package com.member.ui.normaluser

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import xu.InjectTarget as InjectionType
import injectmode.InjectMode as InjectStrategy

@Keep
class FollowListTabFragmentInjection : BaseInjection<FollowListTabFragment>() {

    override fun getType(): InjectionType {
        return InjectionType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // A target of another type casts to null, and each value is written only when the injector
        // returns a non-null Int, so missing parameters leave the fields as they were.
        val _target = target as? FollowListTabFragment
        (injector.getValue(this,_target, "follow_type",FollowTypeTypeToken().type,Int::class, InjectStrategy.AUTO) as Int?)?.let { _target?.follow_type = it }
        (injector.getValue(this,_target, "follow_num",FollowNumTypeToken().type,Int::class, InjectStrategy.AUTO) as Int?)?.let { _target?.follow_num = it }
        (injector.getValue(this,_target, "followed_num",FollowedNumTypeToken().type,Int::class, InjectStrategy.AUTO) as Int?)?.let { _target?.followed_num = it }
    }

}
