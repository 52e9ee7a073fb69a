package app.conversation

import android.text.TextUtils

import io.reactivex.disposables.Disposable

import com.ralnevan.core.ApmService
import com.core.common.bean.anchor.AnchorSayHiResult
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.msg.response.InsteadMsgBean
import com.core.common.event.msg.EventUnreadCount
import com.core.uikit.view.ConfirmQuitDialog
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.garsavo.bean.net.CallRecordUnread
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.RewardBean
import com.garsavo.database.bean.ConversationBean

import user.UserManager
import app.conversation2.ConversationFilter
import app.common.util.StringResFormatter
import app.event.EventPoster
import app.message2.MessageRepository
import app.message2.ContentCipher
import app.message2.MemberRewardCache
import app.storage.StorageManager2
import app.util2.AppUtils
import common.util.TimeFormatter
import app.customer.CustomerServiceConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel
import logging.LoggerProvider
import navigation2.DefaultNavigator
import v4.StringUtils
import io.reactivex.Observable
import io.reactivex.Observer
import msg.msg_api.R
import java.util.concurrent.TimeUnit

class ConversationViewModel : BaseViewModel() {

    private val currentMember by lazy {
        UserManager.instance.member
    }

    private val tag = ConversationViewModel::class.java.simpleName

    val conversations = MutableLiveData<List<ConversationUIBean>>()
    val recentConversations = MutableLiveData<List<ConversationUIBean>>()
    val strangerConversations = MutableLiveData<List<ConversationUIBean>>()
    val followConversations = MutableLiveData<List<ConversationUIBean>>()
    val memberStatuses = MutableLiveData<List<MemberExtendBean.MemberStatusBean>>()
    val rewards = MutableLiveData<List<RewardBean>>()
    val callRecordUnread = MutableLiveData<CallRecordUnread>()
    val sayHelloConversations = MutableLiveData<List<ConversationUIBean>>()
    val lastPage = MutableLiveData<Int>()
    val lastPageOver = MutableLiveData<Boolean>()
    val operationPosition = MutableLiveData<OperationPositionBean>()
    val sayHiResult = MutableLiveData<AnchorSayHiResult>()
    val anchorMemberStatuses = MutableLiveData<List<MemberExtendBean.MemberStatusBean>>()

    fun subscribeOperationPosition() {
        MessageRepository.fetchOperationPosition { _, bean ->
            operationPosition.postValue(bean)
        }
    }

