package com.zaldanor

import android.app.Application
import core.permission.PermissionModule

/** The Application named in the manifest. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // network, storage, router, APM, analytics, web pages; IM and the rest for a logged-in user
        MainInitializer().start(this)
        // the runtime-permission requester and its per-permission descriptions
        PermissionModule.initialize(this, null)
    }
}
