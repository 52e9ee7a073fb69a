/*
 * Exposes a single route for the member settings fragment and adds no injection entries.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.member.setting.MemberSettingFragment
import xu.InjectTarget as InjectionType
import jv.RouteEntry as RouteMeta
import jv.RouterMeta as RouteMetaTable
import router.module.ModuleMetaProvider as ModuleMeta

/**
 * 会员设置模块的路由表。
 **/
@Keep
class MemberSettingModule : ModuleMeta {
    override fun getMeta() = RouteMetaTable().apply {
        priority = -1
        routes().apply {
            // The path appears twice, as the map key and inside the entry, so changing it means
            // editing both.
            put("/member/setting", RouteMeta("/member/setting", InjectionType.FRAGMENT, MemberSettingFragment::class.java))
        }
    }
}
