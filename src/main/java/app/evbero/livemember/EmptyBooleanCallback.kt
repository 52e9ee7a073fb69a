/*
 * Boolean callback that ignores its argument and does nothing when invoked.
 */
package app.evbero.livemember

/**
 * Singleton, so every caller shares this one no-op instance.
 */
object EmptyBooleanCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {

        }
    }
