package api

import com.core.uikit.emoji.bean.EmojiGifModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The GIF service of the emoji panel: hot GIFs and a keyword search, a page at a time. */
interface EmojiGifApi {
    @GET("emoji/v1/gif/hot")
    fun getHotEmojiGif(@Query("offset") offset: Int, @Query("limit") limit: Int, @Query("token") token: String?): Call<EmojiGifModel>

    @GET("emoji/v1/gif/search")
    fun searchEmojiGif(
        @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("keyword") keyword: String?, @Query("token") token: String?
    ): Call<EmojiGifModel>
}
