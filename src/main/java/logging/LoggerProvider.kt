package logging

/**
 * Hands out the app's logger, in the several ways callers ask for it; it logs itself as well.
 */
object LoggerProvider : Logger("app") {
    @get:JvmName("loggerField")
    val logger: Logger get() = Logger.get()
    val logPrinter: Logger get() = Logger.get()
    @get:JvmName("instanceField")
    val instance: LoggerProvider get() = this

    fun logger(): Logger = Logger.get()
    fun getLogger(): Logger = Logger.get()
    fun getLogger(module: String): Logger = Logger2.create(module)
    fun create(module: String): Logger = Logger2.create(module)
    fun get(): Logger = Logger.get()
    fun getInstance(): LoggerProvider = this
    fun getPrinter(): Logger = Logger.get()

    object Holder {
        fun get(): Logger = Logger.get()
    }
}
