/*
 * Picks a localized string from a key-to-text map, falling back to the "en" entry.
 */
package app.util

object LocalizedText {
    /**
     * Returns null when either argument is null or neither title nor "en" is a key; for example,
     * title "fr" with only "en" present returns the "en" text.
     */
    fun localize(title: String?, map: HashMap<String, String>?): String? {
        if (title == null || map == null) {
            return null
        }
        // 首先匹配语言
        if (map.containsKey(title)) {
            return map[title]
        }
        // 再匹配英语
        if (map.containsKey("en")) {
            return map["en"]
        }

        return null
    }
}
