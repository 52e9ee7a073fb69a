/*
 * Registers the app's feature modules with the router's module registry. init overrides the
 * ModuleRegistry hook and passes a new instance of each of fourteen module classes to the
 * inherited register method.
 */
package com.fendarel.core.apt

import com.fendarel.core.apt.modules.EvberoModule
import com.fendarel.core.apt.modules.IweeModule
import com.fendarel.core.apt.modules.LiveApiModule
import com.fendarel.core.apt.modules.LiveMakeupModule
import com.fendarel.core.apt.modules.LoginRegisterModule
import com.fendarel.core.apt.modules.MemberApiModule
import com.fendarel.core.apt.modules.MemberDetailModule
import com.fendarel.core.apt.modules.MemberModule
import com.fendarel.core.apt.modules.MemberSettingModule
import com.fendarel.core.apt.modules.MsgApiModule
import com.fendarel.core.apt.modules.PayApiModule
import com.fendarel.core.apt.modules.ReportModule
import com.fendarel.core.apt.modules.UikitModule
import com.fendarel.core.apt.modules.WebviewModule
import router.module.ModuleRegistry

class ModuleManager : ModuleRegistry() {

    /**
     * Modules are created and registered in the order listed, each once per init call. Adding a
     * module takes both its import and a register line here.
     */
    override fun init() {
        register(EvberoModule())
        register(IweeModule())
        register(LiveApiModule())
        register(LiveMakeupModule())
        register(LoginRegisterModule())
        register(MemberApiModule())
        register(MemberDetailModule())
        register(MemberModule())
        register(MemberSettingModule())
        register(MsgApiModule())
        register(PayApiModule())
        register(ReportModule())
        register(UikitModule())
        register(WebviewModule())
    }
}
