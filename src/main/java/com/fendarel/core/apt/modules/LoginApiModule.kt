/*
 * Registers two login dialogs as FRAGMENT routes, NicknameDialog at /login/nickname and
 * BirthdaySelectDialog at /register/birthday/selector, with no inject entries or consumers.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.quararo.login.register.view.dialog.BirthdaySelectDialog
import com.quararo.login.register.view.dialog.NicknameDialog
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class LoginApiModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            routes()["/login/nickname"] =
                RouteEntry("/login/nickname", InjectTarget.FRAGMENT, NicknameDialog::class.java)
            // As with the route above, the map key and the path inside RouteEntry must stay the
            // same string.
            routes()["/register/birthday/selector"] =
                RouteEntry(
                    "/register/birthday/selector",
                    InjectTarget.FRAGMENT,
                    BirthdaySelectDialog::class.java
                )
        }
    }
}
