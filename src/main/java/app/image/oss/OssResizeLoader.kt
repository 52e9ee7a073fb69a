/*
 * Rewrites http and https image URLs for Glide so the server returns a resized image. It appends
 * an x-oss-process resize parameter whose width is rounded up to a fixed step, and other strings
 * pass through unchanged. The factory wraps Glide's GlideUrl-to-InputStream loader, which fetches
 * the rewritten URL.
 */
package app.image.oss

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import v4.StringUtils
import java.io.InputStream

class OssResizeLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>,modelCache: ModelCache<String, GlideUrl>? = null) : BaseGlideUrlLoader<String>(concreteLoader,modelCache) {

    public override fun getUrl(model: String?, width: Int, height: Int, options: Options?): String? {
        return if(model?.startsWith("http://")==true||model?.startsWith("https://")==true){
            resizeUrl(model,width,height)
        }else model
    }

    /**
     * The URL stays as it is when it is null or empty, contains "@!checking" or an existing
     * x-oss-process, or when either size is not positive. Everything from the first "@" on is
     * dropped: "a.png@s" at width 300 becomes "a.png?x-oss-process=image/resize,m_lfit,w_480".
     */
    fun resizeUrl(url: String?, width: Int, height: Int): String? {
        if (url == null || url.contains("@!checking") || width <= 0 || height <= 0 || StringUtils.isEmpty(url) || url.contains("x-oss-process"))
            return url

        var finalUrl = url

        if (url.contains("@"))
            finalUrl = url.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        var finalWidth = width
        // Widths round up to 240, 480, 720, 1080 or 1440. Above 1440 the requested width is used.
        finalWidth = if(finalWidth <= 240) 240 else if(finalWidth <= 480) 480 else if(finalWidth <= 720) 720 else if(finalWidth <= 1080) 1080 else if(finalWidth <= 1440) 1440 else finalWidth

        if (finalUrl.contains("?"))
            finalUrl = finalUrl + "&x-oss-process=image/resize,m_lfit,w_$finalWidth"
        else finalUrl = finalUrl + "?x-oss-process=image/resize,m_lfit,w_$finalWidth"
        return finalUrl
    }

    /**
     * Claims every String model, and getUrl passes non-http strings on unchanged.
     */
    override fun handles(model: String): Boolean {
        return true
    }

    class OssResizeLoaderFactory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return OssResizeLoader(
                multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            )
        }

        override fun teardown() {}
    }
}
