/*
 * Holds the text and icon resource shown for a system permission and its module permission.
 */
package permission.ui

data class PermissionHint(
    var systemPmsName: String = "",
    var systemPmsDescriptionShort: String = "",
    var systemPmsDescriptionLong: String = "",
    var systemPmsIcon: Int = -1,
    var modulePmsName: String = "",
    var modulePmsDescription: String = "",

)
