package com.zaldanor

import android.app.Application
import router.Router

/** The Application named in the manifest. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Router.initialize(this)
    }
}
