/*
 * Two switch states, each pairing a lowercase string value with a description.
 */
package app.offline

enum class OfflineSwitch(val value:String,val desc:String) {
    ON("on", "离线包开关打开"),
    OFF("off", "离线包开关关闭")
}
