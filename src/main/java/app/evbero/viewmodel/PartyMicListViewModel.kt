/*
 * Fetches the microphone request list for a room. Success posts the list to micListData and
 * failure posts to errorMessage, both via postValue so the callback may run on any thread.
 */
package app.evbero.viewmodel

import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel

class PartyMicListViewModel: BaseViewModel() {
    val micListData = MutableLiveData<NorviTraRequestMicListBean>()
    val errorMessage = MutableLiveData<String>()

    fun loadMicList(roomId: String?) {
        EvbeRoApi.fetchMicRequestList(roomId) { success, list ->
            if (success) {
                micListData.postValue(list)
            } else {
                errorMessage.postValue("")
            }
        }
    }
}
