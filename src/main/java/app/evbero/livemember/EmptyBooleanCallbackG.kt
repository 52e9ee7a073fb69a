package app.evbero.livemember

/**
 * No-op Boolean callback; any value passed in is ignored.
 */
object EmptyBooleanCallbackG : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
