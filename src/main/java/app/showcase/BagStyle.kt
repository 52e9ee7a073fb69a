/*
 * Bag display styles, each with a string code and a display title.
 */
package app.showcase

enum class BagStyle(val value: String, val title: String = "") {
    CLASSIC("1", "经典"),
    BACKPACK("0", "背包"),
}
