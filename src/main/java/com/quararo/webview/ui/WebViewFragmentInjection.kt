/*
 * Injects WebViewFragment's fields without reflection: it reads url and no_title from the Injector
 * in AUTO mode and copies each onto the fragment only when non-null, so missing values leave the
 * fragment's defaults.
 */
package com.quararo.webview.ui

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import injectmode.InjectMode
import com.google.gson.reflect.TypeToken
import xu.InjectTarget

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep

class WebViewFragmentInjection : BaseInjection<WebViewFragment?>() {
    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // A target of another type becomes null, and then neither field is assigned.
        val webViewFragment = target as? WebViewFragment
        val url: String? = injector.getValue(
            this,
            webViewFragment,
            "url",
            object : TypeToken<String?>() {
            }.getType(),
            String::class,
            InjectMode.AUTO
        ) as String?
        if (url != null && webViewFragment != null) webViewFragment.url = url
        val noTitle: Boolean? = injector.getValue(
            this,
            webViewFragment,
            "no_title",
            object : TypeToken<Boolean?>() {
            }.getType(),
            Boolean::class,
            InjectMode.AUTO
        ) as Boolean?
        if (noTitle != null && webViewFragment != null) webViewFragment.noTitle = noTitle
    }
}
