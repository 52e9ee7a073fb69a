/*
 * Builds the conversation list for ConversationViewModel: conversations come from
 * ConversationRepository, each is turned into a ConversationUIBean by buildConversationItem, and
 * built-in entries for call records, customer service and new friends are merged in before the
 * result is published. Member statuses and rewards fetched for shown items are written both to
 * MemberInfoCache and to view model fields. A table observer on "conversation" republishes the
 * new-friend entry whenever that table changes. sortConversations orders a finished list by date,
 * then pins ranked chats and fixed system entries to the top.
 */
package com.quabevex.conversation.presenter

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.room.InvalidationTracker

import com.core.common.event.msg.EventUnreadCount
import com.core.common.utils.lifecycle.IBaseLifeCyclePresenter
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.quabevex.conversation.viewmodel.ConversationViewModel
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.database.AppDatabase
import com.garsavo.msg.bean.ConversationBean
import com.garsavo.msg.bean.MessageMemberBean

import app.common.util.CommonUtils2 as AppContextHolder
import app.ResourceUtils

import cache.ConversationPreprocessor
import cache.MemberInfoCache

import app.customer.CustomerServiceConfig.USER_ID_CALL_RECORD
import app.customer.CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE
import app.customer.CustomerServiceConfig.USER_ID_NEW_FRIEND
import app.customer.CustomerServiceConfig.USER_ID_TEAM

import app.event.EventPoster as EventBus

import logging.LoggerProvider as LogManager

import user.UserManager

import prefs.PrefsHelper

import v4.StringUtils

import repository.ConversationRepository

import msg.msg_api.R

import xs.k

/**
 * The constructor passes itself to the owner's lifecycle, so the overridden lifecycle callbacks
 * below are tied to that owner.
 */
