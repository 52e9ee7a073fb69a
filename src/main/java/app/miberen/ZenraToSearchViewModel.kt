/*
 * Opens a page through LiveRepository and runs a match request that reports its outcome through
 * two observable values. requestZenraTo navigates to a waiting route, then asks LiveTabRepository
 * for a match. A returned member is published to selectedMember. A success with no member, or a
 * failure, adds one to unreadCount instead. onCleared resets both values.
 */
package app.miberen

import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import app.zenrato.LiveTabRepository
import com.member.common.base.BaseViewModel
import com.quararo.iwee.live.data.ZenraToMember
import logging.Logger
import router.Router

/**
 *
 * zenrato search view model.
 *
 */
class ZenraToSearchViewModel : BaseViewModel() {

    companion object {

    }

    val unreadCount = VersionedLiveData<Int>()
    val selectedMember = VersionedLiveData<ZenraToMember>()

    override fun onCleared() {
        super.onCleared()
        selectedMember.value = null
        unreadCount.value = 0
    }

    fun openPage(flag: Int) {
        LiveRepository.openPage(type = flag)
    }

    fun requestZenraTo(options:Int){
        Logger.i("ZenraToSearchViewModel","reqZenraTo ::")
        Router.navigate("/pay/sensors_scene/zenrato_match") {
            addParameter("title", "zenrato_wait_page")
            addParameter("titleCn", "心动匹配等待页")
        }
        LiveTabRepository.zenraTo(options) { success, _, member ->
            if (success) {
                if (member == null)
                    // unreadCount starts unset, so null counts as 0, and the first miss gives 1.
                    unreadCount.value = (unreadCount.value ?: 0) + 1
                else
                    selectedMember.value = member
            } else {
                Logger.d("ZenraToSearchViewModel", "ooops, there was no match")
                unreadCount.value = (unreadCount.value ?: 0) + 1
            }
        }
    }

}
