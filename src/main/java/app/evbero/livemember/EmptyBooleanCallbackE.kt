package app.evbero.livemember

/**
 * No-op Boolean callback whose invoke ignores its argument entirely.
 */
object EmptyBooleanCallbackE : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
