/*
 * Sets WebViewDialogFragment.url from the injector's String value for key "url" in AUTO mode; when
 * the target is not that fragment or the value is null, url is left unchanged.
 */
package com.quararo.webview.ui

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import injectmode.InjectMode
import com.google.gson.reflect.TypeToken
import xu.InjectTarget

@Keep
class WebViewDialogFragmentInjection : BaseInjection<WebViewDialogFragment>() {
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT
    override fun inject(target: Any, injector: Injector) {
        val instance = target as? WebViewDialogFragment
        val string = injector.getValue(this, instance, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
        if (string != null && instance != null) {
            instance.url = string
        }
    }
}
