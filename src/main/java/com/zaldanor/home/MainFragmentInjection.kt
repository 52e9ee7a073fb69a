/*
 * Copies the "tab_index" and "tab_tag" values supplied by the injector into a MainFragment's
 * mTabIndex and mTabTag, and declares a fragment target. Each value is requested with its Gson
 * type and Kotlin class. It is assigned only when both the value and the cast fragment are
 * non-null.
 */
package com.zaldanor.home

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import injectmode.InjectMode
import xu.InjectTarget

@Keep
class MainFragmentInjection : BaseInjection<MainFragment>() {

    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // The safe cast gives null for a target that is not a MainFragment; both values are still
        // requested, but nothing is assigned.
        val fragment = target as? MainFragment

        val tabIndex = injector.getValue(
            this, fragment, "tab_index", IntegerTypeToken().type,
            Int::class, InjectMode.AUTO
        ) as Int?
        if (tabIndex != null && fragment != null) {
            fragment.mTabIndex = tabIndex
        }

        val tabTag = injector.getValue(
            this, fragment, "tab_tag", StringTypeToken().type,
            String::class, InjectMode.AUTO
        ) as String?
        if (tabTag != null && fragment != null) {
            fragment.mTabTag = tabTag
        }
    }
}
