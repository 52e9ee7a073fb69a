/*
 * Loads an existing room or creates a new one and reports the result through LiveData. Each
 * request raises loadingState, calls EvbeRoApi, and lowers loadingState in the callback. Room data
 * goes to roomInfo or openRoomInfo, and quitSignal and enterSignal carry failures as events with
 * no value.
 */
package app.liveroom

import app.party.EvbeRoApi
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel
import navigation2.DefaultNavigator

class EvbeRoViewModel : BaseViewModel() {

    companion object {
    }

    val roomInfo = MutableLiveData<NorviTraRoomInfoBean>()
    /**
     * A Void signal carries no payload, so observers react only to the emission itself and
     * postValue(null) is the whole event.
     */
    val quitSignal = MutableLiveData<Void>()
    val enterSignal = MutableLiveData<Void>()
    val openRoomInfo = MutableLiveData<NorviTraRoomInfoBean>()

    /**
     * A null roomId is passed straight to the API, and a successful response without data still
     * posts null to roomInfo.
     */
    fun fetchRoom(roomId: Int? = null) {
        loadingState.postValue(true)
        EvbeRoApi.fetchRoomInfo(roomId = roomId) { success, data ->
            loadingState.postValue(false)
            if (success) roomInfo.postValue(data?.live_room)
            else quitSignal.postValue(null)
        }
    }

    fun createRoom(roomType: Int, roomName: String? = null, cover: String? = null) {
        loadingState.postValue(true)
        // roomType travels as the request's mode field, and a null name or cover is sent as null.
        val body = OpenRoomRequest(
            mode = roomType,
            room_name = roomName,
            room_cover = cover
        )
        EvbeRoApi.createRoom(body) { success, data, err ->
            loadingState.postValue(false)
            if (success) openRoomInfo.postValue(data?.live_room)
            else {
                // The dialog shows only when an error message exists, but enterSignal fires on
                // every failure.
                err?.let {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = it,
                            singleButton = true,
                            callBack = {}
                        )
                    )
                }
                enterSignal.postValue(null)
            }
        }
    }
}
