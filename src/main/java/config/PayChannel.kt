/*
 * Payment channels, each with the string key that incoming channel names are compared against.
 */
package config

enum class PayChannel(val key: String) {
    GOOGLE_IN_APP("google_in_app"),
}
