/*
 * Two-value choice between the left and right side.
 */
package app.util

enum class TextSide { LEFT, RIGHT }
