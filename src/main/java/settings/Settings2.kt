/*
 * Debug switch for the whole process, off by default and writable from anywhere.
 */
package settings

object Settings2 {
    var debugEnabled: Boolean = false
}
