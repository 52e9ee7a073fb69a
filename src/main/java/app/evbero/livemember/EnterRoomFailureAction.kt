/*
 * Runs once a room-enter attempt finishes. It clears the entering flag and the loading state. It
 * then either publishes the bean's live room to roomInfoFlow or, when there is no room, handles
 * the failure and sets gameListStatus to 1.
 */
package app.evbero.livemember

import analytics.AnalyticsService
import track.TrackEvent
import app.common.util.ToastUtils
import app.evbero.live.EvbeRoHelper
import service.ServiceLocator
import com.zaldanor.evbero.data.bean.NorviTraRoomBean

class EnterRoomFailureAction(private val viewModel: EvbeRoViewModel, private val hasRoom: Boolean, private val bean: NorviTraRoomBean?, private val reason: String?, private val roomType: Int?, private val roomLiveId: Int?, private val enterType: String?, private val ownerId: Int?): () -> Unit {
    override fun invoke() {
        // Both of these resets run before the branch, so neither outcome leaves them set.
        EvbeRoHelper.isEntering = false
        viewModel.loadingFlow.value = false
        if (!hasRoom || bean?.live_room == null) {
            // With a null reason, nothing is shown or tracked, and only gameListStatus changes.
            if (reason != null) {
                ToastUtils.showToast(reason)
                // A null room id or owner id is tracked as 0, and a null enter type as an empty
                // string.
                ServiceLocator.getService(AnalyticsService::class.java)?.track(
                    TrackEvent("enter_live_room")
                        .putString("room_type", EvbeRoHelper.getRoomTypeKey(roomType))
                        .putInt("room_live_id", roomLiveId ?: 0)
                        .putBoolean("enter_live_room_result", false)
                        .putString("enter_live_room_type", enterType ?: "")
                        .putInt("room_owner_id", ownerId ?: 0)
                        .putString("fail_reason", reason)
                )
                // A null roomLiveId is passed as the string "null" by toString().
                EvbeRoHelper.trackMonitorEvent(
                    "join_video_room_error",
                    roomLiveId.toString(),
                    null,
                    reason,
                    roomType
                )
            }
            viewModel.gameListStatus.value = 1
        } else {
            // Reached only when hasRoom is true and bean.live_room is non-null.
            val liveRoom = bean.live_room
            viewModel.roomInfoFlow.value = liveRoom
        }
    }
}
