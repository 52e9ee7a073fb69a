package com.member.detail

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget

/**
 * Keeps this class through code shrinking.
 */
@Keep
class MemberDetailFragmentInjection : BaseInjection<MemberDetailFragment>() {

    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // A target of another type gives null, so getValue still runs but nothing is assigned.
        val obj = if (target is MemberDetailFragment) target else null
        // A missing value leaves memberId unchanged.
        val value = injector.getValue(
            this,
            obj,
            "member_id",
            object : TypeToken<String>() {}.type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value != null && obj != null) {
            obj.memberId = value
        }
        // Each key is read on its own, so a missing one skips only its field.
        val value1 = injector.getValue(
            this,
            obj,
            "private_chat",
            object : TypeToken<Boolean>() {}.type,
            Boolean::class,
            InjectMode.AUTO
        ) as Boolean?
        if (value1 != null && obj != null) {
            obj.privateChat = value1
        }
        // A null jump_type leaves jumpType as it was.
        val value2 = injector.getValue(
            this,
            obj,
            "jump_type",
            object : TypeToken<String>() {}.type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value2 != null && obj != null) {
            obj.jumpType = value2
        }
    }
}
