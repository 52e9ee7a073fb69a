package store

import app.network2.request
import com.business.gift.download.bean.GiftResResponse
import gift.remote.GiftApi
import network.ApiClient

/** Fetches the list of gift effect packages: all of them, or the one of a gift id. */
class GiftResStore {
    fun fetch(giftId: String?, callback: (success: Boolean, response: GiftResResponse?) -> Unit) {
        ApiClient.instance.create(GiftApi::class.java).getGiftRes(giftId).request {
            onSuccess { _, result -> callback(true, result) }
            onFailure { _, _ -> callback(false, null) }
            onError { _, _ -> callback(false, null) }
        }
    }
}
