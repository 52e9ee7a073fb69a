package middleware

/** The action middleware of the app's floating windows, registered with [RouterMiddleManager] by the home. */
class FloatWindowMiddleware
