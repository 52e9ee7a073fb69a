/*
 * Registers the member detail fragment both as a routable fragment path and against its injection
 * helper class.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.member.detail.MemberDetailFragment
import com.member.detail.MemberDetailFragmentInjection
import xu.InjectTarget as InjectionType
import jv.InjectEntry as InjectionEntry
import jv.RouteEntry as RouteMeta
import jv.RouterMeta as RouteMetaTable
import router.module.ModuleMetaProvider as ModuleMeta

/**
 * 会员详情模块的路由表与注入表。
 **/
@Keep
class MemberDetailModule : ModuleMeta {
    /**
     * Each call constructs a new table, so nothing is cached between calls.
     */
    override fun getMeta() = RouteMetaTable().apply {
        priority = -1
        routes().apply {
            put("/member/detail", RouteMeta("/member/detail", InjectionType.FRAGMENT, MemberDetailFragment::class.java))
        }
        injects().apply {
            // The key is a string copy of the fragment's qualified name and has to be kept in step
            // by hand.
            put("com.member.detail.MemberDetailFragment", InjectionEntry(MemberDetailFragment::class.java, MemberDetailFragmentInjection::class.java))
        }
    }
}
