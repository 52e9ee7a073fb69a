package coin

import network.ApiClient
import request.Async
import retrofit2.http.POST
import retrofit2.http.Query

/** The member's free coins, which the server grants once. */
interface FreeCoinApi {
    /** Takes the free coins offered on [fromType] (1: the random match). */
    @POST("member-asset/v1/free_coin")
    fun takeFreeCoin(@Query("from_type") fromType: Int): Async<Any>
}

class CoinRequester {
    /** Asks the server for the free coins; [callback] gets whether they were granted and the server's message. */
    fun requestCoin(fromType: Int, callback: (Boolean, String?) -> Unit) {
        ApiClient.create(FreeCoinApi::class.java).takeFreeCoin(fromType).async {
            onResult { success, response -> callback(success, response.message) }
            onError { callback(false, it.message) }
        }
    }
}
