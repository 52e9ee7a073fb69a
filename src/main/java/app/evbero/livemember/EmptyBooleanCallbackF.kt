package app.evbero.livemember

/**
 * Boolean callback singleton that does nothing with its argument.
 */
object EmptyBooleanCallbackF : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
