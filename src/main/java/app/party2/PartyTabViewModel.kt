/*
 * Fetches the party tab list when created, or whenever loadTabs is called, and publishes it with
 * postValue. A failed fetch posts null, and a successful fetch returning null data looks the same
 * to observers.
 */
package app.party2

import com.member.common.base.BaseViewModel
import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.PartyTabBean
import androidx.lifecycle.MutableLiveData

class PartyTabViewModel : BaseViewModel() {

    val roomTabs = MutableLiveData<PartyTabBean?>()

    override fun onCreate() {
        super.onCreate()
        loadTabs()
    }

    fun loadTabs() {
        EvbeRoApi.fetchPartyTabs { result, data ->

            if (result) {
                roomTabs.postValue(data)
            } else {
                roomTabs.postValue(null)
            }

        }
    }

    companion object

}
