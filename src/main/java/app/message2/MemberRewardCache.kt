/*
 * Holds member statuses by id and rewards by conversation id in two mutable maps, filled in bulk
 * and read by key.
 */
package app.message2

import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.RewardBean

object MemberRewardCache {

    @JvmField
    val memberStatusById = HashMap<String, MemberExtendBean.MemberStatusBean>()
    @JvmField
    val rewardByConversation = HashMap<String, RewardBean>()

    /**
     * A null id returns null, since the cache methods never store a null key.
     */
    fun getMemberStatus(id: String?): MemberExtendBean.MemberStatusBean? = memberStatusById[id]

    fun getReward(conversationId: String): RewardBean? = rewardByConversation[conversationId]

    fun cacheMemberStatuses(data: List<MemberExtendBean.MemberStatusBean>) {
        data.forEach {
            // A null id falls back to one fixed key shared by all such entries, so the last one
            // wins. Duplicate ids likewise overwrite earlier entries.
            memberStatusById[it.id ?: ""] = it
        }
    }

    fun cacheRewards(data: List<RewardBean>) {
        data.forEach {
            rewardByConversation[it.con_id ?: ""] = it
        }
    }
}
