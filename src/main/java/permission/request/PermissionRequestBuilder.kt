/*
 * Holds the optional callbacks that the init block of requestPermissionsWith fills in; any left
 * null is skipped.
 */
package permission.request

class PermissionRequestBuilder {
    @JvmField
    var onGranted: ((List<String>) -> Unit)? = null

    @JvmField
    var onDenied: ((List<String>) -> Unit)? = null

    var finishedCallback: ((Boolean) -> Unit)? = null

    fun setOnDenied(init: (List<String>) -> Unit) {
        onDenied = init
    }

    fun setOnGranted(init: (List<String>) -> Unit) {
        onGranted = init
    }

}
