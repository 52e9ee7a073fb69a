/*
 * Shows the new-friend conversation list and keeps it current. A presenter wraps the shared view
 * model and starts full loads or paged loads, and the fragment observes that view model's LiveData
 * to fill the adapter. JSON lists pushed through ListenerHub are parsed and merged into the
 * adapter by id, then re-sorted newest first. The binding is inflated only once, and EventBus and
 * ListenerHub registration happens at that point and is undone in onDestroy.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import v4.StringUtils
import com.google.gson.reflect.TypeToken
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitRefreshLayout
import com.quabevex.conversation.adapter.NewFriendConversationAdapter
import com.quabevex.conversation.adapter.ScrollLinearLayoutManager
import com.quabevex.conversation.viewmodel.NewFriendConversationViewModel
import com.quabevex.conversation.viewmodel.NewFriendConversationViewModel.ConversationUIBean
import com.garsavo.event.EventConversationAnswer
import com.garsavo.msg.bean.ConversationBean
import threading.ThreadUtils
import d2.JsonConverter
import gp.ConversationPresenter
import app.event.EventPoster as EventBus
import ip.ListenerHub
import ip.PageRequest
import ip.RequestManager
import msg.msg_api.databinding.MsgUiNewFriendConversationBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation2.DefaultNavigator as DialogStyle
import vp.PageTracker
import yo.LogManager

//新朋友消息页
class NewFriendConversationUI : BaseFragment(true), UiKitRefreshLayout.RefreshLoadMoreListener, ListenerHub.Listener {
    private var mPresenter: ConversationPresenter? = null
    /**
     * Stays true until the first onResume. That resume shows the spinner and runs a full load;
     * later resumes only send a PageRequest.
     */
    private var mFirstLoad = true
    private var mAdapter: NewFriendConversationAdapter? = null
    private var mLinearLayoutManager: ScrollLinearLayoutManager? = null
    private var mViewModel: NewFriendConversationViewModel? = null
    private var mBinding: MsgUiNewFriendConversationBinding? = null

    /**
     * The subclass captures the generic List<ConversationBean> type, so JsonConverter can build a
     * typed list from the JSON array.
     */
    class ConversationListTypeToken : TypeToken<List<ConversationBean>>()

    // 按时间降序排列
    class ConversationDateComparator : Comparator<ConversationUIBean> {
        override fun compare(o1: ConversationUIBean, o2: ConversationUIBean): Int {
            // The arguments are swapped to sort in descending order: with dateTime 100 and 200,
            // compareValues(200, 100) is positive, so 200 comes first.
            return compareValues(o2.dateTime, o1.dateTime)
        }
    }

    /**
     * Shows the empty stub only when the adapter list exists and is empty. A missing adapter or
     * list hides the stub.
     */
    private fun changeEmptyLayout() {
        if (mAdapter?.conversations?.isNullOrEmpty() == true) {
            // A missing binding counts as already inflated, so inflate() is never attempted on it,
            // and the stub is inflated at most once.
            if ((!(mBinding?.emptyStub?.isInflated ?: true))) {
                mBinding?.emptyStub?.viewStub?.inflate()
                (mBinding?.emptyStub?.root)?.visibility = View.VISIBLE
            } else {
                (mBinding?.emptyStub?.root)?.visibility = View.VISIBLE
            }
        } else {
            (mBinding?.emptyStub?.root)?.visibility = View.GONE
        }
    }

    /**
     * Takes the last adapter entry. Returns null when the list is empty or last_msg_time isn't a
     * number, and onLoadMore then sends 0.
     */
    private fun getLastMsgTime(): Long? {
        //获取本地最后一条会话的时间戳
        return mAdapter?.conversations?.lastOrNull()?.rawBean?.last_msg_time
            ?.let { it.toLongOrNull() }
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initObserver() {
        // A full load replaces the whole list. It also hides the spinner shown in onResume and
        // ends the pull-to-refresh animation.
        mViewModel?.conversations?.observe(this) { data ->
            mBinding?.loadingView?.hide()
            mBinding?.refreshLayout?.finishRefresh()

            mAdapter?.conversations?.clear()
            mAdapter?.conversations?.addAll(data)
            mAdapter?.notifyDataSetChanged()
            changeEmptyLayout()
        }
        // A load-more page is appended after the existing rows and ends the load-more indicator.
        mViewModel?.recentConversations?.observe(this) { data ->
            mBinding?.refreshLayout?.finishLoadMore()
            mAdapter?.conversations?.addAll(data)
            mAdapter?.notifyDataSetChanged()
            changeEmptyLayout()
        }
        // A status change changes no rows and only redraws them.
        mViewModel?.memberStatuses?.observe(this) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinding?.titleImage?.setOnClickListener {
            DialogStyle.goBack()
        }

        mLinearLayoutManager = ScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is null when there is no context. It receives mPresenter, so onCreate must
        // already have run.
        mAdapter = context?.let { NewFriendConversationAdapter(it, mPresenter) }

        mBinding?.recyclerView?.setHasFixedSize(true)
        mBinding?.recyclerView?.layoutManager = mLinearLayoutManager
        mBinding?.recyclerView?.adapter = mAdapter
        mBinding?.refreshLayout?.setOnRefreshListener(this)

        initObserver()
        // Registering lets conversations() receive pushed conversation lists.
        ListenerHub.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun conversationAnswerRefresh(answer: EventConversationAnswer) {
        LogManager.getPrinter().info(TAG,"conversationAnswerRefresh...")
        // An answer event leads to a full reload instead of an in-place merge.
        mPresenter?.loadConversations()
    }

    override fun conversations(data: String?) {
        // A null or empty payload is ignored before parsing.
        if (StringUtils.isEmpty(data)) return
        val type =
            ConversationListTypeToken().type
        val mNewList: List<ConversationBean>? = JsonConverter.fromJson(data, type)
        if (mNewList != null) {
            // The merge is deferred through ThreadUtils.runDelayed instead of running inside the
            // listener callback.
            ThreadUtils.runDelayed { updateConversation(mNewList) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ConversationPresenter(
            ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
                NewFriendConversationViewModel::class.java
            )
        )
        // ViewModelProvider.get on the same store and class returns the instance already created
        // for the presenter, so the LiveData observed here is what the presenter fills.
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            NewFriendConversationViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView can run again when the view is recreated. Keeping the binding stops
        // initView and the EventBus registration from repeating.
        if (mBinding == null) {
            mBinding =
                MsgUiNewFriendConversationBinding.inflate(inflater, container, false)
            EventBus.register(this)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        ListenerHub.unregister(this)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The last row's timestamp is the paging cursor. For example, an empty list gives 0.
        val lastMsgTime = getLastMsgTime() ?: 0L
        mPresenter?.loadMoreConversations(lastMsgTime)
    }

    override fun onRefresh() {
        super.onRefresh()
        mPresenter?.loadConversations()
    }

    override fun onResume() {
        super.onResume()
        if (mFirstLoad) {
            mBinding?.loadingView?.show()
            mPresenter?.loadConversations()
            mFirstLoad = false
        } else {
            // After the first load, resuming sends PageRequest("0") and does not reload the list.
            RequestManager.send(PageRequest("0"))
        }
    }

    override fun onStart() {
        super.onStart()
        PageTracker.start()
    }

    override fun getName(): String {
        return "new_friend_msg_page"
    }

    override fun getCnTitle(): String {
        return "新朋友消息页"
    }

    /**
     * 更新会话
     *
     * @param conversations
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateConversation(conversations: List<ConversationBean>) {
        LogManager.getPrinter().info(TAG,"updateConversation :: size:" + conversations.size)
        if (conversations.isEmpty()) {
            return
        }
        // New beans are first mapped to UI beans by the presenter.
        val newConversations =
            mPresenter?.mapToUiBeans(conversations.toList())
        val curConversations = mAdapter?.conversations
        // Each incoming item replaces the current row with the same rawBean id. return@forEach
        // moves on to the next incoming item. Items with no matching id are not added.
        newConversations?.forEach { newVo ->
            curConversations?.forEachIndexed { index, curVo ->
                if (curVo.rawBean?.id == newVo.rawBean?.id) {
                    // curConversations is the same list as mAdapter.conversations, so this
                    // replaces the row in place.
                    mAdapter?.conversations?.set(index, newVo)
                    return@forEach
                }
            }
        }
        // Sorting is skipped for lists with fewer than two rows.
        if (curConversations != null && curConversations.size > 1 ){
            curConversations.sortWith(ConversationDateComparator())
        }
        mAdapter?.notifyDataSetChanged()
        changeEmptyLayout()
    }

    companion object {
        private val TAG = NewFriendConversationUI::class.java.simpleName
    }

}
