/*
 * Enum with two modes, FULL and COMPAT.
 */
package app.compat

enum class CompatMode {
    FULL,
    COMPAT,
}
