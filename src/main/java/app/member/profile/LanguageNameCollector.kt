/*
 * Builds one display string from the key-to-name map delivered to getLanguages. For each requested
 * key that has a non-empty name, it joins the names in map order with a comma and two spaces. For
 * example, maps {"en":"English","de":"German"} with languages ["de","en"] gives "English,
 * German".
 */
package app.member.profile

import android.text.TextUtils

/**
 * 语言名称采集
 * 用于多语言展示
 */
class LanguageNameCollector(private val languages: List<String?>, private val callback: ((String?) -> Unit)) :
    Function2<Boolean, LinkedHashMap<String, String>?, Unit> {
    override fun invoke(success: Boolean, maps: LinkedHashMap<String, String>?) {
        collectNames(success, maps)
    }

    private fun collectNames(success: Boolean, maps: LinkedHashMap<String, String>?) {
        // The callback is not called on failure or when the map is null or empty; it receives null
        // when no requested key has a name.
        if (success) {
            if (maps != null) {
                if (!maps.isEmpty()) {
                    val lans = ArrayList<String>()
                    //获取所有语言名称
                    for (key in maps.keys) {
                        if (languages.contains(key) && !TextUtils.isEmpty(maps[key])) {
                            lans.add(maps[key]!!)
                        }
                    }
                    //获取到语言名称
                    if (lans.isNotEmpty()) {
                        val sb = StringBuilder()
                        for ((index, s) in lans.withIndex()) {
                            if (index != 0)
                                sb.append(",  ")
                            sb.append(s)
                        }
                        callback(sb.toString())
                    } else {
                        callback(null)
                    }
                }
            }
        }
    }
}
