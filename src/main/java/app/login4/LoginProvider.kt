/*
 * Login providers, each tied to a string value; CAPTCHA's value is phone_auth.
 */
package app.login4

enum class LoginProvider(val value: String) {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    CAPTCHA("phone_auth"),
    DEVICE("device")
}
