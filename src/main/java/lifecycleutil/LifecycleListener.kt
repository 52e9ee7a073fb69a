package lifecycleutil

import androidx.lifecycle.LifecycleObserver

/** A lifecycle observer whose callbacks are annotated methods. */
interface LifecycleListener : LifecycleObserver
