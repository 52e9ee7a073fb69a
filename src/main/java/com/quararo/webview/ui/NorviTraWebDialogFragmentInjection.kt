package com.quararo.webview.ui

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import mode.InjectMode
import reflect.TypeToken
import target.InjectTarget

@Keep
class NorviTraWebDialogFragmentInjection : BaseInjection<NorviTraWebDialogFragment>() {
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT
    override fun inject(target: Any, injector: Injector) {
        val instance = target as? NorviTraWebDialogFragment
        val url = injector.get(this, instance, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)
        if (url != null && instance != null) {
            instance.url = url
        }
        val isWrite = injector.get(this, instance, "is_write", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO)
        if (isWrite != null && instance != null) {
            instance.isWrite = isWrite
        }
        val giftId = injector.get(this, instance, "gift_id", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO)
        if (giftId != null && instance != null) {
            instance.giftId = giftId
        }
    }
}
