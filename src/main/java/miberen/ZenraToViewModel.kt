/*
 * View model that loads match members, match rules and member avatars from LiveTabRepository and
 * publishes members and rules through two VersionedLiveData fields. onInit starts the avatar
 * request, whose result is saved to storage rather than to LiveData. requestZenraTo navigates to a
 * fixed route with fixed page parameters before fetching members. The avatar saver lives in the
 * companion object, so it holds no reference to a view model instance.
 */
package miberen

import com.member.common.base.BaseViewModel
import app.lifecycle2.VersionedLiveData
import app.zenrato.LiveTabRepository
import logging.LoggerProvider as LoggerHolder
import router.Router
import app.route2.RouteRequestBuilder
import app.storage.StorageManager2
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.ZenraToRule
import com.quararo.iwee.live.data.MemberAvatarsBean
import java.util.ArrayList
import java.util.HashSet

class ZenraToViewModel : BaseViewModel() {

    /**
     * Declared var, so assigning a new instance leaves observers attached to the old one.
     */
    var rules = VersionedLiveData<ZenraToRule>()
    val members = VersionedLiveData<ZenraToMember>()

    override fun onInit() {
        super.onInit()
        this.requestMemberAvatars()
    }

    fun requestZenraTo(type: Int) {
        LoggerHolder.logger.info(TAG, "reqZenraTo ::")
        // Navigation happens before the member request and whatever its outcome.
        Router.navigate("/pay/sensors_scene/zenrato_match") { ZenraToRouteBuilder(this) }
        LiveTabRepository.zenraTo(type) { success, _, result ->
            if (success) {
                members.update(result)
            } else {
                // A failed request publishes null, so observers see a failure as a null value. A
                // failed rule request, by contrast, leaves rules unchanged.
                members.update(null)
            }
        }
    }

    fun requestZenraToRule() {
        LiveTabRepository.getZenraToRule() { success, rule ->
            LoggerHolder.logger.debug(TAG, "reqZenraToRule:: response :: success = $success")
            if (success) {
                rules.update(rule)
            }
        }
    }


    fun requestMemberAvatars() {
        // Requests page 1 with 50 entries for target 3.
        LiveTabRepository.getMemberAvatars(
            target = 3,
            page = 1,
            size = 50,
            callback = AvatarsSaver
        )
    }

    companion object {

        private const val TAG = "TabZenraToViewModel"

        /**Avatar数据保存*/
        private val AvatarsSaver =
            { success: Boolean, list: ArrayList<MemberAvatarsBean>? ->
                LoggerHolder.logger.debug(TAG, "reqMemberAvatars:: response :: success = $success")
                if (success) {
                    // Duplicate avatar values collapse in the set and null avatars are skipped. A
                    // null or empty list stores an empty set, replacing the saved one.
                    val temp = HashSet<String>()
                    list?.forEach {
                        it.avatar?.let { avatar ->
                            temp.add(avatar)
                        }
                    }
                    // Written to the not-cleared cache under a fixed key, so the saved set
                    // persists and each successful call replaces it.
                    StorageManager2.notClearCache.putStringSet("tab_zenrato_save_avatars", temp)
                }
            }

        private val ZenraToRouteBuilder =
            { request: RouteRequestBuilder ->
                run {
                    // Adds the fixed title and titleCn parameters to the route request built in
                    // requestZenraTo.
                    request.addParameter("title", "zenrato_page")
                    request.addParameter("titleCn", "心动匹配页")
                }
            }

    }
}
