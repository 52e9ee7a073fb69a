/*
 * Copies four optional string values from an Injector into a ReportSelectTypeFirstDialog:
 * member_id goes to mTargetId, report_source and report_source_id to the fields of the same names,
 * and nick_name to nickName. Each key is read with a String TypeToken in InjectMode.AUTO. A field
 * is assigned only when its value is non-null, so a missing key leaves the earlier value in place.
 * If the target is not that dialog, the safe cast makes f null: getValue is still called but
 * nothing is assigned.
 */
package com.member.ui.dialog

import androidx.annotation.Keep
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget
import com.google.gson.reflect.TypeToken

@Keep
class ReportSelectTypeFirstDialogInjection : BaseInjection<ReportSelectTypeFirstDialog>() {
    /**
     * Declares that this injection applies to a fragment target.
     */
    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        val f = target as? ReportSelectTypeFirstDialog
        val fieldTypeReference = object : TypeToken<String>() {}.type
        val injectTypeReference = String::class
        val ivalue =
            injector.getValue(this, f, "member_id", fieldTypeReference, injectTypeReference, InjectMode.AUTO) as String?
        if (ivalue != null) {
            f?.apply {
                mTargetId = ivalue
            }
        }
        val fieldTypeReference2 = object : TypeToken<String>() {}.type
        val injectTypeReference2 = String::class
        val ivalue2 =
            injector.getValue(this, f, "report_source", fieldTypeReference2, injectTypeReference2, InjectMode.AUTO) as String?
        if (ivalue2 != null) {
            f?.apply {
                report_source = ivalue2
            }
        }
        val fieldTypeReference3 = object : TypeToken<String>() {}.type
        val injectTypeReference3 = String::class
        val ivalue3 =
            injector.getValue(this, f, "report_source_id", fieldTypeReference3, injectTypeReference3, InjectMode.AUTO) as String?
        if (ivalue3 != null) {
            f?.apply {
                report_source_id = ivalue3
            }
        }
        val fieldTypeReference4 = object : TypeToken<String>() {}.type
        val injectTypeReference4 = String::class
        val ivalue4 =
            injector.getValue(this, f, "nick_name", fieldTypeReference4, injectTypeReference4, InjectMode.AUTO) as String?
        if (ivalue4 != null) {
            f?.apply {
                nickName = ivalue4
            }
        }
    }

}
