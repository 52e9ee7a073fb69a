/*
 * Exposes the refresh module's shared logger, always returning RefreshHelper's instance.
 */
package refreshui

import logging.Logger

/**
 * 获取当前模块的日志对象
 */
object LogProvider {

    @JvmStatic
    fun getLogger(): Logger {
        return RefreshHelper.logger;
    }

    /**
     * The getter is renamed because its default JVM name would clash with getLogger().
     */
    @get:JvmName("loggerValue")
    val logger: Logger
        get() = RefreshHelper.logger

}
