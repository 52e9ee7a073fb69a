package app.evbero.livemember

/**
 * Publishes duration to durationFlow unchanged; emit may suspend the caller.
 */
suspend fun timerTickEmitter(
        viewModel: EvbeRoViewModel,
        duration: Long
    ) {
        viewModel.durationFlow.emit(duration)
    }
