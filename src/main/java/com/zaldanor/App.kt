package com.zaldanor

import android.app.Application
import core.CoreCommon
import core.permission.PermissionModule
import router.Router

/** The Application named in the manifest. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Router.initialize(this)
        // the application context of the shared code (CommonUtils2, ActivityHolder), as AppInitializer.preInit sets it
        CoreCommon.setAppContext(this)
        // the runtime-permission requester and its per-permission descriptions
        PermissionModule.initialize(this, null)
    }
}
