/*
 * Writes tagged messages to Android's Log. Every level method of an instance goes through print,
 * which builds the tag from the module and the caller's tag and appends the stack trace of a given
 * Throwable. The long names (verbose, debug and the rest) and log call the short ones. The
 * companion sends its calls to one shared "app" logger, while create goes through Logger2, which
 * keeps one Logger per module name.
 */
package logging

import android.util.Log

/**
 * A tagged logger of one module; messages go to the Android log as "module/tag".
 * The companion logs under the default "app" module for callers that use Logger statically.
 */
open class Logger(val module: String) {
    /**
     * Protected and open, so a subclass can send output elsewhere by overriding this one method.
     * Example: module "pay" with tag "order" gives the tag "pay/order", and a null or empty tag
     * gives just "pay".
     */
    protected open fun print(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
        val fullTag = if (tag.isNullOrEmpty()) module else "$module/$tag"
        // A null msg becomes an empty string. With a Throwable, its stack trace follows on a new
        // line.
        val text = if (tr == null) msg.orEmpty() else msg.orEmpty() + "\n" + Log.getStackTraceString(tr)
        Log.println(priority, fullTag, text)
    }

    fun v(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.VERBOSE, tag, msg, tr)
    fun d(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.DEBUG, tag, msg, tr)
    fun i(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.INFO, tag, msg, tr)
    fun w(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.WARN, tag, msg, tr)
    fun e(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.ERROR, tag, msg, tr)
    /**
     * f logs at Log.ASSERT, the highest Android priority.
     */
    fun f(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.ASSERT, tag, msg, tr)
    fun verbose(tag: String?, msg: String?, tr: Throwable? = null) = v(tag, msg, tr)
    fun debug(tag: String?, msg: String?, tr: Throwable? = null) = d(tag, msg, tr)
    fun info(tag: String?, msg: String?, tr: Throwable? = null) = i(tag, msg, tr)
    fun warn(tag: String?, msg: String?, tr: Throwable? = null) = w(tag, msg, tr)
    fun error(tag: String?, msg: String?, tr: Throwable? = null) = e(tag, msg, tr)
    /**
     * log is debug level.
     */
    fun log(tag: String?, msg: String?, tr: Throwable? = null) = d(tag, msg, tr)

    companion object {
        private val default = Logger("app")

        // Two calls with the same module name return the same instance from Logger2. get,
        // getInstance and instance all return the "app" default.
        fun create(module: String): Logger = Logger2.create(module)
        fun get(): Logger = default
        fun getInstance(): Logger = default
        fun instance(): Logger = default

        fun v(tag: String?, msg: String?, tr: Throwable? = null) = default.v(tag, msg, tr)
        fun d(tag: String?, msg: String?, tr: Throwable? = null) = default.d(tag, msg, tr)
        fun i(tag: String?, msg: String?, tr: Throwable? = null) = default.i(tag, msg, tr)
        fun w(tag: String?, msg: String?, tr: Throwable? = null) = default.w(tag, msg, tr)
        fun e(tag: String?, msg: String?, tr: Throwable? = null) = default.e(tag, msg, tr)
        fun debug(tag: String?, msg: String?, tr: Throwable? = null) = default.d(tag, msg, tr)
        fun info(tag: String?, msg: String?, tr: Throwable? = null) = default.i(tag, msg, tr)
        fun warn(tag: String?, msg: String?, tr: Throwable? = null) = default.w(tag, msg, tr)
        fun error(tag: String?, msg: String?, tr: Throwable? = null) = default.e(tag, msg, tr)
        fun log(tag: String?, msg: String?, tr: Throwable? = null) = default.d(tag, msg, tr)
    }
}
