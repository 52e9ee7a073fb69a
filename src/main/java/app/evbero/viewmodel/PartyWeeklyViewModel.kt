/*
 * Fetches weekly info for a room and scene. Success posts the result to weeklyData and failure
 * posts to errorMessage, both via postValue so the callback may run on any thread.
 */
package app.evbero.viewmodel

import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel

class PartyWeeklyViewModel: BaseViewModel() {
    val weeklyData = MutableLiveData<NorviTraRequestWeeklyBean>()
    val errorMessage = MutableLiveData<String>()

    fun loadWeekly(roomId: String?, sceneId: String?) {
        EvbeRoApi.fetchWeeklyInfo(roomId, sceneId) { success, result ->
            if (success) {
                weeklyData.postValue(result)
            } else {
                errorMessage.postValue("")
            }
        }
    }
}
