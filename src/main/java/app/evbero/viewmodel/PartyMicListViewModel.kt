package app.evbero.viewmodel

import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import j2.o_2
import j2.v_2

class PartyMicListViewModel: v_2() {
    val micListData = o_2<NorviTraRequestMicListBean>()
    val errorMessage = o_2<String>()

    fun loadMicList(roomId: String?) {
        // A failure posts an empty string, so observers learn that the load failed but not why.
        EvbeRoApi.fetchMicRequestList(roomId) { success, list ->
            if (success) {
                micListData.m(list)
            } else {
                errorMessage.m("")
            }
        }
    }
}
