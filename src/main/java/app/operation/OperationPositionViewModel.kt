/*
 * Exposes a game's operation-position data as LiveData, fetched by gameId; a failed fetch keeps
 * the previous value.
 */
package app.operation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.party.EvbeRoApi
import com.core.common.bean.commom.OperationPositionBean

class OperationPositionViewModel : ViewModel() {
    val operationPosition = MutableLiveData<OperationPositionBean>()
    fun observePosition(gameId: String) {
        EvbeRoApi.fetchGameOperation(gameId) { success, bean ->
            if (success)
                operationPosition.value = bean
        }
    }
}
