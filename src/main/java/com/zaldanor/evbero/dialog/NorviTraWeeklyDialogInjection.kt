/*
 * Fills a NorviTraWeeklyDialog's roomId from an injected "room_id" String read in AUTO mode. If
 * the target is another type, or no value is found, nothing is assigned and any existing roomId
 * stays.
 */
package com.zaldanor.evbero.dialog

import androidx.annotation.Keep
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

@Keep
class NorviTraWeeklyDialogInjection : BaseInjection<NorviTraWeeklyDialog>() {
    override fun getType() = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        val norviTraWeeklyDialog = target as? NorviTraWeeklyDialog
        // TypeToken captures the String type that getValue receives.
        val type: Type = object : TypeToken<String>() {}.type
        val roomId = injector.getValue(this, norviTraWeeklyDialog, "room_id", type, String::class, InjectMode.AUTO) as String?
        if (roomId != null && norviTraWeeklyDialog != null) {
            norviTraWeeklyDialog.roomId = roomId
        }
    }
}
