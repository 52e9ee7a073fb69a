package app.evbero.livemember

/**
 * Another no-op Boolean callback; invoking it has no effect.
 */
object EmptyBooleanCallbackD : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
