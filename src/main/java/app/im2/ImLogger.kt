/*
 * Provides one shared logger, tagged with a fixed module name, for IM logging.
 */
package app.im2

import logging.Logger
import logging.Logger2

/**
 * IM传输层日志工具类
 */
object ImLogger {

    private const val MODULE = "core:im-rong"

    val logger: Logger = Logger2.create(MODULE)

}
