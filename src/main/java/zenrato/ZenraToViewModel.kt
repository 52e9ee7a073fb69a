/*
 * Drives matching and like or dislike requests through LiveTabRepository. requestZenraTo publishes
 * the matched member to matchedMember, and sendRelation publishes the relation returned for
 * currentMember. Both methods set loadingState to true before their repository call and back to
 * false in its callback. onCleared resets currentMember, relation and loveStatus.
 */
package zenrato

import com.member.common.base.BaseViewModel
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.ui.camsearch.CamSearchFragment
import app.lifecycle2.VersionedLiveData
import logging.LoggerProvider as LoggerHolder
import navigation2.DefaultNavigator
import app.zenrato.LiveTabRepository
import router.Router

private const val TAG = "ZenraToViewModel"

class ZenraToViewModel : BaseViewModel() {

    val relation = VersionedLiveData<Int>()

    val currentMember = VersionedLiveData<ZenraToMember>()

    val matchedMember = VersionedLiveData<ZenraToMember?>()

    val loveStatus = VersionedLiveData<Int>()

    val loading = VersionedLiveData<Boolean>()

    /**
     * True only while a requestZenraTo call is waiting for its repository callback.
     */
    var matching = false

    override fun onCleared() {
        super.onCleared()
        currentMember.value = null
        relation.value = 0
        loveStatus.value = 0
    }

    fun trackEvent(event: String, source: String, detail: String) {
        LiveTabRepository.reportZenraTo(event, source, detail)
    }

    fun requestZenraTo(vipUser: Int) {
        LoggerHolder.logger().i(TAG, "reqZenraTo ::")
        // Navigation happens before the match request starts, whatever the result of that request
        // turns out to be.
        Router.navigate(
            "/pay/sensors_scene/zenrato_match",
            LikePageNavigator.instance
        )
        loadingState.value = true
        matching = true
        LiveTabRepository.zenraTo(vipUser) { success, code, member ->
            loadingState.value = false
            matching = false
            if (success) {
                matchedMember.value = member
            } else {
                LoggerHolder.logger().d(TAG, "reqZenraTo :: fail, exit page")
                // Code 10004 pops back to the CamSearchFragment entry. Any other failure posts
                // null to matchedMember.
                if (code == 10004) {
                    DefaultNavigator.popBackStack(CamSearchFragment::class.java.name)
                } else {
                    matchedMember.value = null
                }
            }
        }
    }

    fun sendRelation(like: Boolean) {
        currentMember.value?.target_id?.let {
            // A like is sent as type 1 and a dislike as type 2.
            val type = if (like) {
                1
            } else {
                2
            }
            loadingState.value = true
            LiveTabRepository.loveZenraTo(
                it,
                type,
                currentMember.value?.video_id,
                currentMember.value?.trace_id
            ) { success, bean ->
                loadingState.value = false
                // Compares the captured target id with the current one, so a late reply is
                // ignored. For example, if a like goes out for target 5 and currentMember changes
                // to target 6 before the reply arrives, relation is left unchanged.
                if (success && it == currentMember.value?.target_id) {
                    relation.value = bean?.relation ?: 0
                }
            }
        }
    }
}
