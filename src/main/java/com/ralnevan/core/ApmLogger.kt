package com.ralnevan.core

import logging.Logger

/** The APM's logger, for its own classes. */
internal val logger: Logger get() = ApmService.logger
