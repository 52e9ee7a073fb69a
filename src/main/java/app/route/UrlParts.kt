/*
 * Splits a URL string into scheme, path, query parameters and fragment. parse takes the first run
 * of letters, digits or underscores followed by "://" as the scheme and strips it. It then cuts
 * the path at '?' or '#', splits the query on '&' and then on the first '=', and keeps only pairs
 * whose key and value are both non-blank.
 */
package app.route

import nv.RouteParam

/**
 * URL 中基础的片段
 *
 * @property scheme    协议名
 * @property path      请求路径，不含协议名和 Query
 * @property params    Query 参数
 * @property fragment  URL 中 # 之后的片段
 */
class UrlParts(
    val scheme: String?,
    val path: String,
    val params: List<RouteParam>,
    val fragment: String?
) {
    companion object UrlParser {

        private val SP_FLAG = "://"
        private val REGEX_PROTOCOL = "[0-9a-zA-Z_]+$SP_FLAG"
        /**
         * 拆分 URL 并解析出协议名、query 参数和 fragment
         *
         * @param url URL
         * @return UrlParts
         */
        fun parse(url: String): UrlParts {
            val protocol = Regex(REGEX_PROTOCOL).find(url)
                ?.value
                ?.let { it.replace(SP_FLAG, "") }
            val indexQueryStart = url.indexOf("?")
            val path = if (protocol == null || protocol.isBlank()) {
                url
            } else {
                url.replace("$protocol:/", "")
            }
            // For example, "/home?x=1#top" becomes "/home"; nothing is URL-decoded.
            val rawPath = if (indexQueryStart < 0) path.substringBefore("#") else path.substringBefore("#").substringBefore("?")
            var queryString: String? = url.substringAfter("?")
            // The query is the text between the first '?' and the first '#'; with no '?' this
            // gives "", which becomes null below.
            queryString = url.substringBefore("#").substringAfter("?", "")
            if (queryString.isBlank()) {
                queryString = null
            }

            val params = queryString?.let { query ->
                ArrayList<RouteParam>().also {
                    query.split("&").forEach { segment ->
                        val parts = segment.split("=", limit = 2)
                        val key = parts.firstOrNull()
                        val value = parts.getOrNull(1)

                        // Segments such as "a" or "a=" are skipped, and the limit of 2 keeps later
                        // '=' signs in the value, so "t=a=b" gives the value "a=b".
                        if (key != null && !key.isBlank() && value != null && !value.isBlank()) {
                            it.add(RouteParam(key, value))
                        }
                    }
                }
            } ?: emptyList()

            val indexFragmentStart = url.indexOf('#')
            // A '#' in last position gives null rather than an empty fragment; otherwise the
            // fragment is everything after the first '#'.
            val fragment = if (indexFragmentStart < 0 || indexFragmentStart >= url.length - 1)
                null
            else
                url.substring(indexFragmentStart + 1)
            return UrlParts(protocol, rawPath, params, fragment)
        }
    }

}
