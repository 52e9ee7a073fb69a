/*
 * Drives one tab of a quick-message screen: setTab picks the tab, dispatchIntent turns UI intents
 * into loads or repository calls, and results come back through LiveData fields. Messages come
 * either from a JSON cache under "save_quick_msg" or from MessageRepository2, which on success
 * also rewrites that cache; updateMessages then picks the tab whose title equals tabTitle. Most
 * updates to the message state copy the previous ListState, so the flags set by the initial value,
 * clearData or onCleared carry into later states. Add, order and delete raise loading, then lower
 * it and post the repository's boolean. setTab belongs before any load, since both the key sent to
 * the network and the title match come from it.
 */
package app.conversation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.member.common.base.BaseViewModel
import app.message.MessageRepository2
import app.state.ListState
import app.storage.StorageManager2
import threading.ThreadUtils
import app.util2.FileUtils2
import app.util2.JsonUtils
import com.core.common.bean.msg.request.MsgQuickRequest
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.bean.msg.response.QuickMsgBean.MessageBean.MessageContentBean
import com.core.common.bean.msg.response.RelationBean
import com.garsavo.bean.net.MemberExtendBean.MemberStatusBean
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class QuickMsgViewModel : BaseViewModel() {
    /**用于在msg_tabs中匹配标签的标题*/
    private var tabTitle: String? = null
    /**
     * Passed unchanged to MessageRepository2.loadQuickMsg; null until setTab runs.
     */
    private var tabKey: String? = null
    /**消息列表*/
    private val _messages = MutableLiveData(ListState<MessageContentBean>())
    val messages: LiveData<ListState<MessageContentBean>>
        get() = _messages
    /**消息计数（列表数量、自定义上限）*/
    val countState = MutableLiveData<Pair<Int?, Int?>>()
    val memberStatus = MutableLiveData<MemberStatusBean>()   //会员状态信息
    val quickMsg = MutableLiveData<QuickMsgBean>()
    val relation = MutableLiveData<RelationBean>()

    init {
        // 未被保存的实例
        MutableLiveData<Any>()
    }

    val errorText = MutableLiveData<String>()
    /** A quick-message request is under way. */
    val loading = MutableLiveData<Boolean>()
    /**
     * Pairs the position given to deleteMessage with the repository result, so the observer knows
     * which row the result belongs to.
     */
    val deleteResult = MutableLiveData<Pair<Int, Boolean>>()
    /**新增消息*/
    val addResult = MutableLiveData<Boolean>()
    /**消息排序*/
    val orderResult = MutableLiveData<Boolean>()

    /**
     * With readCache, a cached read that yields null falls back to the network instead of showing
     * an empty list.
     */
    fun loadQuickMsg(readCache: Boolean = false) {
        if (readCache) {
            val quickMsg = JsonUtils.fromJson(
                StorageManager2.defaultCache.getString("save_quick_msg", ""),
                QuickMsgBean::class.java
            )
            if (quickMsg == null)
                fetchQuickMsgFromNet()
            else
                updateMessages(quickMsg)
        } else {
            fetchQuickMsgFromNet()
        }
    }

    fun fetchQuickMsgFromNet() {
        // The whole bean, with every tab, is cached, so a later cached read can still serve any
        // tab by title. setValue below requires this callback to run on the main thread.
        MessageRepository2().loadQuickMsg(tabKey) { result, msgBean ->
            if (result) {
                StorageManager2.defaultCache.putString(
                    "save_quick_msg",
                    JsonUtils.toJson(msgBean)
                )
                updateMessages(msgBean)
            } else {
                // The copy keeps the current list.
                val newList = _messages.getValue()?.copy(
                    hasContent = false,
                    showReload = false,
                    isEmpty = false,
                    isError = true
                )
                _messages.setValue(newList)
            }
        }
    }

    /**消息排序*/
    fun orderMessages(ids: List<Int>?) {
        // postValue lets these calls run from any thread; true and false bracket a single request.
        loading.postValue(true)
        MessageRepository2().removeQuickMsg(MsgQuickRequest(ids = ids)) {
            loading.postValue(false)
            orderResult.postValue(it)
        }
    }

    fun updateMessages(bean: QuickMsgBean?) {
        //更新消息
        val list = bean?.msg_tabs?.find { it?.title == tabTitle }?.list?.filterNotNull()
        // Null and empty are treated alike: the list is cleared and isEmpty is set.
        if (list.isNullOrEmpty()) {
            val newList = _messages.getValue()?.copy(
                list = arrayListOf(),
                hasContent = false,
                isEmpty = true,
                showReload = false
            )
            _messages.setValue(newList)
        } else {
            val newList = _messages.getValue()?.copy(
                list = list.toList(),
                hasContent = true,
                isEmpty = false,
                showReload = false
            )
            _messages.setValue(newList)
        }
        // Posted rather than set, so it can arrive after messages. Example: a matched tab with 3
        // entries and a custom tab with custom_limit 20 gives (3, 20); no matching tab gives
        // (null, 20).
        countState.postValue(list?.size to bean?.msg_tabs?.find { it?.isCustomMessage() == true }?.custom_limit)
    }

    fun dispatchIntent(intent: QuickMsgIntent) {
        when(intent){
            is QuickMsgIntent.RefreshIntent -> {
                loadQuickMsg(intent.readCache)
            }
            is QuickMsgIntent.ReloadIntent -> {
                // Shows the reload state with an empty list and clears any error before the repeat
                // load.
                _messages.setValue(_messages.getValue()?.copy(
                    list = arrayListOf(),
                    hasContent = false,
                    isEmpty = false,
                    isError = false,
                    showReload = true
                ))
                // The repeat load always goes to the network and skips the cache.
                ThreadUtils.run(1000L) {
                    loadQuickMsg(false)
                }
            }
            is QuickMsgIntent.OrderMsgIntent -> orderMessages(intent.ids)
            is QuickMsgIntent.AddMsgIntent -> addMessage(intent.content)
            is QuickMsgIntent.DelMsgIntent -> deleteMessage(intent.position, intent.id)
        }
    }

    /**
     * Starts the tab's list afresh (the edit dialog opens on an empty list). The list's later
     * states are copies of this one, so it must not say loading: a copy that still did would keep
     * the dialog on its loading page with the messages loaded.
     */
    fun clearData() {
        _messages.setValue(ListState())
    }

    fun setTab(tabTitle: String?, tabKey: String?) {
        this.tabTitle = tabTitle
        this.tabKey = tabKey
    }

    override fun onCleared() {
        super.onCleared()
        // Replaces the state instead of copying it, leaving showReload set for any observer still
        // attached.
        _messages.setValue(ListState(showReload = true))
    }

    fun addMessage(content: String?) {
        loading.postValue(true)
        MessageRepository2().addQuickMsg(MsgQuickRequest(content = content)) {
            loading.postValue(false)
            addResult.postValue(it)
        }
    }

    fun deleteMessage(pos: Int, msgId: Int) {
        loading.postValue(true)
        MessageRepository2().editQuickMsg(MsgQuickRequest(id = msgId)) {
            loading.postValue(false)
            deleteResult.postValue(pos to it)
        }
    }

    /**
     * FileUtils2 runs on the IO scheduler; a null context yields an empty string, and errors are
     * dropped by the empty error handler.
     */
    fun loadUriText(context: Context?, uri: Uri) {
        Observable.create<String> { emitter ->
            emitter.onNext(context?.let { FileUtils2.getFilePath(it, uri) } ?: "")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe({ errorText.postValue(it) }, { })
    }

    /**
     * dispatchIntent maps each subtype to one branch; ReloadIntent is an object because it carries
     * no data.
     */
    sealed class QuickMsgIntent {
        data class RefreshIntent(val readCache: Boolean = false) : QuickMsgIntent()
        object ReloadIntent : QuickMsgIntent()
        data class OrderMsgIntent(val ids: List<Int>? = null) : QuickMsgIntent()
        data class AddMsgIntent(val content: String? = null) : QuickMsgIntent()
        data class DelMsgIntent(val position: Int, val id: Int) : QuickMsgIntent()
    }
}
