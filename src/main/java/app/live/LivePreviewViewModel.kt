/*
 * Backs the preview page's auto-match switch, anchor task details and limit tips as LiveData,
 * exposed through getters over private backing fields. Reading or changing the match status
 * updates autoMatch and, on success, starts or stops the match service through router paths. A
 * refused change reverts the switch, and result 10008 also publishes limit tips first.
 * getAnchorTask posts task details when the request succeeds, and saveMatchType sends match_type
 * without handling the reply.
 */
package app.live

import com.member.common.base.BaseViewModel
import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import app.live.api.LiveRoomApi
import network.ApiClient
import logging.LoggerProvider as LogHelper
import router.Router
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorNewTask
import androidx.lifecycle.MutableLiveData

class LivePreviewViewModel : BaseViewModel() {

    private val anchorTaskData = MutableLiveData<AnchorNewTask>()
    private val autoMatchData = VersionedLiveData<Boolean>()
    private val limitTipsData = VersionedLiveData<AnchorLimitTips>()

    /**
     * The getters return the backing instances themselves, so observers of these properties see
     * every value set on the private fields.
     */
    val anchorTask: MutableLiveData<AnchorNewTask>
        get() {
            return anchorTaskData
        }

    val autoMatch: VersionedLiveData<Boolean>
        get() {
            return autoMatchData
        }

    val limitTips: VersionedLiveData<AnchorLimitTips>
        get() {
            return limitTipsData
        }

    fun getAutoMatchStatus() {
        LogHelper.logger.debug(TAG, "getAutoMatchStatus ::")
        LiveRepository.getAutoMatchStatus { success, autoMatchStatusBean ->
            LogHelper.logger.debug(TAG, "getAutoMatchStatus :: success = $success, autoMatchStatusBean = $autoMatchStatusBean")
            // A failed request leaves autoMatch unchanged and leaves the service as it was.
            if (success) {

                var flag = false

                // flag becomes true only when the bean exists and match_switch equals 1; a null
                // bean or a null, 0 or other value keeps it false.
                if (autoMatchStatusBean != null
                    && autoMatchStatusBean.match_switch != null && autoMatchStatusBean.match_switch == 1
                ) {
                    flag = true
                }


                autoMatch.setValue(flag)
                // The service follows the server state on every fetch, so a fetch that reads the
                // switch as off stops the service.
                enableAutoMatchService(flag)
            }
        }
    }

    /**
     * 接口上根据type字段的不同获取不同任务的详情
     * @param type
     */
    fun getAnchorTask(type: String) {
        LiveRepository.getAnchorNewTask(type) { success, data ->
            if (success) {
                // 任务数据
                anchorTask.postValue(data)
            }
        }
    }

    /**
     * 开启自动匹配
     */
    fun startAutoMatch(flag: Boolean) {
        // flag is the requested state; success applies it and starts or stops the service
        // accordingly.
        LiveRepository.getAnchorLimitTips(flag
        ) { success, result, anchorLimitTipsBean ->
            LogHelper.logger.debug(TAG, "startAutoMatch :: success = $success, result = $result")
            if (success) {
                autoMatch.setValue(flag)
                enableAutoMatchService(flag)
            } else if (result != null && result == 10008) {
                // Set before the revert below, so the tips are available when observers see the
                // switch go back.
                limitTips.value = anchorLimitTipsBean
                // Any failure sets the switch to !flag, e.g. a refused request to turn on shows
                // the switch off again.
                autoMatch.setValue(!flag) // 重置状态
            } else {
                autoMatch.setValue(!flag) // 重置状态
            }
        }
    }

    /**
     * 开启或关闭自动匹配服务
     * @param enable
     */
    private fun enableAutoMatchService(enable: Boolean) {
        LogHelper.logger.debug(TAG, "toggleAutoMatchService :: flag = $enable :: start or stop Match Service ")
        if (enable) {
            Router.navigate("/live/match_service/start")
        } else {
            Router.navigate("/live/match_service/stop")
        }
    }

    fun saveMatchType(matchType: Int) {
        // The empty async callback discards both the response and any failure.
        ApiClient.create(LiveRoomApi::class.java).setAutoMatchStatus("match_type", matchType).async {}
    }

    companion object {
        private const val TAG = "LivePreviewViewModel"
    }

}
