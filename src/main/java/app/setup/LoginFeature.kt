package app.setup

import logging.Logger

/**
 * Shared logger tagged "feature:login"; AppInitializer logs through it.
 */
val loginFeature = Logger.create("feature:login")