    fun loadLastPage() {

        MessageRepository.observeLastPage()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                lastPage.postValue(it.lastPage)
                lastPageOver.postValue(it.isOver)
            }, {
            })
    }

    fun loadCallRecordUnread() {
        // A null member passes this check, so only a known non-anchor returns early.
        if (currentMember?.isAnchor() == false) return

        MessageRepository.observeCallRecordUnread()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                callRecordUnread.postValue(it)
            }, {
            })
    }

    fun fetchInsteadMsg(
        id: Long,
        cb: (InsteadMsgBean?) -> Unit,
    ) {
        val storageManager = StorageManager2

        MessageRepository.sendInsteadMsg(
            id,
            storageManager.defaultCache.getString("pre_local_user_s_a", ""),
            { cb(it) },
        )
    }

    private var disposable: Disposable? = null


    private fun createCustomerServiceConversation(): ConversationUIBean {
        val temp = ConversationUIBean()
        temp.viewType = 3
        // Long.MAX_VALUE - 2 is above any real message time, so a date-descending sort keeps this
        // placeholder ahead of ordinary conversations. A real customer-service row uses MAX - 1
        // instead.
        temp.dateTime = Long.MAX_VALUE - 2

        val fakeConv = ConversationBean().apply {
            conversation_type = "Normal"
            target_uid = CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId
            preview = StringResFormatter.getString(R.string.welcome_to_iwee)
        }
        temp.rawBean = fakeConv
        temp.apply { preview = StringResFormatter.getString(R.string.welcome_to_iwee) }

        return temp
    }

    private fun buildSayHelloConversation(data: List<ConversationBean>): ConversationUIBean {
        // Empty input yields a default bean, not a say-hello row.
        if (data.isEmpty()) return ConversationUIBean()

        val fakeConv = ConversationBean().apply {
            target_uid = CustomerServiceConfig.USER_ID_SAY_HELLO.encryptUserId
            conversation_type = "Normal"
            preview = StringResFormatter.getString(R.string.msg_stranger_news)
        }

        val temp = ConversationUIBean().apply {
            viewType = 7
            rawBean = fakeConv
        }

        val firstConv = data.firstOrNull() ?: return temp
        // This overwrites target_uid on the caller's first element, so the mapped row carries the
        // say-hello uid.
        firstConv.target_uid = CustomerServiceConfig.USER_ID_SAY_HELLO.encryptUserId

        val newestMsg = toUiConversation(firstConv)

        temp.apply {
            dateStr = newestMsg.dateStr
            // For example, nickname "Ann" and preview "hi" give "Ann:hi".
            preview = "${newestMsg.nickname}:${newestMsg.preview}"
            dateTime = newestMsg.dateTime
            // The badge shows the total unread count across all folded conversations, not only the
            // first one.
            unreadCount = data.sumOf { it.unreadCount }
        }

        return temp
    }

    fun startPolling() {
        var page_stays: List<Int> = arrayListOf()
        val disposable = disposable
        // Any running ticker is disposed before a new one starts, so only one poll sequence drives
        // fetchInsteadMsg.
        if (disposable == null || !disposable.isDisposed) {
            this@ConversationViewModel.disposable?.dispose()
        }
        // ticks once per second: second 5 loads the stay seconds, which are then polled until the last one has passed
        Observable.intervalRange(0, Long.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Keeps the subscription so cancelPolling and a later startPolling can stop
                    // it.
                    this@ConversationViewModel.disposable = d
                }

                // Each tick's second drives the polling. For example, with stays [10, 30] the
                // fetch runs at seconds 5, 10 and 30, and polling stops at 31. The last element is
                // taken as the final stay, so the list is expected in ascending order.
                override fun onNext(second: Long) {
                    val sec = second.toInt()
                    if (sec == 5) {
                        // The tick second is passed as the id. An empty stays list stops polling
                        // at once, while a null response leaves the list empty so no later tick
                        // fetches or stops.
                        fetchInsteadMsg(second) {
                            it?.page_stays?.let { stays ->
                                page_stays = stays
                                if (stays.isEmpty()) this@ConversationViewModel.cancelPolling()
                            }
                        }
                    } else if (sec in page_stays) {
                        fetchInsteadMsg(second) {}
                    } else if (page_stays.isNotEmpty() && sec > page_stays.last()) {
                        this@ConversationViewModel.cancelPolling()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    fun sendSayHi(
        type: Int,
        id: String,
        cb: ((Boolean) -> Unit)? = null,
    ) {
        if (StringUtils.isEmpty(id)) return
        MessageRepository.observeSetTop(type, id)
            .flatMap { MessageRepository.observeConversationState(type, id) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                cb?.invoke(true)
            }, {
                cb?.invoke(false)
            })
    }

    fun requestSayHi(initial: Boolean = true, loc: Boolean = false) {
        if (currentMember?.isAnchor() == false) return

        MessageRepository.fetchSayHiMsg(initial){ il, _, errCode, errMsg ->
            sayHiResult.postValue(AnchorSayHiResult(errCode, initial, il, loc))
            // Initial loads only publish the result. Later loads with this code and a message also
            // show the message in a dialog.
            if (!initial && errCode != null && errCode == 300101 && errMsg != null) {
                val dialog = ConfirmQuitDialog.newInstance(
                    contentText = errMsg,
                    callback = {},
                )
                DefaultNavigator.showDialog(dialog)
            }
        }
    }

    fun loadMemberList() {
        MessageRepository.fetchMemberList()
            .flatMap { MessageRepository.observeOnlineStatus(it) }
            .flatMap { MessageRepository.observeUnreadCounts(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                anchorMemberStatuses.postValue(it)
            }, {
            })
    }

    fun cancelPolling() {
        val disposable = disposable
        if (disposable == null || !disposable.isDisposed) {
            this@ConversationViewModel.disposable?.dispose()
        }
        // Reset to null so the next startPolling sees no live subscription.
        this@ConversationViewModel.disposable = null
    }

    fun loadRecentConversations() {
        MessageRepository.observeAllConversations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { mapToUiConversations(it) }
            .subscribe({
                recentConversations.postValue(it)
            }, {
            })
    }

    private fun toUiConversation(conv: ConversationBean): ConversationUIBean {
        // This runs before preview is copied below, so the ui bean gets the preview after
        // decryptPreview.
        ContentCipher.decryptPreview(conv)
        val uiBean = ConversationUIBean()
        uiBean.rawBean = conv
        uiBean.headUrl = conv.target_avatar_url
        // System and team conversations show a fixed localized name instead of the target's
        // nickname.
        uiBean.nickname = when {
            conv.isSystemNotify() -> StringResFormatter.getString(R.string.msg_system_notification)
            conv.isTeam() -> StringResFormatter.getString(R.string.msg_my_team)
            else -> conv.target_nick_name
        }
        uiBean.rank = conv.rank
        uiBean.id = conv.target_uid
        uiBean.preview = conv.preview
        uiBean.dateTime = conv.last_msg_at
        uiBean.dateStr = conv.getLastTime()
        uiBean.unreadCount = conv.unreadCount
        uiBean.intimacy_level = conv.intimacy_level
        uiBean.conversation_id = conv.conversation_id
        return uiBean
    }

    fun mapToUiConversations(data: List<ConversationBean>): MutableList<ConversationUIBean> {
        return data.map { toUiConversation(it) }.toMutableList()
    }

    fun loadConversationSeq(targetId: String, conversationId: String) {
        if (StringUtils.isEmpty(targetId) || StringUtils.isEmpty(conversationId)) return
        MessageRepository.observeLastMsgId()
            .flatMap { seq -> MessageRepository.observeDeleteMessage(targetId, conversationId, seq.toString()) }
            .flatMap { MessageRepository.observeDeleteConversation(conversationId)  }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
            }, {
            }, {
                // The unread event is posted only on completion. Emitted values and errors are
                // ignored.
                postUnreadCountEvent()
            })
    }

    fun loadMemberStatusesByIds(ids: List<String?>?) {
        if (ids.isNullOrEmpty()) return
        MessageRepository.observeMemberStatuses(ids)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                MemberRewardCache.cacheMemberStatuses(it)
                memberStatuses.postValue(it)
            }, {
            })
    }

    fun checkLastPage(seq: Int) {
        MessageRepository.syncConversations(seq) { lastPageOver.postValue(it) }
    }

    fun loadFilteredConversations() {
        MessageRepository.observeConversations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { mapToUiConversations(it) }
            .flatMap { list ->
                val isAnchor = currentMember?.isAnchor() == true
                val res = list.filter { isVisibleRecent(it, isAnchor) }
                Observable.just(res)
            }
            .subscribe({
                followConversations.postValue(it)
            }, {
            })
    }

    private fun isPlainConversation(raw: ConversationBean?) = !ConversationFilter.isTeam(raw?.target_uid)
            && !ConversationFilter.isCustomerService(raw?.target_uid)
            && !ConversationFilter.isSystem(raw?.target_uid)

    private fun isVisibleRecent(bean: ConversationUIBean, isAnchor: Boolean): Boolean {
        val raw = bean.rawBean
        // Anchors see plain, non-role-2 conversations. Other users also keep conversations with
        // local messages, a couple type or positive intimacy, and plain non-role-2 ones active in
        // the last 12 hours.
        return if (isAnchor) raw?.target_role != 2 && isPlainConversation(raw)
        else if (MessageRepository.hasMessage(raw?.conversation_id) && raw?.target_role != 2) true
        else if (!TextUtils.isEmpty(raw?.couple_type) ) true
        else if ((raw?.intimacy_value ?: 0L) > 0L) true
        // 43200000 ms = 12 hours
        else (System.currentTimeMillis() - (raw?.last_msg_at ?: 0L)) < 43200000L && raw?.target_role != 2 && isPlainConversation(raw)
    }

    /**
     * Rows kept here stay in the list; loadConversations folds the rest into one say-hello entry.
     * Role 2 and the special team, system, customer-service and say-hello rows are always kept.
     */
    private fun filterRecentConversations(list: List<ConversationUIBean>): List<ConversationUIBean> {
        return list.filter { MessageRepository.isKeptInChats(it.rawBean) }
    }

    fun loadMemberConversations(genderId: String?) {
        MessageRepository.fetchMemberListFor(genderId)
            .flatMap { MessageRepository.observeUnreadCounts(it) }
            .map { data ->
                data.map { item ->
                    ConversationUIBean().apply {
                        id = item.id
                        headUrl = item.avatar
                        preview = item.msg_preview
                        is_online = item.is_online
                        unreadCount = item.unreadCount
                        nickname = item.nickname
                        wealth_level = item.wealth_level?.level ?: 0
                        intimacy_level = item.member_intimacy?.level ?: 0
                        conversation_id = AppUtils.makeSortedPairKey(currentMember?.id, item.id)
                        dateTime = item.last_msg_at
                        dateStr = TimeFormatter.format(item.last_msg_at.toString())
                    }
                }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                recentConversations.postValue(it)
            }, {
            })
    }

    fun loadRewards(ids: List<String?>?) {
        // A null ids list does not return early and yields an empty id string.
        if (ids?.isEmpty() == true) return
        val sb = StringBuilder()
        val validIds = ids?.filter { !StringUtils.isEmpty(it) }
        validIds?.forEachIndexed { index, s ->
            sb.append(s)
            // Commas are placed by index in the filtered list, so ["a","","b"] becomes "a,b" with
            // no empty slot.
            if (index != validIds.size - 1) sb.append(",")
        }
        val idStr = sb.toString()

        MessageRepository.fetchRewards(idStr)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                MemberRewardCache.cacheRewards(it)
                rewards.postValue(it)
            }, {
            })
    }

    fun loadSayHelloConversation() {
        loadStrangerConversation()
            .subscribe({ sayHelloConversations.postValue(listOf(it)) }, {})
    }

    private fun loadStrangerConversation(): Observable<ConversationUIBean> {
        LoggerProvider.logger().i(tag, "loadStrangerConversation")
        return MessageRepository.observeStaleConversations()
            .flatMap {
                val sayHelloBean = buildSayHelloConversation(it)

                Observable.just(sayHelloBean)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    private fun loadCustomerServiceConversation(): Observable<ConversationUIBean> {
        return MessageRepository.observeConversation(CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId)
            .flatMap {
                // An empty id or "0" means no stored conversation, so the placeholder row is shown
                // instead.
                if (!StringUtils.isEmpty(it.conversation_id) && it.conversation_id != "0") {
                    val uiBean = toUiConversation(it)
                    // Pinned just above the placeholder value so the real customer-service row
                    // sorts first.
                    uiBean.dateTime = Long.MAX_VALUE - 1
                    Observable.just(uiBean)
                } else {
                    Observable.just(createCustomerServiceConversation())
                }
            }
            .map {
                // Both branches end up with viewType 3, the customer-service row type.
                it.viewType = 3
                it
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /** The conversations [loadConversations] posts; the party and CP rooms sum their unread counts. */
    fun getConversationList(): LiveData<List<ConversationUIBean>> = conversations

    /** Reloads the conversations, and so the rooms' unread message count, from the chat database. */
    fun refreshUnreadCount() = loadConversations()

    fun loadConversations() {

        // A null member takes the non-anchor branch.
        if (currentMember?.isAnchor() == true) {
            val startTime = System.currentTimeMillis()
            MessageRepository.observeConversations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { mapToUiConversations(it) }
                .zipWith(loadCustomerServiceConversation()) { list, beans ->
                    list.add(beans)
                    list
                }.subscribe({
                    conversations.postValue(it)
                    val endTime = System.currentTimeMillis()
                    // Records the load time, for example start 1000 and end 1350 give "350ms".
                    ApmService.getEventService().track("cost_time") {
                        this["startTime"] = startTime.toString()
                        this["endTime"] = endTime.toString()
                        this["costTime"] = (endTime - startTime).toString() + "ms"
                    }
                }, {
                })
        } else {
            MessageRepository.observeConversations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { mapToUiConversations(it) }
                .zipWith(loadCustomerServiceConversation()) { list, beans ->
                    list.add(beans)
                    val filteredList = filterRecentConversations(list)
                    // The difference uses ConversationUIBean equality, so removed holds exactly
                    // the rows the filter dropped.
                    val removed = list - filteredList.toSet()

                    // conversations filtered out are folded into one say-hello entry
                    if (removed.isNotEmpty()) {
                        val mutableList = filteredList.toMutableList()
                        // Date and preview come from the first removed row in list order, which is
                        // not necessarily the newest.
                        mutableList.add(buildSayHelloFromUiList(removed))
                        // This sorts ascending by dateTime, oldest first.
                        return@zipWith mutableList.sortedWith { l, r -> compareValues(l.dateTime, r.dateTime) }
                    }
                    return@zipWith filteredList
                }.subscribe({
                    conversations.postValue(it)
                }, {
                })
        }
    }

    private fun buildSayHelloFromUiList(list: List<ConversationUIBean>): ConversationUIBean {
        if (list.isEmpty()) return ConversationUIBean()

        val sayHelloUid = CustomerServiceConfig.USER_ID_SAY_HELLO.encryptUserId
        val fakeConv = ConversationBean().apply {
            target_uid = sayHelloUid
            conversation_type = "Normal"
            preview = StringResFormatter.getString(R.string.msg_stranger_news)
        }
        val temp = ConversationUIBean().apply {
            viewType = 7
            rawBean = fakeConv
        }
        val firstUi = list.firstOrNull() ?: return temp
        temp.apply {
            dateStr = firstUi.dateStr
            preview = "${firstUi.nickname}:${firstUi.preview}"
            dateTime = firstUi.dateTime
            unreadCount = list.sumOf { it.unreadCount }
        }
        return temp
    }

    /**
     * Rows are sorted newest first, then ranked rows move to the front in their date order, then
     * the customer-service row moves before everything. For example, [A(rank 0, t=9), B(rank 1,
     * t=5), CS] gives [CS, B, A].
     */
    fun sortConversations(list: List<ConversationUIBean>?): List<ConversationUIBean>? {
        val sorted = list?.sortedByDescending { it.dateTime }?.toMutableList()
        if (sorted != null) {
            // ranked conversations move to the top
            val ranked = sorted.filter { it.rank != 0 }
            sorted.removeAll(ranked)
            sorted.addAll(0, ranked)
        }
        if (sorted != null) {
            // the customer service conversation goes first of all
            val customerService = sorted.firstOrNull {
                it.rawBean?.target_uid == CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId
            }
            if (customerService != null) {
                sorted.remove(customerService)
                sorted.add(0, customerService)
            }
        }
        return sorted
    }

    /**
     * Only date text, unread count and preview are copied; target may be null.
     */
    fun syncConversationState(bean: ConversationUIBean, target: ConversationUIBean?) {
        target?.dateStr = bean.dateStr
        target?.unreadCount = bean.unreadCount
        target?.preview = bean.preview
    }

    private fun postUnreadCountEvent() {
        val evt = EventUnreadCount()
        EventPoster.post(evt)
    }


    fun loadStrangerConversations() {
        val startTime = System.currentTimeMillis()

        MessageRepository.observeStaleConversations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { mapToUiConversations(it) }
            .subscribe({
                LoggerProvider.logger().i(tag,"loadStrangerConversationData cost time ${System.currentTimeMillis() - startTime}"+ "ms")
                strangerConversations.postValue(it)
            }, {
            })
    }

}
