/*
 * Collects the report module's two dialog routes and one injection entry for the first-step report
 * type dialog.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.member.ui.dialog.BottomMoreDialog
import com.member.ui.dialog.ReportSelectTypeFirstDialog
import com.member.ui.dialog.ReportSelectTypeFirstDialogInjection
import xu.InjectTarget as InjectionType
import jv.InjectEntry as InjectionEntry
import jv.RouteEntry as RouteMeta
import jv.RouterMeta as RouteMetaTable
import router.module.ModuleMetaProvider as ModuleMeta

/**
 * 举报模块的路由表与注入表。
 **/
@Keep
class ReportModule : ModuleMeta {
    override fun getMeta() = RouteMetaTable().apply {
        priority = -1
        routes().apply {
            // This path sits under /feedback while the other sits under /report, yet both map to
            // dialogs registered as FRAGMENT.
            put("/feedback/report_center", RouteMeta("/feedback/report_center", InjectionType.FRAGMENT, ReportSelectTypeFirstDialog::class.java))
            put("/report/more", RouteMeta("/report/more", InjectionType.FRAGMENT, BottomMoreDialog::class.java))
        }
        injects().apply {
            // Only ReportSelectTypeFirstDialog gets an injection entry; BottomMoreDialog is routed
            // but not injected.
            put("com.member.ui.dialog.ReportSelectTypeFirstDialog", InjectionEntry(ReportSelectTypeFirstDialog::class.java, ReportSelectTypeFirstDialogInjection::class.java))
        }
    }
}
