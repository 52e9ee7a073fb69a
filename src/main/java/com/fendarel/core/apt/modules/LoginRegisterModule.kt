/*
 * Declares the login and registration route table, mapping two paths to dialog classes that are
 * registered as fragment targets.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.quararo.login.register.view.dialog.BirthdaySelectDialog
import com.quararo.login.register.view.dialog.NicknameDialog
import xu.InjectTarget as InjectionType
import jv.RouteEntry as RouteMeta
import jv.RouterMeta as RouteMetaTable
import router.module.ModuleMetaProvider as ModuleMeta

/**
 * 登录注册模块的路由表。
 **/
@Keep
class LoginRegisterModule : ModuleMeta {
    /**
     * Builds a new table on each call; apply returns that table as the result.
     */
    override fun getMeta() = RouteMetaTable().apply {
        // Every table this module builds gets -1.
        priority = -1
        routes().apply {
            put("/login/nickname", RouteMeta("/login/nickname", InjectionType.FRAGMENT, NicknameDialog::class.java))
            put("/register/birthday/selector", RouteMeta("/register/birthday/selector", InjectionType.FRAGMENT, BirthdaySelectDialog::class.java))
        }
    }
}
