package com.zaldanor

import android.app.Application
import core.permission.PermissionModule
import router.Router

/** The Application named in the manifest. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Router.initialize(this)
        // the runtime-permission requester and its per-permission descriptions
        PermissionModule.initialize(this, null)
    }
}
