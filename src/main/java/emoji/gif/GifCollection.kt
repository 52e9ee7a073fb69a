/*
 * Keeps a locally stored list of favourite GIF URLs and fetches hot and searched GIFs from a
 * remote API. collectGif checks the URL and makes sure the gif directory exists. It then reads the
 * stored list from the gifurl file through ObjectStore, puts new URLs at the front and writes the
 * whole list back. loadCollectedGifs reads the same file. The network methods queue Retrofit calls
 * and pass non-empty results to the optional GifCollectionListener, whose methods all have empty
 * defaults. A single shared instance is created lazily under synchronization.
 */
package emoji.gif

import android.content.Context
import android.os.Environment
import com.core.uikit.emoji.bean.EmojiGif
import com.core.uikit.emoji.bean.EmojiGifModel
import network.ApiClient
import api.EmojiGifApi
import store.ObjectStore
import app.storage.StorageManager2
import app.util2.AppUtils
import refreshui.LogProvider
import refreshui.RefreshHelper
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import java.io.File

/**
 * gif收藏管理类
 */

class GifCollection {

    companion object {
        private val instance: Lazy<GifCollection> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GifCollection() }
         fun getInstance(): GifCollection = instance.value

        private val TAG: String = GifCollection::class.java.simpleName

        /**
         * This is evaluated once, when the companion object is first loaded, and both storage
         * paths below are built from it.
         */
        private val STORAGE_ROOT = Environment.getExternalStorageDirectory().absolutePath
    }

    /**
     * 判断是不是GIF地址
     */
    fun isGifUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        if (url!!.contains(".gif")) return true
        val result = url.split("/")
        if (result.size > 3) {
            return result[2].contains("weshineapp.com")
        }
        return false
    }

    /**
     * 收藏GIF
     *
     * @param context
     * @param gifUrl
     */
    fun collectGif(context: Context, gifUrl: String, listener: GifCollectionListener?) {
        AppUtils.isContextAlive(context)
        if (!isGifUrl(gifUrl)) return

        var gifUrlPath = ""
        val strArrs = gifUrl.split("/")
        if (strArrs.isNotEmpty()) {
            val lastSplit = strArrs[strArrs.size - 1]
            val strArrs2 = lastSplit.split(".")
            if (strArrs2.isNotEmpty()) {
                gifUrlPath = strArrs2[0]
            }
        }

        val gifDir = File(getGifDir(context))
        if (!gifDir.exists()) {
            gifDir.mkdirs()
        }

        // Anything other than a stored ArrayList, including a missing file, starts a fresh list.
        val urlList = ObjectStore.readObject(getGifUrlFile(context))
        val list: ArrayList<String>
        if (urlList != null && urlList is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            val listTemp = urlList as ArrayList<String>
            list = if (listTemp.isEmpty()) ArrayList() else listTemp
        } else {
            list = ArrayList()
        }

        // Duplicates are found by substring: any stored URL that contains the key counts as
        // already collected. An empty key never matches, so such URLs are added on every call.
        var collected = false
        if (list.isNotEmpty()) {
            for (index in list.indices) {
                val item = list[index]
                if (gifUrlPath.isNotEmpty() && item.contains(gifUrlPath)) {
                    collected = true
                    break
                }
            }
        }
        if (!collected) {
            // The newest URL goes to index 0 and the full list is rewritten. The listener is told
            // only when the write succeeds.
            list.add(0, gifUrl)
            if (ObjectStore.writeList(list, getGifUrlFile(context))) {
                listener?.onCollectionSuccess(gifUrl)
                LogProvider.getLogger().d(TAG, "收藏成功")
            } else {
                LogProvider.getLogger().d(TAG, "收藏失败")
            }
        } else {
            LogProvider.getLogger().d(TAG, "已收藏")
        }
    }

    interface GifCollectionListener {

        fun getCollectionGif(gifs: ArrayList<String>?) {}
        fun onFileCached(gifFile: File) {}
        fun onCollectionSuccess(url: String) {}
        fun onSearchGifSuccess(emojiGifs: ArrayList<EmojiGif>?, key: String?) {}
        fun onSuccess(emojiGifs: ArrayList<EmojiGif>?) {}
    }

    //load  GifCollection
    fun loadCollectedGifs(context: Context,listener: GifCollectionListener?) {
        // The listener is called only with a non-empty stored list; a missing file, an empty list
        // or a non-list object produces no callback.
        val ret = ObjectStore.readObject(getGifUrlFile(context))
        if (ret != null && ret is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list2 = ret as ArrayList<String>
            if (!list2.isEmpty() && listener!=null) {

                listener.getCollectionGif(list2)
            }
        }
    }


    /**
     * The path is external storage root, then the package name, then gif; the collected URL list
     * is kept in the file gifurl inside this directory.
     */
    private fun getGifDir(context: Context): String {
        return STORAGE_ROOT + File.separator + context.packageName + File.separator + "gif"
    }

    private fun getGifUrlFile(context: Context): String {
        return getGifDir(context) + File.separator + "gifurl"
    }

    fun loadHotGifs(context: Context,listener: GifCollectionListener?) {
        val service = ApiClient.create<EmojiGifApi>(EmojiGifApi::class.java)
        // Requests the first 100 hot GIFs using the refresh config token. Failures are only
        // logged, and the listener fires only for a successful response with a non-empty data
        // list.
        service.getHotEmojiGif(0, 100, RefreshHelper.instance.config.token).enqueue(object : Callback<EmojiGifModel> {
            override fun onFailure(call: Call<EmojiGifModel>, t: Throwable) {
                LogProvider.getLogger().e(TAG, "getHotEmojiGif:: ${t.message}")
            }

            override fun onResponse(call: Call<EmojiGifModel>, response: Response<EmojiGifModel>) {
                LogProvider.getLogger().i(TAG, "getHotEmojiGif:: code=" + response.code() + "\n body=" + response.body() + "\nerrorbody=" + response.errorBody())
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null && response.body()!!.data.isNotEmpty()) {
                    listener?.onSuccess(response.body()!!.data)

                }
            }
        })

    }


    fun searchGifsCached(context: Context,key: String?,listener: GifCollectionListener?) {
        // A search runs only when the cached "emoji" string contains the key wrapped in double
        // quotes; for example, key cat needs "cat" to be present. A null key is matched as the
        // text null.
        val temp = StorageManager2.defaultCache.decodeString("emoji")
        if (temp != null) {
            if (temp.contains("\"" + key + "\"")) {
                searchGifs(context,key,listener)
            }
        }
    }



    fun searchGifs(context: Context?,key: String?,listener: GifCollectionListener?) {
        val service = ApiClient.create<EmojiGifApi>(EmojiGifApi::class.java)
        // Works like loadHotGifs but asks for up to 40 results, and the search key is passed back
        // to the listener with them.
        service.searchEmojiGif(0, 40, key, RefreshHelper.instance.config.token).enqueue(object : Callback<EmojiGifModel> {
            override fun onFailure(call: Call<EmojiGifModel>, t: Throwable) {
                LogProvider.getLogger().e(TAG, "getHotEmojiGif:: ${t.message}")
            }

            override fun onResponse(call: Call<EmojiGifModel>, response: Response<EmojiGifModel>) {
                LogProvider.getLogger().i(TAG, "getHotEmojiGif:: code=" + response.code() + "\n body=" + response.body() + "\nerrorbody=" + response.errorBody())
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null && response.body()!!.data.isNotEmpty()) {
                    listener?.onSearchGifSuccess(response.body()!!.data, key)
                }
            }
        })

    }
}
