@file:JvmName("LoggerHolder")

package app.setup2

import logging.Logger

/**
 * 暴露给 java 用
 */
val logger: Logger = AppSetup.logger
