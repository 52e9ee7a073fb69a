package app.image.oss

import d7.e_2
import j7.g_2
import j7.m_2
import j7.n_2
import j7.o_2
import j7.r_2
import k7.a_2
import v4.StringUtils
import java.io.InputStream

/**
 * Rewrites http(s) string models into OSS resize URLs before loading; every other model passes
 * through unchanged.
 */
class OssResizeLoader(concreteLoader: n_2<g_2, InputStream?>,modelCache: m_2<String, g_2>? = null) : a_2<String>(concreteLoader,modelCache) {

    public override fun f(model: String?, width: Int, height: Int, options: e_2?): String? {
        return if(model?.startsWith("http://")==true||model?.startsWith("https://")==true){
            resizeUrl(model,width,height)
        }else model
    }

    fun resizeUrl(url: String?, width: Int, height: Int): String? {
        // Returns the URL untouched when it is null or empty, marked "@!checking", has a
        // non-positive size, or already carries x-oss-process, so it is never processed twice.
        if (url == null || url.contains("@!checking") || width <= 0 || height <= 0 || StringUtils.isEmpty(url) || url.contains("x-oss-process"))
            return url

        var finalUrl = url

        if (url.contains("@"))
            // Keeps only the text before the first "@" and drops any suffix after it.
            finalUrl = url.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        var finalWidth = width
        // Rounds the width up to a bucket: 300 becomes 480 and 1000 becomes 1080. Widths above
        // 1440 pass as given. Height is only checked for being positive.
        finalWidth = if(finalWidth <= 240) 240 else if(finalWidth <= 480) 480 else if(finalWidth <= 720) 720 else if(finalWidth <= 1080) 1080 else if(finalWidth <= 1440) 1440 else finalWidth

        // Uses "&" when a query string already exists, so "a.jpg" with width 300 becomes
        // "a.jpg?x-oss-process=image/resize,m_lfit,w_480".
        if (finalUrl.contains("?"))
            finalUrl = finalUrl + "&x-oss-process=image/resize,m_lfit,w_$finalWidth"
        else finalUrl = finalUrl + "?x-oss-process=image/resize,m_lfit,w_$finalWidth"
        return finalUrl
    }

    override fun a(model: String): Boolean {
        return true
    }

    class OssResizeLoaderFactory : o_2<String, InputStream?> {
        override fun b(multiFactory: r_2): n_2<String, InputStream?> {
            return OssResizeLoader(
                multiFactory.d(g_2::class.java, InputStream::class.java)
            )
        }
    }
}
