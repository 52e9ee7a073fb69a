/*
 * Fetches live data for the live tab and hands each result to a caller callback: the live rule
 * through ApiClient, and the substitute message through LiveTabRepository.
 */
package app.live2

import network.ApiClient
import app.zenrato.ZenraToApi
import app.zenrato.LiveTabRepository
import app.network2.request
import app.storage.StorageManager2
import com.member.common.base.BaseViewModel
import com.core.common.bean.msg.response.InsteadMsgBean
import com.quararo.iwee.live.data.LiveRule

class LiveRepository : BaseViewModel() {

    fun requestLiveRule(cb: ((LiveRule?) -> Unit)) {
        val call = ApiClient.getService(ZenraToApi::class.java).getLiveRule()
        call.request {
            // Only the success callback is wired, and its entity goes to cb unchanged.
            successCallback = { call, entity -> cb.invoke(entity) }
        }
    }

    fun loadInsteadMsg(roomId: Long, cb: (InsteadMsgBean?) -> Unit) {
        LiveTabRepository.getInsteadMsg(
            roomId,
            StorageManager2.getDefaultCache().getString("pre_local_user_s_a", ""),
            "videolist_tab"
        ) {
            cb.invoke(it)
        }
    }

}
