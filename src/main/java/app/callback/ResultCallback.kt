/*
 * Interface whose success and error handlers default to no-ops, so implementers override only what
 * they need.
 */
package app.callback

interface ResultCallback<T> {
    fun onSuccess(result: T?) {}
    fun onError() {}

    object CallbackUtils {
        @JvmStatic
        fun <T> notifySuccess(callback: ResultCallback<T>?, result: T?) {
        }

        @JvmStatic
        fun <T> notifyError(callback: ResultCallback<T>?) {
        }
    }
}
