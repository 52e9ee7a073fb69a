/*
 * Joins a base path with optional sections using the platform separator. Null or blank sections
 * are skipped, and separators are trimmed from each section's ends so joints get exactly one.
 */
package app.util2

import java.io.File

object PathUtils {
    @Suppress("UNCHECKED_CAST")
    fun joinPaths(basePath: String?, vararg sections: String?): String {
        if (basePath == null || basePath.isBlank())
            return ""

        val path = (sections
            .filter { !it.isNullOrBlank()}
            .toList() as List<String>)
            .joinToString(separator = File.separator, transform = ::trimSeparators)

        if (path.isNotBlank()) {
            // A trailing separator is kept only if the last non-blank section had one, so "/data/"
            // with "/a/", null, "b/" gives "/data/a/b/".
            return if (sections.lastOrNull { !it.isNullOrBlank() }.let { it != null && it.endsWith(File.separator)}) {
                basePath.trimEnd(File.separatorChar) + File.separatorChar + path + File.separator
            } else {
                basePath.trimEnd(File.separatorChar) + File.separatorChar + path
            }
        }

        return basePath
    }

    private fun trimSeparators(str: String): CharSequence {
        return str.trimStart(File.separatorChar).trimEnd(File.separatorChar)
    }
}
