/*
 * Copies two injected values, "from" and "target_id", into a PayVipDialog's fields. Each is
 * requested as a String through a Gson TypeToken in AUTO mode; a null result leaves the field
 * unchanged.
 */
package com.zaldanor.business.pay.api.ui.dialog

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken as a_2
import injection.BaseInjection as Injection
import injector.Injector
import java.lang.reflect.Type
import xu.InjectTarget as InjectionType
import injectmode.InjectMode as SerializationType

@Keep
class PayVipDialogInjection : Injection<PayVipDialog>() {
    override fun getType(): InjectionType {
        return InjectionType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // A target that is not a PayVipDialog makes every assignment below a no-op, but the values
        // are still requested.
        val fragment = target as? PayVipDialog
        var type:Type
        var variable: Any?

        type = object : a_2<String>() {}.type
        variable = injector.getValue(this, fragment, "from", type, String::class, SerializationType.AUTO)
        if (variable != null) {
            fragment?.from = variable as String
        }

        type = object : a_2<String>() {}.type
        variable = injector.getValue(this, fragment, "target_id", type, String::class, SerializationType.AUTO)
        if (variable != null) {
            fragment?.mTargetId = variable as String
        }


    }
}