class NewConversationPresenter(
        val mViewModel: ConversationViewModel, lifecycleOwner: LifecycleOwner) : IBaseLifeCyclePresenter {

    private val repository = ConversationRepository()

    /**
     * Watches only the "conversation" table. Each change rebuilds the new-friend entry through
     * refreshNewFriendItem, so that entry can update without a full reload.
     */
    private val tableObserver = object : InvalidationTracker.Observer("conversation") {
        override fun onInvalidated(tables: Set<String>) {
            LogManager.getLogger().i(TAG, "onInvalidated :: tables = $tables  threadMode = ${Thread.currentThread()}")
            refreshNewFriendItem()
        }
    }

    init {
        lifecycleOwner.lifecycle.a(this)
    }

    /**
     * Copies one raw conversation into a UI bean. ConversationPreprocessor runs on the bean before
     * any field is read. When isHandleMemberStatus is true, the member's VIP expiry and online
     * state are also cached under the member id.
     */
    fun buildConversationItem(
            it: ConversationBean, isHandleMemberStatus: Boolean): ConversationUIBean {
        ConversationPreprocessor.process(it)
        val talkSessionUI = ConversationUIBean()
        talkSessionUI.rawBean = it
        val memberBean = it.user
        talkSessionUI.headUrl = memberBean?.avatar_url
        // The checks run in order: a system notice takes precedence over a team chat, and any
        // other chat uses the member's nickname.
        talkSessionUI.nickname = when {
            it.isSystemNotify -> ResourceUtils.getString(R.string.msg_system_notification)
            it.isTeam -> ResourceUtils.getString(R.string.msg_my_team)
            else -> memberBean?.nick_name
        }
        talkSessionUI.notename = memberBean?.note_name
        talkSessionUI.intimacy = memberBean?.friend_ship
        // The intimacy badge shows only above 15. A null friend_ship counts as 0 and gives GONE,
        // 15 gives GONE, and 16 gives VISIBLE.
        talkSessionUI.intimacyVisible = if ((memberBean?.friend_ship ?: 0) <= 15) View.GONE else View.VISIBLE
        talkSessionUI.preview = it.msg_preview
        talkSessionUI.unreadCount = it.unreadCount
        talkSessionUI.dateStr = it.lastTime
        talkSessionUI.rank = it.rank
        // A missing or non-numeric timestamp becomes 0, so such chats sort last in
        // DateDescComparator.
        talkSessionUI.dateTime = it.last_msg_time?.toLongOrNull() ?: 0L
        //缓存用户状态
        if (isHandleMemberStatus) {
            val bean = MemberExtendBean.MemberStatusBean()
            bean.vip_expired_time = memberBean?.vip_expired_time?.toLongOrNull() ?: 0L
            bean.online_status = memberBean?.online
            // Without a member id, nothing is cached, even though the status bean was built.
            memberBean?.id?.let { id ->
                MemberInfoCache.putMemberStatus(id, bean)
            }
        }
        return talkSessionUI
    }

    fun convertToUiBeans(data: List<ConversationBean>, isHandleMemberStatus: Boolean = false):
            MutableList<ConversationUIBean> {
        val uiBeans = data.map { buildConversationItem(it, isHandleMemberStatus) }.toMutableList()
        return uiBeans
    }

    /**
     * An empty id on either side only logs and returns. Otherwise the sequence id is passed as it
     * into the remote delete, and the local row is deleted after that. An EventUnreadCount is
     * posted from the third callback so that unread badges recount.
     */
    fun deleteChat(targetId: String, conversationId: String) {
        if (StringUtils.isEmpty(targetId) || StringUtils.isEmpty(conversationId)) {
            LogManager.getLogger().i(TAG, "deleteChat :: targetId = $targetId, conversationId = $conversationId")
            return
        }
        repository.requestSeqId()
                .p { repository.deleteRemoteConversation(targetId, conversationId, it) }
                .p { repository.deleteLocalConversation(conversationId) }
                .M(qt.a_2.b())
                .J(
                        { },
                        { LogManager.getLogger().i(TAG, "deleteChat :: error = $it") },
                        { EventBus.post(EventUnreadCount()) })
    }

    /**
     * The item is built locally and needs no repository call. viewType 6 is set again here,
     * matching createCallRecordItem.
     */
    fun callRecordSource(): k<ConversationUIBean> {
        return k.A(createCallRecordItem())
                .B {
                    it.viewType = 6
                    it
                }
                .M(qt.a_2.b())
    }

    /**
     * A stored customer-service conversation is used only when its id is non-empty and not "0". It
     * then gets dateTime Long.MAX_VALUE - 1. In every other case the placeholder from
     * createCustomerServiceItem is used. Either way, viewType ends as 3.
     */
    fun customerServiceSource(): k<ConversationUIBean> {
        return repository.loadConversationByUserId(USER_ID_CUSTOMER_SERVICE.encryptUserId)
                .p {
                    if (!StringUtils.isEmpty(it.id) && it.id != "0") {
                        val item = buildConversationItem(it, true)
                        item.dateTime = Long.MAX_VALUE - 1
                        return@p k.A(item)
                    }
                    k.A(createCustomerServiceItem())
                }.B {
                    it.viewType = 3
                    it
                }
                .M(qt.a_2.b())
    }

    /**
     * Merges the converted list with the three built-in sources. The customer-service item is
     * added only for role 0, and the new-friend item only when its viewType is not 0.
     * loadUnreadCount runs after success and after error alike, so the call-record badge refreshes
     * even when the list fails.
     */
    fun loadConversations() {
        repository.loadConversations()
                .M(qt.a_2.b())
                .B { data -> convertToUiBeans(data) }
                .R(callRecordSource()) { result, item -> result.add(item);result }
                .R(customerServiceSource()) { result, item ->
                    if (UserManager.getInstance().getUserInfo().role == 0)
                        result.add(item)
                    result
                }
                .R(newFriendSource()) { result, item ->
                    if (item.viewType != 0)
                        result.add(item)
                    result
                }
                .I(
                        {
                            mViewModel.conversations.m(it)
                            loadUnreadCount()
                        },
                        {
                            LogManager.getLogger().i(TAG, "loadConversations :: error = $it")
                            loadUnreadCount()
                        })
    }

    /**
     * Null beans or missing users map to "", so the id list keeps the same length as data. Fetched
     * statuses go to the cache first, then to the view model.
     */
    fun syncConversationUsers(data: List<ConversationUIBean?>) {
        if (data.isEmpty()) return
        val ids = data.map { it?.rawBean?.user?.id ?: "" }.toMutableList()
        repository.loadMemberStatuses(ids)
                .M(qt.a_2.b())
                .D(zs.a_2.a())
                .I(
                        { memberStatuses ->
                            MemberInfoCache.putMemberStatuses(memberStatuses)
                            mViewModel.memberStatuses.m(memberStatuses)
                        },
                        { })
    }

    /**
     * All "NewFriend" conversations collapse into one summary item via createNewFriendItem.
     */
    fun newFriendSource(): k<ConversationUIBean> =
            repository.loadConversationsByType("NewFriend")
                    .p { ks -> k.A(createNewFriendItem(ks)) }
                    .M(qt.a_2.b())

    /**
     * Ids are joined with commas and no trailing separator. For example, ids a, b and c give
     * "a,b,c". An empty list returns before any request is made.
     */
    fun rewardConversations(data: List<ConversationUIBean?>) {
        LogManager.getLogger().i(TAG, "reward ${data.size}")
        if (data.isEmpty()) return
        val sb = StringBuilder()
        data.forEachIndexed { index, bean ->
            sb.append(bean?.rawBean?.id)
            if (index != data.size - 1)
                sb.append(",")
        }
        repository.loadRewards(sb.toString())
                .M(qt.a_2.b())
                .D(zs.a_2.a())
                .I(
                        {
                            MemberInfoCache.putRewards(it)
                            mViewModel.rewards.m(it)
                        },
                        { })
    }

    fun loadUnreadCount() {
        repository.loadCallRecordUnread()
                .M(qt.a_2.b())
                .D(zs.a_2.a())
                .I(
                        {
                            mViewModel.callRecordUnread.m(it)
                        },
                        { }
                )
    }

    /**
     * Saves uid together with the string stored under "pre_local_user_s_a", which defaults to
     * empty when that key is absent.
     */
    fun savePreLocalUser(uid: Long) {
        repository.savePreLocalUser(uid, PrefsHelper.getInstance().getString("pre_local_user_s_a", ""))
    }

    /**
     * 通话记录
     */
    fun createCallRecordItem(): ConversationUIBean {
        // The raw bean carries the call-record id directly on its own id. sortConversations
        // matches on this field, not on user.id.
        val callRecordChatBean = ConversationBean()
        callRecordChatBean.id = USER_ID_CALL_RECORD.encryptUserId
        callRecordChatBean.conversation_type = "Normal"
        callRecordChatBean.msg_preview = ResourceUtils.getString(R.string.msg_host_record_title)
        val callRecordBean = ConversationUIBean()
        callRecordBean.viewType = 6
        // This date sits just below Long.MAX_VALUE, so the item outranks every real chat when
        // sorted by date.
        callRecordBean.dateTime = Long.MAX_VALUE - 1
        callRecordBean.rawBean = callRecordChatBean
        callRecordBean.preview = ResourceUtils.getString(R.string.msg_host_record_message)
        return callRecordBean
    }

    /**
     * 客服
     */
    fun createCustomerServiceItem(): ConversationUIBean {
        val talkSessionUI = ConversationUIBean()
        talkSessionUI.viewType = 3
        // This is one below the call-record item's date, so under date order it falls directly
        // after the call record.
        talkSessionUI.dateTime = Long.MAX_VALUE - 2
        val customerService = ConversationBean()
        val memberBean = MessageMemberBean()
        // The member id is set on user, which is the field sortConversations reads to pin customer
        // service.
        customerService.user = memberBean
        memberBean.id = USER_ID_CUSTOMER_SERVICE.encryptUserId
        customerService.conversation_type = "Normal"
        customerService.msg_preview = ResourceUtils.getString(R.string.welcome_to_iwee)
        talkSessionUI.rawBean = customerService
        talkSessionUI.preview = ResourceUtils.getString(R.string.welcome_to_iwee)
        return talkSessionUI
    }

    /**
     * With an empty list, the item keeps the empty hint as its preview and keeps a default date.
     * Otherwise date and preview come from the last element. unreadCount is summed over all
     * elements, so counts of 2, 0 and 3 give 5.
     */
    fun createNewFriendItem(it: List<ConversationBean>): ConversationUIBean {
        val bean = ConversationUIBean()
        bean.viewType = 5
        val item = ConversationBean()
        item.id = USER_ID_NEW_FRIEND.encryptUserId
        item.conversation_type = "MOCK_NEW_FRIEND"
        bean.rawBean = item
        bean.preview = ResourceUtils.getString(R.string.msg_new_friend_empty_hint)
        LogManager.getLogger().i(TAG, "showNewFriend :: empty = ${it.isEmpty()}")
        val rawBean = it.lastOrNull() ?: return bean
        val uiBean = buildConversationItem(rawBean, true)
        bean.dateStr = uiBean.dateStr
        bean.preview = uiBean.preview
        bean.dateTime = uiBean.dateTime
        bean.unreadCount = it.sumBy(ConversationBean::unreadCount)
        return bean
    }

    /**
     * Updates the rank remotely, then locally. cb receives false from the second callback and true
     * from the third. An empty conversationId returns without invoking cb.
     */
    fun deleteChatByRank(rank: Int, conversationId: String, cb: (result: Boolean) -> Unit) {
        if (StringUtils.isEmpty(conversationId)) {
            LogManager.getLogger().i(TAG, "deleteChat :: rank = $rank, conversationId = $conversationId")
            return
        }
        repository.updateRank(rank, conversationId)
                .p { repository.updateLocalRank(rank, conversationId) }
                .M(qt.a_2.b())
                .D(zs.a_2.a())
                .J({ }, { cb.invoke(false) }, { cb.invoke(true) })
    }

    /**
     * tableObserver is handed to the database's invalidation tracker here, and handed back in
     * onDestroy. The two calls stay paired with the lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogManager.getLogger().i(TAG, "onCreate :: ")
        AppDatabase.getInstance(AppContextHolder.getContext()).invalidationTracker.a(tableObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogManager.getLogger().i(TAG, "onDestroy :: ")
        AppDatabase.getInstance(AppContextHolder.getContext()).invalidationTracker.h(tableObserver)
    }

    /**
     * Sorting happens first, by dateTime descending. Then the pins are applied in order: ranked
     * chats, team, customer service (role 0 only), and call record. Each pin moves its item to
     * index 0, so the last one applied ends first. The result is call record, service, team,
     * ranked chats, then the rest by date. For example, dates 5, 9 and 7 become 9, 7, 5. A null
     * list returns null.
     */
    fun sortConversations(list: List<ConversationUIBean>?): MutableList<ConversationUIBean>? {
        val result = list
                ?.sortedWith(DateDescComparator())
                ?.toMutableList()
        result?.run {
            // Ranked items are moved as a block, so they keep their date order among themselves.
            val tops = filter { it.rank != 0 }
            removeAll(tops)
            addAll(0, tops)
            // 团队置顶
            val team = this.find { it.rawBean?.user?.id == USER_ID_TEAM.encryptUserId }
            team?.let {
                this.remove(it)
                this.add(0, it)
            }
            // 客服置顶
            val service = this.find { it.rawBean?.user?.id == USER_ID_CUSTOMER_SERVICE.encryptUserId && UserManager.getInstance().getUserInfo().role == 0 }
            service?.let {
                this.remove(it)
                this.add(0, it)
            }
            // 通话记录置顶
            val history = this.find { it.rawBean?.id == USER_ID_CALL_RECORD.encryptUserId }
            history?.let {
                this.remove(it)
                this.add(0, it)
            }
        }
        return result
    }

    /**
     * Copies only the date text, unread count and preview. A null target is left unchanged.
     */
    fun copyDisplayFields(src: ConversationUIBean, target: ConversationUIBean?) {
        target?.dateStr = src.dateStr
        target?.unreadCount = src.unreadCount
        target?.preview = src.preview
    }

    fun refreshNewFriendItem() {
        newFriendSource().I({
            // The new-friend item is published as a one-element list to recentConversations, not
            // to conversations.
            mViewModel.recentConversations.m(listOf(it))
        }, { })
    }

    class DateDescComparator<T> : Comparator<T> {

        /**
         * The arguments are swapped in compareValues, so larger dateTime values come first.
         */
        override fun compare(p0: T, p1: T): Int {
            return compareValues((p1 as ConversationUIBean).dateTime, (p0 as ConversationUIBean).dateTime)
        }

    }

    /**
     * These four overrides only delegate to the interface defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    companion object {
        /**
         * Simple class name used as the log tag for every message here.
         */
        private val TAG = NewConversationPresenter::class.java.simpleName
    }
}
