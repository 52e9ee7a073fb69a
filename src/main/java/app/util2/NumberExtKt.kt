/*
 * Extension form of dpToPx that delegates to DisplayUtils, with the same truncation.
 */
package app.util2

fun Number.dpToPx(): Int {

    return DisplayUtils.dpToPx(this)
}
