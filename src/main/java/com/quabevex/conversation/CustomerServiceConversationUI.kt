/*
 * Runs a customer-service chat screen in which the presenter loads messages into
 * ConversationViewModel LiveData, and the observers copy them into MessageAdapter. The list is
 * drawn in reverse, so index 0 is the newest message. Incoming messages arrive as event-bus
 * events, are deduplicated against mMsgIds, written to the database and prepended to the list.
 * Text and compressed images go out through MsgRepository, and an image gets a local placeholder
 * item right away. onCreate must build the presenter and view model before onCreateView runs
 * initView, because every init step and listener reads them.
 */
package com.quabevex.conversation

import app.member.MessageAdapter
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMediaContracts as ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import anim.InputLayoutTransition
import app.pay.billing.CoinPayPresenter
import collection.ListUtils
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.SoftKeyboardHeightProvider
import com.core.pay.common.bean.LocalPurchase
import com.core.uikit.containers.BaseFragment
import com.quabevex.conversation.bean.MessageUIBean
import com.quabevex.conversation.bean.QAActionBean
import com.quabevex.conversation.bean.QAButtonDefBean
import com.quabevex.conversation.bean.QAButtonDefItemBean
import com.quabevex.conversation.bean.QAOptionDefItemBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import com.garsavo.event.EventMsg
import com.garsavo.msg.bean.MsgBeanImpl
import v4.StringUtils
import top.zibin.luban.OnNewCompressListener
import app.customer.CustomerServiceConfig
import app.conversation2.MessageConverter
import app.msg.ui.ConversationBinding
import emoji.data.EmojiData
import app.event.EventPoster
import java.io.File
import java.util.HashMap
import logging.LoggerProvider
import msg.MsgParam
import msg.MsgRepository
import msg.msg_api.R
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.callrecord.MessageListPresenter
import router.Router
import app.message2.ContentCipher
import app.message2.MessageRepository
import threading.ThreadUtils
import app.common.util.ToastUtils
import top.zibin.luban.Luban
import user.UserManager
import app.util2.AppUtils
import app.util2.FileUtils2
import app.util2.JsonUtils
import app.util2.KeyboardUtils
import app.conversation.ConversationViewModel2 as ConversationViewModel

class CustomerServiceConversationUI : BaseFragment() {
    companion object {
        private val TAG = CustomerServiceConversationUI::class.java.simpleName
    }

    /**
     * Inflated once and kept for the fragment's lifetime; the null check in onCreateView stops
     * view setup and listener registration from running again when the view is requested a second
     * time.
     */
    private var mBinding: ConversationBinding? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mKeyBoardVisible = false
    /**
     * These three measurements are written only by checkRecyclerViewMode after a layout pass and
     * read by lookMode; until the first list update they are all 0.
     */
    private var computeVerticalScrollRange = 0
    private var computeVerticalScrollExtent = 0
    private var recyclerHeight = 0
    private var mPresenter: MessageListPresenter? = null
    private var mViewModel: ConversationViewModel? = null
    private var softKeyboardHeightProvider: SoftKeyboardHeightProvider? = null
    /**
     * Length cap on the trimmed input text, enforced in afterTextChanged.
     */
    private val maxWordsCount = 200
    private val mMessageAdapter = MessageAdapter()
    /**
     * Message ids already placed in the list, filled by both observers and by showMessage;
     * receiveMsg drops events whose id is here, so a message is not shown twice.
     */
    private var mMsgIds: MutableSet<String> = mutableSetOf()
    private val mHandler: Handler? by lazy {
        Handler(Looper.getMainLooper())
    }

    private val currentMember: Member? by lazy {
        UserManager.getInstance().currentMember
    }

