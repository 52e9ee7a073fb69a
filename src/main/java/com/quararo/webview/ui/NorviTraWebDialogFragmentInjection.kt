/*
 * Sets a NorviTraWebDialogFragment's url, isWrite and giftId from the values keyed "url",
 * "is_write" and "gift_id", read through the Injector in InjectMode.AUTO. A null result leaves its
 * field unchanged, so giftId stays null and isWrite stays false.
 */
package com.quararo.webview.ui

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget

@Keep
class NorviTraWebDialogFragmentInjection : BaseInjection<NorviTraWebDialogFragment>() {
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT
    override fun inject(target: Any, injector: Injector) {
        // A target of another type gives a null instance, and every assignment below is skipped.
        val instance = target as? NorviTraWebDialogFragment
        injector.getValue<String, NorviTraWebDialogFragment>(this, instance, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
            ?.let { instance?.url = it }
        injector.getValue<Boolean, NorviTraWebDialogFragment>(this, instance, "is_write", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO)
            ?.let { instance?.isWrite = it }
        injector.getValue<Int, NorviTraWebDialogFragment>(this, instance, "gift_id", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO)
            ?.let { instance?.giftId = it }
    }
}
