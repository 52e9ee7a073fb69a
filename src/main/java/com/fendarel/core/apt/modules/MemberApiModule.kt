/*
 * Supplies one route and one injection entry for the big-image fragment, both placed in a single
 * table.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.business.member.api.ui.BigImageFragment
import com.business.member.api.ui.BigImageFragmentInjection
import xu.InjectTarget as InjectionType
import jv.InjectEntry as InjectionEntry
import jv.RouteEntry as RouteMeta
import jv.RouterMeta as RouteMetaTable
import router.module.ModuleMetaProvider as ModuleMeta

/**
 * 会员 API 模块的路由表与注入表。
 **/
@Keep
class MemberApiModule : ModuleMeta {
    override fun getMeta() = RouteMetaTable().apply {
        priority = -1
        routes().apply {
            put("/member/bigimg", RouteMeta("/member/bigimg", InjectionType.FRAGMENT, BigImageFragment::class.java))
        }
        injects().apply {
            // The key is the fragment's fully qualified class name written out as a literal, so
            // moving or renaming the class leaves it out of step with the key.
            put("com.business.member.api.ui.BigImageFragment", InjectionEntry(BigImageFragment::class.java, BigImageFragmentInjection::class.java))
        }
    }
}
