/*
 * Runs the message tab: a conversation list, a strip of online members above it, an operation
 * banner and a notification-permission guide. Rows arrive two ways: the view model's conversations
 * LiveData on first load and paging, and JSON pushes from ImSubscriber through conversations(),
 * which filters them and merges them through updateConversation. Both paths edit the adapter's
 * items list in place, sort it with the view model, and keep one row per target_uid. A Room
 * invalidation observer and the sayHelloConversations LiveData keep the say-hello row current.
 * Views and observers are built once in onCreateView; onResume starts loading and polling, and
 * onPause and onDestroy cancel polling.
 */
package com.quabevex.conversation

import android.Manifest
import com.google.gson.reflect.TypeToken
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import app.common.util.CommonUtils2
import app.conversation.ConversationViewModel
import app.conversation2.ConversationFilter
import app.event.EventPoster
import app.imageload.ImageLoader
import app.message2.ImSubscriber
import app.message2.MessageRepository
import im.MessageSync
import databinding.TabConversationBinding
import app.util2.JsonUtils
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import com.quabevex.conversation.adapter.ConversationTopOnlineAdapter
import com.quabevex.conversation.adapter.ScrollLinearLayoutManager
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import com.garsavo.event.EventMsgItemClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import msg.msg_api.R
import analytics.AnalyticsTracker
import logging.LoggerProvider
import navigation.ArouterNavigator
import collection.ListUtils
import helper.PermissionHelper
import kotlinx.coroutines.launch
import notification.NotificationStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils

class TabConversationUI : BaseFragment(), ImSubscriber.ConversationObserver {

    /**
     * Set only through create(); the refresh listener invokes it with 1 on each pull-to-refresh.
     */
    private var callback: ((Int) -> Unit)? = null
    private val currentMember: Member? by lazy { UserManager.getInstance().getCurrentMember() }

    private var isNotificationShow = false //通知引导是否已上报曝光
    private var isUserCloseNotificationGuide = false //用户是否手动关闭了通知引导

    private var binding: TabConversationBinding? = null
    private var lastRequestBannerTime = 0L
    private var layoutManager: LinearLayoutManager? = null
    private var conversationAdapter: ConversationAdapter? = null

    private val viewModel by lazy { ViewModelProvider(this)[ConversationViewModel::class.java] }

    private val conversationTopOnlineAdapter by lazy { ConversationTopOnlineAdapter() }

    private var lastRequestTopOnlineTime = 0L

    /**
     * Watches Room's "conversation" table. On any change, only a member whose isUser() is true
     * reloads the say-hello conversations, which reach the list through sayHelloConversations.
     */
    private val tableObserver = object : InvalidationTracker.Observer(arrayOf("conversation")) {
        override fun onInvalidated(tables: Set<String>) {
            if(currentMember?.isUser() == true){
                viewModel.loadSayHelloConversation()
            }
        }
    }

