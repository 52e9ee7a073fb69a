package app.evbero.viewmodel

import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import j2.o_2
import j2.v_2

class PartyWeeklyViewModel: v_2() {
    val weeklyData = o_2<NorviTraRequestWeeklyBean>()
    val errorMessage = o_2<String>()

    fun loadWeekly(roomId: String?, sceneId: String?) {
        // A failure posts an empty string, so observers get no reason text.
        EvbeRoApi.fetchWeeklyInfo(roomId, sceneId) { success, result ->
            if (success) {
                weeklyData.m(result)
            } else {
                errorMessage.m("")
            }
        }
    }
}
