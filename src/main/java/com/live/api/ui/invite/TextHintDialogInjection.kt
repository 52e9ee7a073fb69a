/*
 * Injection binding for TextHintDialog. It asks the Injector for the "content" and "btntxt" values
 * in AUTO mode, passing the String type tokens. Each value is assigned only when both the value
 * and the cast dialog are non-null. If a value is missing, or the target is not a TextHintDialog,
 * the field keeps its current value.
 */
package com.live.api.ui.invite

import androidx.annotation.Keep
import xu.InjectTarget
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector

@Keep
class TextHintDialogInjection : BaseInjection<TextHintDialog?>() {

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        val dialog: TextHintDialog? =
            if (target is TextHintDialog) target else null

        val value = injector.getValue(
            this,
            dialog,
            "content",
            ContentTextType().type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value != null && dialog != null) {
            dialog.content = value
        }

        val value2 = injector.getValue(
            this,
            dialog,
            "btntxt",
            ButtonTextType().type,
            String::class,
            InjectMode.AUTO
        ) as String?
        if (value2 != null && dialog != null) dialog.btntxt = value2
    }
}
