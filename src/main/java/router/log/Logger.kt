package router.log

/** The router's own log output. */
interface Logger {
    fun debug(tag: String, msg: String)

    fun i(tag: String, msg: String)
}
