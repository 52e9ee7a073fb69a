package update

/**
 * The app-update manager is the lifecycle callback that the update factory hands out.
 */
typealias UpdateManager = app.lifecycle.LifecycleCallback
