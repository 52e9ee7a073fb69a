/*
 * Removes conversations with the four special accounts from lists of ConversationUIBean and caps
 * each result at the first 15 beans left. filterVisibleConversations checks only the rows between
 * the LinearLayoutManager's first and last visible positions. filterConversations applies the same
 * test to the whole list. findFirstUnreadIndex searches for unread messages starting just below
 * the top visible row. The four targetId predicates compare against CustomerServiceConfig
 * encrypted IDs and are shared by both filters and by shouldReportPage.
 */
package app.conversation2

import androidx.recyclerview.widget.LinearLayoutManager
import app.customer.CustomerServiceConfig
import com.quabevex.conversation.viewmodel.ConversationUIBean

object ConversationFilter{

    fun filterVisibleConversations(manager: LinearLayoutManager?, list: List<ConversationUIBean>?): List<ConversationUIBean?> {
        // With a null manager both indices are -1, so the loop runs once, fails the bounds check
        // and returns an empty list.
        var fromIndex : Int = if(manager != null) manager.findFirstVisibleItemPosition() else -1
        var toIndex : Int = if(manager != null) manager.findLastVisibleItemPosition() else -1
        var result = mutableListOf<ConversationUIBean?>()
        while (fromIndex <= toIndex) {
            // A position outside the list ends the walk and returns what was collected so far,
            // instead of skipping that position.
            if(fromIndex < 0 || fromIndex >= (list?.size ?: 0)){
                return result
            }
            val bean = list?.get(fromIndex)
            val targetId : String? = bean?.rawBean?.target_uid
            // 过滤掉一些特殊会话
            if(isSystem(targetId)){
                fromIndex++
                continue
            }
            if(isCustomerService(targetId)){
                fromIndex++
                continue
            }
            if(isTeam(targetId)){
                fromIndex++
                continue
            }
            if(isSayHello(targetId)){
                fromIndex++
                continue
            }

            result.add(bean)
            // Each add past 15 is trimmed straight away, so the result keeps the first 15
            // qualifying visible beans and drops later rows.
            if (result.size > 15) {
                result = result.subList(0, 15)
            }
            fromIndex++
        }
        return result
    }

    fun filterConversations(list: List<ConversationUIBean>?): List<ConversationUIBean> {
        var result = list?.filter { bean ->
            val targetId = bean.rawBean?.target_uid
            !isSystem(targetId)
                    && !isCustomerService(targetId)
                    && !isTeam(targetId)
                    && !isSayHello(targetId)
        }?.toMutableList()

        // Copies the first 15 into a new list so the result does not stay a view of the filtered
        // list.
        if (result != null && result.size > 15) {
            result = result.subList(0, 15).toMutableList()
        }

        return result ?: mutableListOf()
    }

    fun findFirstUnreadIndex(layoutManager: LinearLayoutManager, list: MutableList<ConversationUIBean>?): Int{
        if (list.isNullOrEmpty()) return -1
        // Starts one row below the first visible row, so the top row is never returned; first
        // visible 3 checks 4 onward, and -1 starts at 0.
        var start = layoutManager.findFirstVisibleItemPosition() + 1
        var firstUnreadIndex = -1
        if (start < list.size && list[start].unreadCount > 0) {
            firstUnreadIndex = start
        } else {
            for (i in start until list.size) {
                if (list[i].unreadCount > 0) {
                    firstUnreadIndex = i
                    break
                }
            }
        }
        // Stays -1 when no later row has unread messages or when start is already past the end of
        // the list.
        return firstUnreadIndex
    }

    fun isSystem(targetId: String?) = targetId == CustomerServiceConfig.USER_ID_SYSTEM.encryptUserId
    fun isCustomerService(targetId: String?) = targetId == CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId
    fun isTeam(targetId: String?) = targetId == CustomerServiceConfig.USER_ID_TEAM.encryptUserId
    fun isSayHello(targetId: String?) = targetId == CustomerServiceConfig.USER_ID_SAY_HELLO.encryptUserId

    /** The chat page is reported for members' chats, not for the system, team or service accounts. */
    fun shouldReportPage(targetId: String?) = !isSystem(targetId) && !isTeam(targetId) && !isCustomerService(targetId)

    /**
     * Returns true if any conversation in the list has a non-zero rank.
     */
    fun hasRankedConversation(mData: List<ConversationUIBean>): Boolean {
        return mData.any { it.rank != 0 }
    }
}
