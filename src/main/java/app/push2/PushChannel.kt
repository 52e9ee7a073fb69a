/*
 * Names push channels by their string value. FCM is the only one.
 */
package app.push2

/**
 * push类型type
 */
enum class PushChannel(val value :String) {
    FCM("fcm")
}
