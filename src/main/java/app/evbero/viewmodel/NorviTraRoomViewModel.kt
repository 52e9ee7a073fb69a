/*
 * Loads a room's info with role fixed at 4. Success posts the room to roomData and failure posts
 * to errorMessage, both via postValue so the callback may run on any thread.
 */
package app.evbero.viewmodel

import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel

class NorviTraRoomViewModel: BaseViewModel() {
    val roomData = MutableLiveData<NorviTraRoomBean>()
    val errorMessage = MutableLiveData<String>()

    fun loadRoom(roomId: Int?, architectureType: Int?, sceneId: String? = null) {
        EvbeRoApi.fetchRoomInfo(roomId, architectureType, role = 4, sceneId = sceneId) { success, room ->
            if (success) {
                roomData.postValue(room)
            } else {
                errorMessage.postValue("")
            }
        }
    }
}
