package app.evbero.livemember

/**
 * Publishes duration to liveDurationFlow unchanged; emit may suspend the caller.
 */
suspend fun timerTickEmitter(
        viewModel: LiveBaseViewModel,
        duration: Long
    ) {
        viewModel.liveDurationFlow.emit(duration)
    }
