/*
 * Fills BigImageFragment.imgUrl from the Injector. inject asks for the "img_url" value as a String
 * in AUTO mode and assigns it only when non-null. @Keep stops code shrinking from removing or
 * renaming this class.
 */
package com.business.member.api.ui

import androidx.annotation.Keep
import xu.InjectTarget as InjectionType
import injection.BaseInjection as Injection
import injector.Injector
import com.google.gson.reflect.TypeToken
import injectmode.InjectMode as SerializationType

@Keep
class BigImageFragmentInjection : Injection<BigImageFragment>() {
    override fun getType(): InjectionType = InjectionType.FRAGMENT
    override fun inject(target: Any, injector: Injector) {
        // A target of another type yields null here; the lookup still runs, but no assignment
        // happens.
        val fragment = target as? BigImageFragment
        injector.getValue(
            this,
            fragment,
            "img_url",
            object : TypeToken<String>() {}.type,
            String::class,
            SerializationType.AUTO
        )?.let {
            // A null result leaves imgUrl untouched, so the fragment's PIC_URL fallback can still
            // apply.
            fragment?.imgUrl = it
        }
    }
}
