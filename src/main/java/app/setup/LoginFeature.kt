package app.setup

import logging.Logger

/**
 * Shared logger tagged "feature:login"; AppInitializer logs through it.
 */
val loginFeature = Logger.create("feature:login")

/** The same logger, for the login screens that reach it through LoginFeature. */
object LoginFeature {
    @get:JvmName("loginFeatureField")
    val loginFeature: Logger get() = app.setup.loginFeature

    fun getLoginFeature(): Logger = app.setup.loginFeature
}
