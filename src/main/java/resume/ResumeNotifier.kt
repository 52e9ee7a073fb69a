package resume

import logging.Logger2

/** Told by the home each time it comes back to the front (every resume after its first). */
object ResumeNotifier {
    private const val TAG = "ResumeNotifier"

    /** When the home last came back to the front (ms), 0 before it did. */
    var lastHomeResume = 0L
        private set

    fun onHomeResume() {
        lastHomeResume = System.currentTimeMillis()
        Logger2.i(TAG, "onHomeResume")
    }
}
