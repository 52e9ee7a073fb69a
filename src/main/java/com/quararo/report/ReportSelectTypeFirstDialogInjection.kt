/*
 * Copies four caller-supplied values from an Injector into a ReportSelectTypeFirstDialog. The keys
 * member_id, report_source, report_source_id and nick_name fill mTargetId, report_source,
 * report_source_id and nickName. Each key is read as a nullable String in AUTO mode. A field is
 * written only when a value comes back and the target is that dialog, so a missing key leaves the
 * field's default in place.
 */
package com.quararo.report

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import injection.BaseInjection as Injection
import injector.Injector
import injectmode.InjectMode as SerializationType
import xu.InjectTarget as InjectionType

@Keep
class ReportSelectTypeFirstDialogInjection : Injection<ReportSelectTypeFirstDialog>() {
    override fun inject(target: Any, injector: Injector) {
        // With a safe cast, a target of another class becomes null. The lookups still run, but
        // nothing is assigned.
        val inject = target as? ReportSelectTypeFirstDialog
        val thiz = this
        var data: Any?

        data = injector.getValue(
            thiz,
            inject,
            "member_id",
            object : TypeToken<String?>() {}.type,
            String::class,
            SerializationType.AUTO
        )
        if (data != null && inject != null) {
            // The key name differs from the field name here: member_id goes into mTargetId.
            inject.mTargetId = data as String?
        }

        data = injector.getValue(
            thiz,
            inject,
            "report_source",
            object : TypeToken<String?>() {}.type,
            String::class,
            SerializationType.AUTO
        )
        if (data != null && inject != null) {
            inject.report_source = data as String?
        }

        data = injector.getValue(
            thiz,
            inject,
            "report_source_id",
            object : TypeToken<String?>() {}.type,
            String::class,
            SerializationType.AUTO
        )
        if (data != null && inject != null) {
            inject.report_source_id = data as String?
        }

        data = injector.getValue(
            thiz,
            inject,
            "nick_name",
            object : TypeToken<String?>() {}.type,
            String::class,
            SerializationType.AUTO
        )
        if (data != null && inject != null) {
            // The key nick_name fills nickName, which the dialog shows as the subtitle.
            inject.nickName = data as String?
        }
    }

    override fun getType(): InjectionType {
        // Marks this injection as one for a fragment target.
        return InjectionType.FRAGMENT
    }
}
