/*
 * Holds five shared mutable boolean flags; both change hooks do nothing.
 */
package live.member

object LiveFlags {
    var paid = false

    var saved = false

    var warned = false

    var enabled = false

    var shown = false

    // 空实现
    fun onPaidChanged(value: Boolean) {
    }

    // 空实现
    fun onSavedChanged(value: Boolean) {
    }
}
