/*
 * Copies the member id, the private chat flag and the jump type from the injector onto a
 * MemberDetailFragment. Each value is looked up by its key in AUTO mode. It is assigned only when
 * both the value and the fragment are non-null, so a missing key leaves the fragment's current
 * value unchanged.
 */
package com.member.detail

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget

/**
 * The Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
class MemberDetailFragmentInjection : BaseInjection<MemberDetailFragment>() {

    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // A target of any other type gives null, which skips every assignment below while the
        // lookups still run.
        val fragment = if (target is MemberDetailFragment) target else null
        val value = injector.getValue(
            this,
            fragment,
            "member_id",
            object : TypeToken<String>() {}.type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value != null && fragment != null) {
            fragment.memberId = value
        }
        val value1 = injector.getValue(
            this,
            fragment,
            "private_chat",
            object : TypeToken<Boolean>() {}.type,
            Boolean::class,
            InjectMode.AUTO
        ) as Boolean?
        if (value1 != null && fragment != null) {
            fragment.privateChat = value1
        }
        val value2 = injector.getValue(
            this,
            fragment,
            "jump_type",
            object : TypeToken<String>() {}.type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value2 != null && fragment != null) {
            fragment.jumpType = value2
        }
    }
}
