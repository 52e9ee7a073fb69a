/*
 * A single channel value whose string form is "iwee".
 */
package app.showcase

enum class IweeChannel(val value: String) {
    IWEE("iwee")
}
