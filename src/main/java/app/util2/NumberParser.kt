/*
 * Parses an Int, falling back to defaultValue for null or non-numeric text such as "12a".
 */
package app.util2

object NumberParser {

    @JvmStatic
    fun parseIntOrDefault(str: String?, defaultValue: Int = 0): Int {
        return str?.toIntOrNull() ?: defaultValue
    }
}
