package app.config2

import logging.Logger2

/**
 * Shared top-level logger for the config package, tagged feature:config.
 */
val logger = Logger2.getLogger("feature:config")
