package logging

/**
 * Makes the per-module loggers (one per module name) and logs under the default module.
 */
object Logger2 {
    private val loggers = HashMap<String, Logger>()

    @JvmStatic
    fun create(module: String): Logger = synchronized(loggers) { loggers.getOrPut(module) { Logger(module) } }

    @JvmStatic
    fun getLogger(module: String): Logger = create(module)

    fun v(tag: String?, msg: String?, tr: Throwable? = null) = Logger.v(tag, msg, tr)
    fun d(tag: String?, msg: String?, tr: Throwable? = null) = Logger.d(tag, msg, tr)
    fun i(tag: String?, msg: String?, tr: Throwable? = null) = Logger.i(tag, msg, tr)
    fun w(tag: String?, msg: String?, tr: Throwable? = null) = Logger.w(tag, msg, tr)
    fun e(tag: String?, msg: String?, tr: Throwable? = null) = Logger.e(tag, msg, tr)
    fun debug(tag: String?, msg: String?, tr: Throwable? = null) = Logger.d(tag, msg, tr)
    fun info(tag: String?, msg: String?, tr: Throwable? = null) = Logger.i(tag, msg, tr)
    fun warn(tag: String?, msg: String?, tr: Throwable? = null) = Logger.w(tag, msg, tr)
    fun error(tag: String?, msg: String?, tr: Throwable? = null) = Logger.e(tag, msg, tr)
    fun log(tag: String?, msg: String?, tr: Throwable? = null) = Logger.d(tag, msg, tr)
}

/** The app's default logger, for code that logs outside a module of its own. */
val logger: Logger = Logger.get()

fun logger(): Logger = Logger.get()
