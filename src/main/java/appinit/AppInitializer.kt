package appinit

import android.app.Application

/**
 * Runs an SDK's start-up block against the application.
 */
object AppInitializer {
    fun initialize(application: Application, init: Application.() -> Unit) {
        application.init()
    }
}