    /**
     * Computed once, on first use, from the current member id and the customer-service user id;
     * when makeSortedPairKey returns null the key falls back to an empty string.
     */
    private val conversationId: String by lazy {
        return@lazy AppUtils.makeSortedPairKey(
            currentMember?.id,
            CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId
        ).orEmpty()
    }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is started; a null Uri means the picker was dismissed, and nothing is
     * sent.
     */
    private val pickMediaImage: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            if (it != null) {
                compressImage(it)
            }
        }

    /**
     * Orders messages by descending dateTime to match the reversed layout; for example, items
     * dated 5 and 9 sort as 9, then 5, so 9 sits at index 0.
     */
    class MessageDateComparator : Comparator<MessageUIBean> {
        override fun compare(o1: MessageUIBean, o2: MessageUIBean): Int {
            return compareValues(o2.dateTime, o1.dateTime)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The fragment's own viewModelStore scopes the view model to this fragment instance.
        val vm = ViewModelProvider(
            viewModelStore, ViewModelProvider.NewInstanceFactory()
        )[ConversationViewModel::class.java]
        mPresenter = MessageListPresenter(vm)
        mViewModel = vm
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        if (mBinding == null) {
            mBinding = ConversationBinding.inflate(layoutInflater, viewGroup, false)
            val window = activity?.window
            // With ADJUST_NOTHING the window does not resize for the keyboard; the keyboard
            // listener in initKeyBoard shifts layoutHelper by the measured height instead.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            EventPoster.register(this)
            initView()
        }

        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
        // A page-view report for this conversation is sent when the fragment is destroyed.
        mPresenter?.reportPageView(conversationId)
        softKeyboardHeightProvider?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track()
    }

    override fun onStop() {
        super.onStop()

        // Hides the keyboard whenever the screen stops, so it does not remain open over the next
        // screen.
        KeyboardUtils.hideKeyboardFromView(mBinding?.etInput)
    }

    private fun initView() {
        EventPoster.register(this)
        initTitleLayout()
        initOnBackListener()
        initKeyBoard()
        initRecyclerView()
        initObserver()
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initObserver() {
        LoggerProvider.logger.i(TAG, "conversationId ::  $conversationId")
        // The first load is requested before the observers are attached; its result reaches the
        // conversations observer below.
        mPresenter?.loadMessages(conversationId)
        MessageRepository.updateUnreadCount(conversationId, 0)
        mViewModel?.conversations?.observe(this) { list: List<MessageUIBean> ->
            for (item in list) {
                val msgID = item.rawMsg?.msg_id
                if (msgID != null) {
                    mMsgIds.add(msgID)
                }
            }
            // A conversations update replaces the whole list; scrolling to 0 then shows the newest
            // message at the bottom.
            mMessageAdapter.dataList.clear()
            mMessageAdapter.dataList.addAll(list)
            mMessageAdapter.notifyDataSetChanged()
            mBinding?.recyclerView?.scrollToPosition(0)
            checkRecyclerViewMode()
            // The read receipt carries the seq_id of the newest message, or 0 when the list is
            // empty or that message has no raw data.
            mPresenter?.sendReadReceipt(conversationId, list.firstOrNull()?.rawMsg?.seq_id ?: 0)
        }

        mViewModel?.groupConversations?.observe(this) { list: List<MessageUIBean> ->
            for (item in list) {
                val msgID = item.rawMsg?.msg_id
                if (msgID != null) {
                    mMsgIds.add(msgID)
                }
            }
            // Older pages are appended, and the whole list is then re-sorted newest first; the
            // sort is skipped when there are 0 or 1 items.
            mMessageAdapter.dataList.addAll(list)
            val messages = mMessageAdapter.dataList
            if (messages.size > 1) {
                mMessageAdapter.dataList.sortWith(MessageDateComparator())
            }
            mMessageAdapter.notifyDataSetChanged()
            checkRecyclerViewMode()
        }

        // The loading view started by getManualUrl is hidden whether or not a URL arrives; a null
        // URL opens nothing.
        mViewModel?.errorMessage?.observe(this) { url: String? ->
            mBinding?.loadingView?.hide()

            if (url == null) {
                return@observe
            }
            Router.navigate("/webview", "url" to url)
        }
    }

    private fun initRecyclerView() {
        // reverseLayout puts index 0 at the bottom, so prepending at 0 and scrolling to 0 shows
        // the latest message.
        mLayoutManager = LinearLayoutManager(context).apply {
            reverseLayout = true
        }
        mLayoutManager?.stackFromEnd = true
        mBinding?.recyclerView?.layoutManager = mLayoutManager
        mMessageAdapter.setHasStableIds(true)
        // No item animator, so the frequent notifyDataSetChanged calls redraw without change
        // animations.
        mBinding?.recyclerView?.itemAnimator = null
        mBinding?.recyclerView?.adapter = mMessageAdapter
        // Pull-to-refresh asks for messages older than the current list, and the older page comes
        // back through groupConversations; finishRefresh is called at once rather than when that
        // data arrives.
        mBinding?.refreshLayout?.setOnRefreshListener {
            mPresenter?.loadHistoryBefore(conversationId, mMessageAdapter.dataList)
            mBinding?.refreshLayout?.finishRefresh()
        }
    }

    private fun initOnBackListener() {
        setOnBackListener { finish() }
    }

    private fun initTitleLayout() {
        mBinding?.ivBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    /**
     * Shared by the title back button and the system back handler: it hides the keyboard first,
     * then navigates back.
     */
    private fun finish() {
        KeyboardUtils.hideKeyboardFromView(mBinding?.etInput)
        DefaultNavigator.goBack()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyBoard() {
        activity?.let {
            softKeyboardHeightProvider = SoftKeyboardHeightProvider(it)
        }
        softKeyboardHeightProvider?.listener = object : SoftKeyboardHeightProvider.OnKeyboardHeightListener {
            // lookMode runs first, so the input bar's parent is settled before the translation is
            // applied; a difference of 0 means the keyboard closed, and any other value lifts
            // layoutHelper by that many pixels.
            override fun onKeyboardHeightChanged(heightDifference: Int) {
                lookMode()
                if (heightDifference == 0) {
                    mBinding?.layoutHelper?.translationY = 0f
                    mKeyBoardVisible = false
                } else {
                    mBinding?.layoutHelper?.translationY = -heightDifference.toFloat()
                    mKeyBoardVisible = true
                    mBinding?.recyclerView?.scrollToPosition(0)
                }
            }
        }
        softKeyboardHeightProvider?.init()
        mBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // The edit start time is recorded before every change to the input.
                mBinding?.etInput?.setStartEditTime(System.currentTimeMillis())
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // When trimmed text exceeds 200 characters, a trailing code found in
                // EmojiData.NEW_DATA is removed whole, with a toast, and the text is then cut to
                // 200. For example, 205 characters ending in a 7-character code leave 198, so no
                // further cut is made. The setText call re-enters this callback, but the text is
                // now at most 200 characters, so the branch is skipped and the recursion ends.
                var text = editable.toString().trim()
                if (!TextUtils.isEmpty(text) && maxWordsCount > 0 && text.length > maxWordsCount) {
                    // A trailing emoji code is dropped whole rather than cut in the middle
                    if (text.endsWith("]") && text.contains("[")) {
                        val startIndex: Int = text.lastIndexOf("[")
                        LoggerProvider.logger.i(TAG, "checkEditTextWithLength :: startIndex = $startIndex")
                        if (startIndex < text.lastIndex) {
                            val txt: String = text.substring(startIndex)
                            LoggerProvider.logger.i(TAG, "checkEditTextWithLength :: emojiText = $txt")
                            val exits: Boolean = txt in EmojiData.NEW_DATA
                            if (exits) {
                                text = text.substring(0, startIndex)
                                ToastUtils.showResToast(R.string.input_toast_beyond_words_limit)
                            }
                        }
                    }
                    if (text.length > maxWordsCount) {
                        text = text.substring(0, maxWordsCount)
                    }
                    mBinding?.etInput?.setText(text)
                    mBinding?.etInput?.setSelection(text.length)
                }
                // Runs for every edit, with the trimmed text, so whitespace-only input leaves the
                // send button disabled.
                changeButtonModel(text)
            }
        })

        // NoDoubleClickListener filters rapid repeat taps so the manual-service request is not
        // started twice in a row.
        mBinding?.btnManualService?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                getManualUrl()
            }
        })

        mBinding?.photoLayout?.setOnClickListener {
            pickMediaImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // The message is built with send uid set to the customer-service id and msgId "0"; the
        // button is disabled at once, but the input is cleared only when the upload callback
        // returns a non-null message.
        mBinding?.btnSend?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val content = mBinding?.etInput?.text.toString()
                LoggerProvider.logger.i(TAG, "ivSend :: content :$content")
                if (!StringUtils.isEmpty(content.trim())) {

                    val settings = MsgParam.Builder().apply {
                        setSendUid(CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId)
                        setText(content)
                        setType("Normal")
                        setConversationId(this@CustomerServiceConversationUI.conversationId)
                        setMsgId("0")
                    }.build()

                    MsgRepository.uploadTextAsync(settings) { msg ->
                        if (msg != null) {
                            this@CustomerServiceConversationUI.clearMessageInput()
                        }
                    }
                    this@CustomerServiceConversationUI.sendButtonEnable(false)
                }
            }
        })

        // Send starts disabled until changeButtonModel sees non-empty text.
        sendButtonEnable(false)

        // Returning false lets the list still scroll and handle clicks; the touch only closes an
        // open keyboard.
        mBinding?.recyclerView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                if (mKeyBoardVisible) {
                    KeyboardUtils.hideKeyboardFromView(mBinding?.etInput)
                    mKeyBoardVisible = false
                }
                return false
            }

        })
    }

    /**
     * Shows a loader, then asks the view model for the manual-service URL; the errorMessage
     * observer hides the loader and opens the web view.
     */
    private fun getManualUrl() {
        mBinding?.loadingView?.show()
        mViewModel?.loadErrors()
    }

    private fun sendButtonEnable(enable: Boolean) {
        mBinding?.btnSend?.isEnabled = enable
    }

    /**
     * Animates the input-bar layout change over 200 ms, leaving out the list and the edit field,
     * and enables send only for non-empty text.
     */
    private fun changeButtonModel(text: String?) {
        val transition = InputLayoutTransition().apply {
            setDuration(200L)
            excludeTarget(R.id.layout_list, true)
            excludeTarget(R.id.input_edit_text, true)
        }

        mBinding?.root?.let { TransitionManager.beginDelayedTransition(it, transition) }

        mBinding?.btnSend?.isEnabled = !TextUtils.isEmpty(text)
    }

    /**
     * Without a threadMode, greenrobot EventBus calls this on the posting thread. QAOptionDef
     * events are only reported; QAButtonDef events choose the button item by position, defaulting
     * to 0, through ListUtils.getSafe.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun qaAction(p: QAActionBean) {
        when (p.type) {
            "QAOptionDef" -> {
                val bean = p.params as QAOptionDefItemBean
                mPresenter?.reportEvent(p.type, bean.id, p.msgId)
            }
            "QAButtonDef" -> {
                val activity: FragmentActivity? = getActivity()
                if (activity != null) {
                    val bean = p.params as QAButtonDefBean
                    val position = p.position
                    val item: QAButtonDefItemBean? = bean.items?.let { ListUtils.getSafe(it, position ?: 0) }
                    val action = item?.action
                    // For ReplacementOrder, the button and its item are marked status 1 and saved
                    // into the message before billing starts, so the stored message shows the
                    // button as used whatever the billing result.
                    if (item != null && "ReplacementOrder" == action) {
                        bean.status = 1
                        item.status = 1

                        val json = JsonUtils.toJson(bean)
                        AppDatabase.instance { markOrderReissued(it, json, p) }

                        val billingPresenter = CoinPayPresenter(activity)
                        // The billing result is reported as JSON whose extra field holds another
                        // JSON string of purchase details. Its fields are null when no purchase is
                        // returned, for example
                        // {"os_type":"android","result":"fail","extra":"{...}"}.
                        billingPresenter.startBilling("点击Auto re-issue") { result: Boolean, purchase: LocalPurchase? ->
                            val map: MutableMap<String, Any?> = HashMap<String, Any?>().apply {
                                put("os_type", "android")
                                put("result", if (result) "success" else "fail")
                                put("extra", JsonUtils.toJson(HashMap<String, Any?>().apply {
                                    put("orderId", purchase?.orderId)
                                    put("token", purchase?.token)
                                    put("isAcknowledged", purchase?.isAcknowledged)
                                    put("sku", purchase?.sku)
                                }))
                            }
                            val extra: String = JsonUtils.toJson(map)
                            LoggerProvider.logger.i(TAG, "extra == $extra")

                            mPresenter?.reportEvent(p.type, item.id, p.msgId, extra)
                        }
                    } else if ("UsagService" == action) {
                        getManualUrl()
                    } else {
                        mPresenter?.reportEvent(p.type, item?.id, p.msgId)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun markOrderReissued(it: AppDatabase, json: String, p: QAActionBean) {
        val encrypted: String = ContentCipher.encryptWithSuffix(json)
        it.getMsgDao().updateContent(encrypted, p.msgId)

        ThreadUtils.runOnUiThreadDelayed(action = {
            mMessageAdapter.notifyDataSetChanged()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: EventMsg) {
        val msg = event.msg
        if (msg.conversationId != conversationId) {
            LoggerProvider.logger.i(TAG, "receiveMsg:: conversationId does not equals")
            return
        }

        if (msg.msgType == "ControlCommandUpdateAdditionalDef") {
            LoggerProvider.logger.i(TAG, "receiveMsg:: msg type does not match")
            return
        }

        if(mMsgIds.contains(event.msg.msgId)) {
            LoggerProvider.logger.i(TAG, "receiveMsg:: msg exists")
            return
        }

        saveToDb(msg)

        showMessage(msg)
    }

    private fun clearMessageInput() {
        mBinding?.etInput?.text?.clear()
    }

    /**
     * Messages with an empty msgId or the local "0" id, as set on outgoing messages, are shown but
     * not stored, and so is any message without a conversation id.
     */
    private fun saveToDb(impl: MsgBeanImpl) {
        if (!StringUtils.isEmpty(impl.msgId) && impl.msgId != "0") {
            LoggerProvider.logger.i(TAG, "showMsgNew :: normal message insert db")
            if (impl.conversationId != null) {
                AppDatabase.instance { insertMessage(it, impl) }
            }
        }
    }

    /**
     * Converts the message through its JSON string form into a MsgBean, sets the conversation id
     * on both the source data and the parsed bean, then encrypts and inserts it; if parsing yields
     * null, nothing is inserted.
     */
    private fun insertMessage(appDatabase: AppDatabase, impl: MsgBeanImpl) {
        impl.data.conversation_id = impl.conversationId
        LoggerProvider.logger.i(TAG, "showMsg :: insert msg,id = ${impl.msgId}")
        val json = impl.data.toString()
        val msg = JsonUtils.fromJson(json, MsgBean::class.java)
        if (msg != null) {
            msg.conversation_id = impl.conversationId
            ContentCipher.encryptMessage(msg)
            appDatabase.getMsgDao().insert(msg)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMessage(impl: MsgBeanImpl) {
        // The id is recorded before display, so a repeated event for the same message is filtered
        // out by receiveMsg.
        mMsgIds.add(impl.msgId)
        val user = UserManager.getInstance().currentMember
        val uiBean = MessageConverter.convert(impl.data)
        if ("ImageDef" == impl.msgType || "ImageNeedAuditDef" == impl.msgType) {
            // The sender's own image is already shown as a placeholder item
            if (MessageConverter.isSameSender(impl.data.send_uid, user.id)) {
                // The converted bean is passed only as the change payload for item 0; the list
                // entry at index 0 stays the placeholder object.
                mMessageAdapter.notifyItemChanged(0, uiBean)
            } else {
                mMessageAdapter.dataList.add(0, uiBean)
                // After each prepend the presenter recalculates the first-show time over the
                // updated list.
                mPresenter?.updateFirstShowTime(mMessageAdapter.dataList)
                mMessageAdapter.notifyItemInserted(0)
            }
        } else {
            mMessageAdapter.dataList.add(0, uiBean)
            mPresenter?.updateFirstShowTime(mMessageAdapter.dataList)
            mMessageAdapter.notifyItemInserted(0)
        }

        mLayoutManager?.scrollToPosition(0)
    }

    private fun sendImage(path: String?) {
        // Same fields as a text send, but with a file instead of text; a null path sends a null
        // file.
        val settings = MsgParam.Builder().apply {
            setSendUid(CustomerServiceConfig.USER_ID_CUSTOMER_SERVICE.encryptUserId)
            setType("Normal")
            setConversationId(this@CustomerServiceConversationUI.conversationId)
            setFile(if (path != null) File(path) else null)
            setMsgId("0")
        }.build()

        // The upload is started, and the placeholder is added right away without waiting for its
        // result.
        MsgRepository.uploadImageAsync(settings)
        doVirtualMsgItem()
    }

    private fun doVirtualMsgItem() {
        // The presenter builds the placeholder for the current member; nothing is inserted when it
        // returns null.
        val message: MessageUIBean? = mPresenter?.buildImageMessage(currentMember)
        if (message != null) {
            mMessageAdapter.dataList.add(0, message)
            mMessageAdapter.notifyItemInserted(0)
        }
        // The scroll is posted 200 ms later on the main looper, giving the inserted item time to
        // be laid out first.
        mHandler?.postDelayed({
            mLayoutManager?.scrollToPosition(0)
        }, 200)
    }

    private fun compressImage(uri: Uri) {
        // Resolves the picked Uri to a file path; an empty or unresolved path stops here and sends
        // nothing.
        val path: String? = context?.let { FileUtils2.getFilePath(it, uri) }
        LoggerProvider.logger.i(TAG, "compress :: path = $path")

        if (StringUtils.isEmpty(path)) {
            return
        }

        val it = context
        if (it != null) {
            Luban.with(it)
                .load(path)
                .ignoreBy(200)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // Sends the compressed file when one is produced, and otherwise the source
                    // path.
                    override fun onSuccess(source: String, compressFile: File?) {
                        var file: String = source
                        if (compressFile != null) {
                            file = compressFile.absolutePath
                        }

                        sendImage(file)
                    }

                    // A failed compression still sends the original image.
                    override fun onError(source: String, e: Throwable?) {
                        sendImage(source)
                    }
                })
                .launch()
        }
    }

    private fun checkRecyclerViewMode() {
        // Posting defers the measurement until after the pending layout, so the values reflect the
        // newly bound list.
        mBinding?.recyclerView?.post {
            computeVerticalScrollRange = mBinding?.recyclerView?.computeVerticalScrollRange() ?: 0
            computeVerticalScrollExtent = mBinding?.recyclerView?.computeVerticalScrollExtent() ?: 0
            recyclerHeight = mBinding?.recyclerView?.height ?: 0
        }
    }

    @Override
    override fun getCnTitle(): String = "客户服务页"

    @Override
    override fun getName(): String = "custom_service_msg_page"

    // The input bar follows the layout helper only while the list content is tall enough to scroll
    private fun lookMode() {
        // Integer math: with recyclerHeight 1000 and a scroll range of 300, 500 > 300, so the
        // input bar is removed from layoutHelper; with a range of 800 it is added back. initData
        // runs after either change.
        if (recyclerHeight * 1 / 2 > computeVerticalScrollRange) {
            mBinding?.layoutHelper?.removeView(mBinding?.inputBar)
            LoggerProvider.logger.i(TAG, "onHeightChanged :: recyclerView doesn't scroll ")
        } else {
            mBinding?.layoutHelper?.addView(mBinding?.inputBar)
            LoggerProvider.logger.i(TAG, "onHeightChanged :: recyclerView could scroll ")
        }

        mBinding?.layoutHelper?.initData()
    }
}
