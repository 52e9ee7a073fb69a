/*
 * Turns a (success, map) callback into a single-string callback. Values whose keys appear in lang
 * are joined with a comma and two spaces, in the order the map's keys iterate. For example, lang
 * [en, fr] with {en=Hi, de=Hallo, fr=Salut} yields "Hi,  Salut".
 */
package com.member.detail

import android.text.TextUtils

class TranslationCallback(val lang: List<String>, val callback: (String?) -> Unit) : (Boolean, Map<String, String>?) -> Unit {

    override fun invoke(success: Boolean, map: Map<String, String>?) {
        // On failure, or on a null or empty map, the callback is never invoked.
        if (success && map != null && map.isNotEmpty()) {
            val list = mutableListOf<String>()
            for (key in map.keys) {
                if (lang.contains(key) && !TextUtils.isEmpty(map[key])) {
                    val value = map[key]
                    value?.let { list.add(it) }
                }
            }
            if (list.isNotEmpty()) {
                val builder = StringBuilder()
                list.forEachIndexed { index, str ->
                    if (index != 0) {
                        builder.append(",  ")
                    }
                    builder.append(str)
                }
                callback.invoke(builder.toString())
            } else {
                // Null means no key matched lang with a non-empty value.
                callback.invoke(null)
            }
        }
    }
}
