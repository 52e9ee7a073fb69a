/*
 * Login scenes, each paired with a string value, plus a lookup that turns a string back into a
 * scene.
 */
package app.login4

enum class LoginScene(val value: String) {
    LOGIN("login"),
    AUTH_BIND("auth_bind"),
    VERIFICATION("verification");

    companion object {

        /**
         * Static alias for Java callers that just delegates to fromValue.
         */
        @JvmStatic
        fun of(value: String?) = fromValue(value)

        // Unknown values fall back to LOGIN
        fun fromValue(type: String?): LoginScene {
            // A null input matches no value branch, so it also yields LOGIN; "auth_bind" gives
            // AUTH_BIND.
            return when (type) {
                LOGIN.value -> LOGIN
                AUTH_BIND.value -> AUTH_BIND
                VERIFICATION.value -> VERIFICATION
                else -> LOGIN
            }
        }
    }
}
