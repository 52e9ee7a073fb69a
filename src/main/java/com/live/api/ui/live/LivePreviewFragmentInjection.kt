/*
 * Reads an Int named "type" from the injector and, when a value comes back, writes it into a
 * LivePreviewFragment's type property.
 */
package com.live.api.ui.live

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import injectmode.InjectMode
import com.google.gson.reflect.TypeToken
import xu.InjectTarget

@Keep
class LivePreviewFragmentInjection : BaseInjection<LivePreviewFragment>() {

    override fun getType() = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // A target of another class becomes null, so the assignment below is skipped.
        val targetClass = target as? LivePreviewFragment
        // The TypeToken captures Int as the reflective Type the injector uses to resolve the
        // value.
        val setType = object : TypeToken<Int>() {}.type
        injector.getValue(
            this,
            targetClass,
            "type",
            setType,
            Int::class,
            InjectMode.AUTO
        )
            ?.let {
                targetClass?.type = it as Int
            }
    }
}
