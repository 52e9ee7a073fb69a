package app.evbero.livemember

import com.zaldanor.evbero.data.bean.NorviTraRoomBean

/**
 * When ok, publishes the bean's live room (possibly null) to closeRoomFlow; otherwise sets
 * gameListStatus to 2.
 */
class UpdateLiveRoomAction(val ok: Boolean, private val viewModel: EvbeRoViewModel,val bean: NorviTraRoomBean?): () -> Unit {
    override fun invoke() {
        if (ok) {
            viewModel.closeRoomFlow.value = bean?.live_room
        } else {
            viewModel.gameListStatus.value = 2
        }
    }
}
