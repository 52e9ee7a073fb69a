/*
 * Copies url and is_full from the injector onto a GameWebViewDialogFragment, assigning each field
 * only when a non-null value comes back. The target type it reports is FRAGMENT.
 */
package com.quararo.webview.ui

import androidx.annotation.Keep
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import com.google.gson.reflect.TypeToken

@Keep
class GameWebViewDialogFragmentInjection : BaseInjection<GameWebViewDialogFragment>() {
    override fun inject(target: Any, injector: Injector) {
        // A target of another type becomes null here, so both assignments are skipped.
        val targetObject = target as? GameWebViewDialogFragment
        injector.getValue(this, targetObject, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
            ?.let {
                targetObject?.url = it as String?
            }
        // The key "is_full" maps to the isFull property.
        injector.getValue(this, targetObject, "is_full", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO)
            ?.let {
                targetObject?.isFull = it as Boolean?
            }
    }

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }
}