    companion object {
        private val TAG = TabConversationUI::class.java.simpleName

        /**
         * Use this instead of the constructor when the host needs the refresh callback; the
         * callback is held in a field, not in the fragment's arguments.
         */
        fun create(callback: (Int) -> Unit): TabConversationUI {
            val fragment = TabConversationUI()
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added on a background thread and removed the same way in onDestroy, so
        // the table watch lasts for the whole fragment lifetime rather than the view lifetime.
        ThreadUtils.runAsync {
            AppDatabase.getDatabase(CommonUtils2.getAppContext()).invalidationTracker.addObserver(
                tableObserver
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives onDestroyView, so a re-created view reuses it. initView and
        // initObserver therefore run once per fragment, which also keeps EventBus and ImSubscriber
        // from getting a second registration.
        if (binding == null) {
            binding = TabConversationBinding.inflate(inflater, container, false)
            initView()
            initObserver()
        }
        return binding?.root
    }

    /**
     * Undoes everything onCreate and initView/initObserver registered: polling, the EventBus
     * subscriber, the IM observer and the Room table observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelPolling()
        EventPoster.unregister(this@TabConversationUI)
        ImSubscriber.removeObserver(this@TabConversationUI)
        ThreadUtils.runAsync {
            AppDatabase.getDatabase(CommonUtils2.getAppContext()).invalidationTracker.removeObserver(
                tableObserver
            )
        }
    }
    private var firstLoad = true
    /**
     * Last page number used for load-more. lastPage LiveData overwrites it, and each load-more
     * adds 1 before asking the view model about that page.
     */
    private var page = 1
    override fun onResume() {
        super.onResume()
        // The first resume shows the spinner and loads the whole list. Later resumes only refresh
        // online status for the rows on screen, because pushes already keep the rows themselves
        // current.
        if (firstLoad) {
            binding?.loadingView?.show()
            viewModel.loadConversations()
            viewModel.loadLastPage()
            firstLoad = false
        }else{
            updateMemberStatus()
        }
        // Both requests are throttled inside their methods, so calling them on every resume is
        // cheap.
        requestOperationBanner()
        requestTopOnlineIntimacy()
        // Polling runs only for a member who is both a user and male, and only while resumed;
        // onPause cancels it.
        if (currentMember?.isUser() == true && currentMember?.isMale() == true) {
            viewModel.startPolling()
        }
        // The guide hides if the user closed it during this fragment's life or if notifications
        // are enabled. Otherwise it shows, and its exposure event is sent at most once per
        // fragment instance.
        if (isUserCloseNotificationGuide ||
            NotificationStatus.from(CommonUtils2.getAppContext()).isEnabled
        ) {
            binding?.guideClose?.visibility = View.GONE
            binding?.guideLayout?.visibility = View.GONE
        } else {
            binding?.guideClose?.visibility = View.VISIBLE
            binding?.guideLayout?.visibility = View.VISIBLE
            if (!isNotificationShow) {
                isNotificationShow = true
                AnalyticsTracker.trackEvent("app_element_expose", null, null)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelPolling()
    }

    /**
     * Runs on the main thread. It clears the unread badge for the clicked conversation in both
     * lists: list rows are matched by conversationId, top-online entries by event.id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsgItemClick(event: EventMsgItemClick) {
        LoggerProvider.getLogger().d(TAG, "onEventMsgItemClick ::  EventMsgItemClick :: then clear unread count")
        val uiBean: ConversationUIBean? =
            conversationAdapter?.items?.find { it.rawBean?.conversation_id == event.conversationId }
        uiBean?.unreadCount = 0
        uiBean?.rawBean?.unreadCount = 0
        val conversation_id = uiBean?.rawBean?.conversation_id
        // Redraws every row that has the cleared conversation_id. If no row matched,
        // conversation_id is null, so rows whose rawBean or id is null get redrawn.
        conversationAdapter?.items?.let { items ->
            items.forEachIndexed { index, conversationUIBean ->
                if (conversation_id == conversationUIBean.rawBean?.conversation_id) {
                    conversationAdapter?.run {
                        notifyItemChanged(index)
                    }
                }
            }
        }

        var bean = topOnlineList?.find { it.id == event.id }
        bean?.unreadCount = 0
        topOnlineList?.let {
            it.forEachIndexed { index, any ->
                if (bean?.id == any.id) {
                    conversationTopOnlineAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    private fun initView() {
        EventPoster.register(this)
        // ScrollLinearLayoutManager is kept in a field because updateMemberStatus needs it to find
        // the visible rows.
        layoutManager =
            ScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        conversationAdapter =
            ConversationAdapter(context, viewModel, RecyclerView.VERTICAL)

        binding?.topOnlineRecycler?.adapter = conversationTopOnlineAdapter
        binding?.conversationList?.let {
            it.setHasFixedSize(true)
            it.adapter = conversationAdapter
            it.layoutManager = layoutManager
            it.itemAnimator = null
            // Row animations are off and up to 15 spare views of type 0 are kept, so the frequent
            // full notifyDataSetChanged calls redraw without animation.
            it.recycledViewPool.setMaxRecycledViews(0, 15)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Online status is fetched only when scrolling stops, and only for the rows
                    // then visible, not for every row scrolled past.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateMemberStatus()
                    }
                }
            })
        }

        binding?.refreshLayout?.let {
            it.setOnRefreshListener {
                updateMemberStatus()
                requestOperationBanner()
                requestTopOnlineIntimacy()
                // MessageSync.sync() runs each time the lifecycle reaches CREATED while this
                // coroutine is active. New conversations from the sync arrive through the IM
                // observer, not here.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        MessageSync.sync()
                    }
                }
                callback?.invoke(1)
            }
            it.setOnLoadMoreListener {
                page++
                viewModel.checkLastPage(page)
            }
        }
        //跳转系统通知设置页，
        binding?.guideLayout?.setOnClickListener(object : NoDoubleClickListener() {
            // On Android 13+ the POST_NOTIFICATIONS permission is requested first and the settings
            // page opens only if it is granted. Older versions open the settings page directly.
            override fun onNoDoubleClick(v: View) {
                AnalyticsTracker.trackEvent("AppClickEvent", null, null)
                context?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionHelper.request(
                            it,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        ) { hasPermission, deniedPermissions ->
                            if (hasPermission) {
                                ArouterNavigator.openNotificationSettings(it)
                            }
                        }
                    } else {
                        ArouterNavigator.openNotificationSettings(it)
                    }
                }
            }
        })
        binding?.guideClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding?.guideClose?.visibility = View.GONE
                binding?.guideLayout?.visibility = View.GONE
                isUserCloseNotificationGuide = true
            }
        })
    }

    /**
     * Observers are bound to the fragment, not to the view's lifecycle. That is safe here only
     * because onCreateView calls this once per fragment.
     */
    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initObserver() {
        viewModel.conversations.observe(this) { data ->
            binding?.loadingView?.hide()
            binding?.refreshLayout?.finishRefresh()

            // New data is appended to the current rows, sorted, then reduced to one row per
            // target_uid. distinctBy keeps the first occurrence, so of two rows for the same user,
            // the one sorted higher survives.
            conversationAdapter?.items?.addAll(data)
            val sort =
                viewModel.sortConversations(conversationAdapter?.items as MutableList<ConversationUIBean>?)
            sort?.let {
                conversationAdapter?.items = it.distinctBy { item -> item.rawBean?.target_uid }.toMutableList()
            }
            conversationAdapter?.notifyDataSetChanged()
            // Statuses are loaded for the filtered set of all rows, not just the visible ones, so
            // a fresh load fills in every row.
            updateMemberStatus(
                ConversationFilter.filterConversations(
                    conversationAdapter?.items
                )
            )
            changeEmptyLayout()
        }

        // Statuses and rewards are read when rows bind, so new values need a full redraw.
        viewModel.memberStatuses.observe(this) {
            conversationAdapter?.notifyDataSetChanged()
        }

        viewModel.rewards.observe(this) {
            conversationAdapter?.notifyDataSetChanged()
        }

        viewModel.lastPage.observe(this) {
            page = it
        }
        viewModel.lastPageOver.observe(this) {
            // lastPageOver true means no more pages, so load-more is turned off.
            binding?.refreshLayout?.setLoadMoreEnable(!it)
        }

        viewModel.operationPosition.observe(this) {
            setBanner(it)
        }

        //陌生人
        viewModel.sayHelloConversations.observe(this) {
            updateSpecialConversation(it)
        }

        // An empty result hides the strip but leaves topOnlineList holding the previous entries. A
        // non-empty result replaces it and sends the exposure event on every emission.
        viewModel.anchorMemberStatuses.observe(this) {
            if (it.isEmpty()) {
                binding?.topOnlineRecycler?.visibility = View.GONE
            } else {
                topOnlineList = it
                conversationTopOnlineAdapter.updateOnlineList(it.toMutableList())
                binding?.topOnlineRecycler?.visibility = View.VISIBLE
                AnalyticsTracker.trackTopOnlineExpose()
            }
        }

        ImSubscriber.addObserver(this)
    }

    private fun changeEmptyLayout() {
        // A null adapter or null items counts as non-empty and hides the empty view; only a list
        // known to be empty shows it.
        if (conversationAdapter?.items?.isEmpty() != true) {
            binding?.emptyStub?.visibility = View.GONE
        } else {
            val stub = binding?.emptyStub
            // The stub is inflated once, and leaves its parent then; later calls only toggle
            // visibility, which the stub hands on to the inflated view.
            if (stub?.parent != null) {
                stub.inflate()
            }
            binding?.emptyStub?.visibility = View.VISIBLE
        }
    }


    private fun requestOperationBanner() {
        /**
         * 两次请求时间间隔必须大于60秒
         */
        if (System.currentTimeMillis() - lastRequestBannerTime > 60 * 1000L) {
            // The request goes out only if more than 60,000 ms have passed since the last one.
            // lastRequestBannerTime starts at 0, so the first call always gets through; a refresh
            // 30 s later is skipped.
            viewModel.subscribeOperationPosition()
            lastRequestBannerTime = System.currentTimeMillis()
        }
    }

    /**
     * Cached from anchorMemberStatuses so click events and pushed updates can find top-online
     * entries by member id.
     */
    private var topOnlineList: List<MemberExtendBean.MemberStatusBean>? = null
    private fun requestTopOnlineIntimacy() {
        // Anchors never request the top-online list, so for them the strip only appears if
        // anchorMemberStatuses emits anyway.
        if (currentMember?.isAnchor() == true) {
            return
        }
        /**
         * 两次请求时间间隔必须大于5秒
         */
        val interval = System.currentTimeMillis() - lastRequestTopOnlineTime
        // Same throttle pattern as the banner, but with a 5,000 ms gap, e.g. a resume at 3 s after
        // the previous request is skipped.
        if (interval > 5 * 1000L) {
            viewModel.loadMemberList()
            lastRequestTopOnlineTime = System.currentTimeMillis()
        }
    }

    private fun setBanner(bean: OperationPositionBean?) {
        // Each new banner set re-arms the page-change exposure. Together with the exposure for the
        // first item below, a banner set can report at most one exposure through each path.
        canUpload = true
        binding?.bannerView?.run {
            // An empty or missing banner_list hides the banner. The adapter is still set, so the
            // view holds no stale images.
            visibility = if (bean?.banner_list.isNullOrEmpty()) View.GONE else View.VISIBLE
            bean?.banner_list?.let {
                val firstBean =
                    it.firstOrNull()
                firstBean?.let {
                    AnalyticsTracker.trackBannerEvent(
                        "banner_expose", it.banner_id.toString(), it.checkRecharge()
                    )
                }
            }
            setAdapter(OperationBannerAdapter(bean?.banner_list))
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { data, position ->
                    val item = data as? OperationPositionBean.OperationBean
                    // A click opens the item's jump target and reports its banner_id. A missing
                    // item passes nulls through.
                    CommonUtils2.openUrl(
                        context, item?.jump_type, item?.jump_url, item?.half_or_full
                    )
                    AnalyticsTracker.trackBannerEvent(
                        "AppClickEvent", item?.banner_id.toString(), item?.checkRecharge()
                    )
                }.addOnPageChangeListener(BannerPageChangeListener(bean, this@TabConversationUI))
        }
    }

    /**
     * Called by ImSubscriber with the conversation list as JSON. The refresh and load-more
     * spinners are stopped on the main thread first, so they stop even when the payload is empty
     * or fails to parse.
     */
    override fun conversations(data: String) {
        ThreadUtils.runOnMainThread {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }

        if (StringUtils.isEmpty(data)) {
            return
        }
        val type = object :
            TypeToken<List<ConversationBean>>() {}.type
        val list: List<ConversationBean>? = JsonUtils.fromJsonType<List<ConversationBean>>(
            data, type
        )

        list?.let {
            // A conversation is dropped only if every condition holds: no local messages, and last
            // message at least 43,200,000 ms (12 hours) old, and not team, system,
            // customer-service or say-hello, and no couple_type, and target_role not 2, and
            // intimacy_value 0 or less. A stale, message-less chat with intimacy 3 is therefore
            // kept.
            val groupedConversations = it.filter { conversation ->
                !(!MessageRepository.hasMessage(conversation.conversation_id) && System.currentTimeMillis() - conversation.last_msg_at >= 12 * 60 * 60 * 1000 && //超过12小时。
                        !(ConversationFilter.isTeam(conversation.target_uid)) &&
                        !(ConversationFilter.isSystem(conversation.target_uid)) &&
                        !(ConversationFilter.isCustomerService(conversation.target_uid)) &&
                        !(ConversationFilter.isSayHello(conversation.target_uid)) &&
                        TextUtils.isEmpty(conversation.couple_type) && !(conversation.target_role == 2) &&
                        !(conversation.intimacy_value > 0))
            }
            // Parsing and filtering run on the calling thread; only the merge into the adapter
            // moves to the main thread.
            ThreadUtils.runOnMainThread {
                updateConversation(groupedConversations)
            }
        }

    }

    /**
     * Must run on the main thread because it edits adapter items and notifies. An empty input
     * returns early, leaving list and empty view untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateConversation(conversations: List<ConversationBean>) {
        LoggerProvider.getLogger().i(TAG, "updateConversation :: $conversations")

        if (conversations.isEmpty()) {
            return
        }

        val uiConversations =
            viewModel.mapToUiConversations(conversations.toMutableList())
        // currentList is the adapter's own list, so replacing and appending below edit the shown
        // data before the full redraw.
        val currentList = conversationAdapter?.items
        val needLoadConversation = mutableListOf<ConversationUIBean>()
        uiConversations?.forEach { conversation ->
            if (ConversationFilter.isCustomerService(conversation.rawBean?.target_uid)) { //客服消息tab
                // Customer-service conversations are never added as rows. Their state is copied
                // onto the existing customer-service row, if any, and the next conversation is
                // handled.
                viewModel.syncConversationState(conversation, getCustomerServiceConversation())
                return@forEach
            }
            var isExist = false
            // Rows are matched by conversation_id. On a match the row is replaced, the matching
            // top-online entry gets the new unread count, and return@forEach skips to the next
            // incoming conversation so isExist is not checked.
            currentList?.forEachIndexed { index, existingConversation ->
                if (existingConversation.rawBean?.conversation_id == conversation.rawBean?.conversation_id) {
                    //主播在线列表也要更新
                    var bean = topOnlineList?.find { it.id == existingConversation.rawBean?.target_uid }
                    bean?.let {
                        it.unreadCount = conversation.unreadCount
                        conversationTopOnlineAdapter.notifyDataSetChanged()
                    }
                    conversationAdapter?.items?.set(index, conversation)
                    isExist = true
                    return@forEach
                }
            }
            if (!isExist) {
                currentList?.add(conversation)
                needLoadConversation.add(conversation)
            }
        }

        // Sorting and de-duplication by target_uid happen once after all merges, so an incoming
        // row whose target_uid already exists under another conversation_id keeps only the
        // higher-sorted one.
        val sort: List<ConversationUIBean>? =
            viewModel.sortConversations(currentList as MutableList<ConversationUIBean>?)
        sort?.let {
            conversationAdapter?.items =
                it.distinctBy { it -> it.rawBean?.target_uid }.toMutableList()
            conversationAdapter?.notifyDataSetChanged()
        }
        // Only rows that were newly appended need status (and, for anchors, reward) lookups;
        // replaced rows keep what was already loaded.
        if (needLoadConversation.isNotEmpty()) {
            val userIds = needLoadConversation.map { it?.rawBean?.target_uid }
            viewModel.loadMemberStatusesByIds(userIds)
            if (currentMember?.isAnchor() == true) {
                val conversationIds =
                    needLoadConversation.map { it?.rawBean?.conversation_id }
                viewModel.loadRewards(conversationIds)
            }
        }
        changeEmptyLayout()
    }

    private fun updateSpecialConversation(data: List<ConversationUIBean>?) {
        LoggerProvider.getLogger().i(
            TAG, "updateSpecialConversation :: data = ${data?.size},${JsonUtils.toJson(data)}"
        )

        // Entries without a target_uid are ignored. If none remain and a row with viewType 7
        // exists, that row is removed.
        val sayHellos = data?.filter {
            !StringUtils.isEmpty(it.rawBean?.target_uid)
        }
        val position =
            conversationAdapter?.items?.indexOfFirst { uiBean -> uiBean.viewType == 7 } ?: -1

        if (sayHellos.isNullOrEmpty() && position != -1) {
            conversationAdapter?.items?.removeAt(position)
            val size = conversationAdapter?.items?.size
            conversationAdapter?.notifyItemRemoved(position)
            return
        }

        // Each say-hello entry updates the fields of the row with the same target_uid in place and
        // redraws it. Only when no row matches is it inserted at the top, because return@forEach
        // ends this entry's handling on a match.
        sayHellos?.forEach { sayHello ->
            conversationAdapter?.items?.forEachIndexed { index, oldData ->
                if (sayHello.rawBean?.target_uid == oldData.rawBean?.target_uid) {
                    oldData.preview = sayHello.preview
                    oldData.unreadCount = sayHello.unreadCount
                    oldData.dateStr = sayHello.dateStr
                    oldData.dateTime = sayHello.dateTime
                    conversationAdapter?.notifyItemChanged(index)
                    return@forEach
                }
            }

            conversationAdapter?.items?.let {
                it.add(0, sayHello)
                conversationAdapter?.notifyItemInserted(0)
            }

        }
    }

    /**
     * 更新会话用户的在线状态，主播还会加载奖励信息
     *
     * @param allData 为空时取当前可见的会话
     */
    private fun updateMemberStatus(allData: List<ConversationUIBean?>? = null) {

        // With no argument, only rows currently on screen are used, e.g. after scrolling stops or
        // on a later resume. An empty list sends no request.
        val list =
            allData ?: ConversationFilter.filterVisibleConversations(
                layoutManager, conversationAdapter?.items
            )
        if (list.size > 0) {
            // 调用接口，更新用户状态
            val userIds = list.map { it?.rawBean?.target_uid }
            viewModel.loadMemberStatusesByIds(userIds)

            // 加载奖励信息
            if (currentMember?.isAnchor() == true) {
                val conversationIds =
                    list.map { it?.rawBean?.conversation_id }
                viewModel.loadRewards(conversationIds)
            }
        }
    }


    private fun getCustomerServiceConversation(): ConversationUIBean? {
        // Returns the first row whose target_uid is customer service, or null if there is none, in
        // which case syncConversationState gets null.
        return conversationAdapter?.items?.find {
            ConversationFilter.isCustomerService(it.rawBean?.target_uid)
        }
    }

    override fun getCnTitle(): String {
        return "消息tab"
    }

    override fun getName(): String {
        return "Messages"
    }


    /**
     * Shared with BannerPageChangeListener: setBanner sets it, and the first page selection after
     * that clears it.
     */
    private var canUpload: Boolean = true

    /**
     * Holds the fragment so it can read and clear canUpload. It lives as long as the banner keeps
     * the listener.
     */
    class BannerPageChangeListener(
        private val bean: OperationPositionBean?, private val ui: TabConversationUI
    ) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // 在滚动过程中不做处理
        }

        override fun onPageSelected(position: Int) {
            // 当页面切换完成后，这个方法会被调用
            val currentItem = bean?.banner_list?.let { ListUtils.safeGet(it, position) } ?: return

            if (ui.canUpload) {
                ui.canUpload = false
                AnalyticsTracker.trackBannerEvent(
                    "banner_expose", currentItem.banner_id.toString(), currentItem.checkRecharge()
                )
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // 在滚动状态改变时不做处理
        }
    }

    class OperationBannerAdapter(list: List<OperationPositionBean.OperationBean>?) : BannerImageAdapter<OperationPositionBean.OperationBean?>(
        list
    ) {
        override fun onBindView(
            holder: BannerImageHolder?, bean: OperationPositionBean.OperationBean?, position: Int, size: Int
        ) {
            // The background colour shows while ImageLoader fetches preview_url, which may be null
            // when the item is missing.
            holder?.imageView?.let {
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.msg_image_bg))
                ImageLoader.load(it, bean?.preview_url)
            }
        }
    }

}
