package analytics

import androidx.lifecycle.MutableLiveData

/**
 * Reports analytics events built by the pages (duration, result, source ...).
 */
interface AnalyticsReporter : TrackListener {
    fun report(event: Any?)

    /** Sets the reporter's stored page value (the media preview clears it on resume). */
    fun updateDataStore(update: MutableLiveData<String>.() -> Unit)
}
