/*
 * Drives a one-to-one chat screen. It reads the conversation id and source from the arguments and
 * hands loading and sending to ConversationPresenter. Results come back through the
 * ConversationView callbacks and through LiveData on QuickMsgViewModel. Messages sit in
 * MessageAdapter.dataList with the newest at index 0, drawn by a reversed LinearLayoutManager. New
 * ones arrive as EventBus events, are filtered by message id, and are inserted by showMsgNew. The
 * input bar switches between the soft keyboard and an emoji panel, tracked by mKeyBoardVisible and
 * mEmojiVisible, and layoutHelper is shifted up by the height of whichever is open.
 */
package com.quabevex.conversation

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import user.UserManager
import app.member.MessageAdapter
import analytics.AnalyticsTracker
import app.lifecycle2.LiveEventBus
import live.member.CoinManager
import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.member.LevelIntimacy
import com.core.common.bean.member.Member
import com.core.common.bean.member.OnlineStatus
import com.core.common.bean.member.response.MemberPropsBean
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.bean.msg.response.RelationBean
import com.core.common.event.EventFreeCardChanged
import com.core.common.event.EventPageRequest
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.common.event.msg.EventLevelUpgrade
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.SoftKeyboardHeightProvider
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.emoji.view.UiKitEmojiView
import com.quabevex.conversation.adapter.QuickMsgAdapter
import com.quabevex.conversation.adapter.viewholder.CardInfoViewHolder
import com.quabevex.conversation.bean.MessageUIBean
import com.quabevex.conversation.bean.MsgExtraBean
import com.quabevex.conversation.dialog.QuickMessageDialog
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.ReadMsgBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import com.garsavo.event.EventMsg
import com.garsavo.event.EventPush
import com.garsavo.event.EventRoomHangUp
import com.garsavo.msg.bean.MsgBeanImpl
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper as LevelIconHelper
import app.common.util.PairKeyBuilder
import app.common.util.StringResFormatter
import app.common.util.ToastUtils
import chat.ui.ConversationView
import app.conversation2.ConversationFilter
import app.conversation2.MessageConverter
import databinding.ConversationFragmentBinding
import navigation2.DefaultNavigator
import emoji.GifEmojiHelper
import emoji.data.EmojiData
import app.event.EventPoster
import conversation.gift.ConversationGiftManager
import app.imageload.ImageLoader
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import logging.LoggerProvider
import msg.msg_api.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ConversationPresenter
import app.message2.MessageRepository
import router.Router
import fragment.safepop.FragmentPopHelper
import app.storage.StorageManager2
import v4.StringUtils
import svga.SvgaPathResolver
import threading.ThreadUtils
import permission.CoroutineHelper
import collection.ListUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import analytics.Analytics
import app.util2.AesUtil
import app.util2.AppUtils
import app.util2.JsonUtils
import app.util2.KeyboardUtils
import app.util2.dpToPx
import app.conversation.QuickMsgViewModel

/**
 * Lifecycle order matters here. onAttach sets isAttached, and onCreate registers for events and
 * sets ADJUST_NOTHING. onCreateView inflates once and runs initView, whose initConversation leads
 * the presenter to call attachConversation and then initData. onDestroy undoes the registration
 * and clears pending handler work.
 */
class ConversationFragment : BaseImmersiveFragment(), ConversationView, UiKitEmojiView.GifClickListener {
    /**
     * Upper bound on the trimmed input length, enforced in afterTextChanged; longer text is cut
     * back to this many characters.
     */
    private val maxWordsCount = 200
    /**
     * Every non-control message received while the screen is open, newest first; the whole list
     * goes to giftController when a ConsumeRecordDef arrives.
     */
    private val msgList = ArrayList<MsgBeanImpl>()
    /**
     * Runs the delayed scroll-to-newest posts; onDestroy clears all of its pending callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set only by attachConversation and null until the presenter reports the loaded conversation,
     * so handlers read it with safe calls.
     */
    @JvmField
    var conversation: ConversationBean? = null
    private var chatSource: String? = null


    /**
     * Taken from the MSG_PARAM_CONVERSATION_ID argument; receiveMsg compares each incoming message
     * against it.
     */
    @JvmField
    var conversationId: String? = null

    // 用于消息去重
    private var removeDuplicateSet = HashSet<String?>()
    /**
     * Filled by getMemberId only for ordinary chats; it stays null for system-notice and team
     * conversations.
     */
    private var pointMemberId: String? = null

    /**
     * Created in initConversation and null before then, so every call on it goes through a safe
     * call.
     */
    @JvmField
    var conversationPresenter: ConversationPresenter? = null
    /**
     * title and cnTitle start as the private-chat page; initData overwrites them by conversation
     * kind, and getName, getCnTitle and the more menu report them.
     */
    private var title = "msg_detail_page"
    private var cnTitle = "私信详情页"


    private val mMessageAdapter = MessageAdapter()
    private var mRelationBean: RelationBean? = null


    // 是否开启翻译
    @JvmField
    var mOpenTranslate = true

    // 是否显示快捷消息
    @JvmField
    var mShowQuickMsg = true

    // 是否虚拟输出了消息
    private var virtualState = AtomicBoolean(false)


    /**
     * @Description 常量属性
     */
    companion object {
        val TAG: String = ConversationFragment::class.java.getSimpleName()

        // 会话的ID
        const val MSG_PARAM_CONVERSATION_ID: String = "conversation_id"

        // 来源
        const val MSG_PARAM_CHAT_SOURCE: String = "chat_source"

        // 请求码
        private const val REQUEST_CODE_CAMERA = 0x11
    }
    /**
     * Kept across view recreation: onCreateView inflates and initialises only while this is still
     * null.
     */
    internal var binding: ConversationFragmentBinding? = null

    /**
     * Built lazily by delayEmojiView the first time the emoji panel opens.
     */
    private var emojiView: UiKitEmojiView? = null
    /**
     * Set in onAttach and never cleared; attachConversation ignores presenter results until it is
     * true.
     */
    private var isAttached = false
    /**
     * mKeyBoardVisible and mEmojiVisible are kept from both being true by the keyboard listener
     * and the emoji button; changeVideoBG and the back handling read both.
     */
    private var mKeyBoardVisible = false
    private var mEmojiVisible = false

    /**
     * Scroll metrics sampled after layout by computeRecycleView and read by lookMode; they stay 0
     * until the first sample.
     */
    private var computeVerticalScrollRange = 0
    private var computeVerticalScrollExtent = 0
    private var recyclerHeight = 0
    private var mLayoutManager: LinearLayoutManager? = null

    // 拍照路径
    private var mTakePhotoPath: String? = null


    // 悬浮卡片显示逻辑
    private var isAddAnchorCard = false
    /**
     * Mirrors the adapter's card visibility callback; updateOnlineState reads it to decide whether
     * to push the intimacy badge down when the card is added.
     */
    private var cardAttachWindow = false
    /**
     * Back is handled in layers. An open emoji panel is closed first, then an open gift panel.
     * Only with both closed does it hide the keyboard, mark messages read with flag 2, and pop the
     * screen when FragmentPopHelper allows it.
     */
    private fun back() {
        if (mEmojiVisible) {
            hideEmojiUI()
            mEmojiVisible = false
            changeVideoBG()
            return
        }
        if (giftController?.isPanelShowing() == true) {
            giftController?.hidePanel()
            return
        }
        KeyboardUtils.hideKeyboardFromView(binding?.msgEtInput)
        conversationPresenter?.markMessageRead(
            conversationId,
            conversation?.target_uid, 2
        )
        if (FragmentPopHelper.isOperational(this)) {
            DefaultNavigator.goBack()
        }
    }

    // The lazy holders get their own JVM getter names: the getX functions below take the plain ones.
    @get:JvmName("lazyMessageViewModel")
    private val mMessageViewModel: QuickMsgViewModel? by lazy {
        // Scoped to this fragment, so the presenter created in initConversation and the observers
        // here share one instance.
        ViewModelProvider(this).get(QuickMsgViewModel::class.java)
    }
    @get:JvmName("lazyCurrentMember")
    private val currentMember by lazy {
        // Evaluated once on first access and cached for the fragment's lifetime.
        UserManager.getInstance().member
    }
    @get:JvmName("lazyKeyboardProvider")
    private val mKeyboardProvider: SoftKeyboardHeightProvider? by lazy {
        // Null if no activity is present at first access; initKeyBoard reaches it from
        // onCreateView, after onAttach.
        activity?.let { SoftKeyboardHeightProvider(it) }
    }
    private fun getCurrentMember(): Member? = currentMember
    /**
     * Built at the end of initData, so it is null until a conversation has loaded; every use goes
     * through a safe call.
     */
    private var giftController: ConversationGiftManager? = null
    /**
     * Switches the call button between a compact grey style while an input panel is open and the
     * full style otherwise. The free tag is hidden while a panel is open; otherwise it follows
     * mShowFreeTag as last set by refreshFreeTag.
     */
    private fun changeVideoBG() {
        val ctx: Context = context ?: return
        if (mKeyBoardVisible || mEmojiVisible) {
            binding?.ivFreeTag?.setVisibility(View.GONE)
            binding?.ivVideoCall?.setImageDrawable(
                ContextCompat.getDrawable(ctx, R.drawable.msg_icon_gray_call)
            )
            binding?.flVideoCall?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.uikit_backgroundLight))
        } else {
            binding?.ivFreeTag?.visibility = if (mShowFreeTag) View.VISIBLE else View.GONE
            binding?.ivVideoCall?.setImageDrawable(
                ContextCompat.getDrawable(ctx, R.drawable.msg_icon_white_call)
            )
            binding?.flVideoCall?.background = ContextCompat.getDrawable(ctx, R.drawable.msg_bg_call)
        }
    }
    /**
     * Anchors only ask the presenter for quick messages; the result arrives on the quickMsg
     * LiveData that initView observes.
     */
    private fun checkAnchorQuickMsg() {
        conversationPresenter?.fetchQuickMessage(this.conversationId)
    }
    /**
     * Calling removeObservers before observe keeps a single relation observer, even though
     * onRefreshRelationEvent calls this repeatedly. mRelationBean then feeds the block checks, the
     * video call and the more menu.
     */
    private fun checkRelation() {
        conversationPresenter?.fetchRelation(conversation?.target_uid)
        mMessageViewModel?.relation?.removeObservers(this@ConversationFragment)
        mMessageViewModel?.relation?.observe(
            this@ConversationFragment,
            Observer { value: RelationBean? -> mRelationBean = value })
    }

    /**
     * For ordinary members. When quick messages are enabled, it fetches them and fills rvQuickMsg
     * from system_list, dropping null entries and showing nothing for an empty list. When
     * disabled, it hides the strip.
     */
    internal fun checkUserQuickMsg() {
        if(mShowQuickMsg){
            conversationPresenter?.fetchQuickMessage(this.conversationId)
            // This is the same quickMsg LiveData that initView observes; this observer reads
            // system_list, while that one reads msg_tabs.
            mMessageViewModel?.quickMsg?.observe(
                this@ConversationFragment,
                Observer { value: QuickMsgBean? ->
                    if (value == null) return@Observer
                    val list = value.system_list ?: return@Observer
                    val msgTabs: MutableList<QuickMsgBean.MessageBean.MessageContentBean>? =
                        (list.filterNotNull().toMutableList().takeIf { it.isNotEmpty() })
                    if(msgTabs != null){
                        binding?.rvQuickMsg?.let {
                            AnalyticsTracker.trackExpose("app_element_expose")
                            it.visibility = View.VISIBLE
                            val adapter = QuickMsgAdapter(msgTabs)
                            it.adapter = adapter
                            adapter.setCallback(QuickMsgSender(this))
                        }
                    }
                })
        }else{
            binding?.rvQuickMsg?.visibility = View.GONE
        }
        // Runs in both branches, so the false set by showMsgNew after the member's own message is
        // written to the conversation row.
        AppDatabase.instance {
            it.getConversationDao()
                .updateShowQuickMsg(this.conversation?.conversation_id, mShowQuickMsg)
        }
    }

    /**
     * Compresses the image and then sends it; an empty path does nothing, and a null context skips
     * both the compression and the send.
     */
    private fun compressImage(path: String?) {
        LoggerProvider.logger.i(TAG, "compress :: path = $path")
        if (StringUtils.isEmpty(path)) return
        val context = getContext()
        if (context != null) {
            // Luban's ignoreBy(200) leaves files under 200 KB uncompressed; whether compression
            // succeeds or fails, the callbacks end in doSendImageMsg.
            Luban.with(context)
                .load(path)
                .ignoreBy(200)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(source: String?, compressFile: File?) {
                        // Falls back to the source path when no compressed file is given; onError
                        // sends the original file the same way.
                        doSendImageMsg(compressFile?.absolutePath ?: source)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        doSendImageMsg(source)
                    }
                }).launch()
        }
    }

    /**
     * Measures inside post, so the sample is taken after the pending layout and includes newly
     * inserted rows in the range that lookMode compares against.
     */
    private fun computeRecycleView() {
        binding?.msgRecyclerView?.post {
            computeVerticalScrollRange = binding?.msgRecyclerView?.computeVerticalScrollRange() ?: 0
            computeVerticalScrollExtent = binding?.msgRecyclerView?.computeVerticalScrollExtent() ?: 0
            recyclerHeight = binding?.msgRecyclerView?.height ?: 0
            LoggerProvider.logger.i(
                TAG,
                    ("recyclerView?.post :: computeVerticalScrollRange :" + computeVerticalScrollRange
                            + ",computeVerticalScrollExtent :" + computeVerticalScrollExtent
                            + ",recyclerHeight:" + recyclerHeight)
            )
        }
    }

    /**
     * Builds the emoji view once and wires it to the panel and the input field; later calls do
     * nothing because emojiView is no longer null.
     */
    private fun delayEmojiView() {
        if (emojiView == null) {
            val context = getContext()
            if (context != null) {
                emojiView = UiKitEmojiView(
                    context, true,
                    UiKitEmojiView.EmojiSceneType.MESSAGE_INPUT, 1
                )
            }

            // 子面板点击回调
            emojiView?.setListener(this)
            binding?.llEmojiPanel?.addView(emojiView)
            emojiView?.setUpWithEditText(binding?.msgEtInput)
        }
    }

    /**
     * Re-queries the free-call status whenever a free card change is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(eventFreeCardChanged: EventFreeCardChanged?) {
        refreshFreeTag()
    }

    /**
     * Creates the target file first, so its path is saved in mTakePhotoPath, then exposes it
     * through the app's FileProvider authority (package name plus ".provider"). It launches the
     * camera with REQUEST_CODE_CAMERA. Any exception, such as no app handling the capture intent,
     * ends in an open-camera-failed toast.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val context = getContext()
            if (context != null) {
                val cameraFile = getCameraFile()
                val photoUri = FileProvider.getUriForFile(
                    context, context.packageName + ".provider",
                    cameraFile
                )
                // Both branches set CAMERA_FACING to 1; from LOLLIPOP_MR1 on, the two further
                // front-lens extras are added as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                } else {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
            }
        } catch (e: Exception) {
            val context: Context? = getContext()
            ToastUtils.showMessage(context?.getString(R.string.open_camera_failed))
        }
    }

    /**
     * Sends the image through the presenter and then inserts a placeholder row. A null path still
     * sends an empty list and still inserts the placeholder.
     */
    private fun doSendImageMsg(path: String?) {
        val list = ArrayList<String>()
        if (path != null) {
            list.add(path)
        }
        conversationPresenter?.sendFiles(
            conversation?.target_uid, list,
            conversation?.conversation_id)
        doVirtualMsgItem()
    }

    // 先插入一条占位的图片消息，发送结果回来后再移除
    private fun doVirtualMsgItem() {
        // The placeholder comes from the presenter for the current member and sets virtualState.
        // If the presenter returns null, nothing is inserted and virtualState is unchanged, but
        // the delayed scroll below still runs.
        conversationPresenter?.let { presenter ->
            presenter.createImageMessage(currentMember)?.let {
                mMessageAdapter.dataList.add(0, it)
                presenter.updateTimeVisibility(mMessageAdapter.dataList)
                virtualState.getAndSet(true)
                mMessageAdapter.notifyItemInserted(0)
            }
        }
        // The 200 ms delay lets the insert settle before scrolling to index 0, which the reversed
        // layout draws at the bottom.
        mainHandler.postDelayed({
            mLayoutManager?.scrollToPosition(0)
        }, 200)
    }

    /**
     * Names the file by the current time in milliseconds under the app's external Pictures
     * directory, and records its absolute path for onActivityResult.
     */
    private fun getCameraFile(): File {
        val file = File(
            getContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path,
            System.currentTimeMillis().toString() + ".jpg"
        )
        mTakePhotoPath = file.absolutePath
        return file
    }

    override fun getName(): String {
        return title
    }

    override fun getCnTitle(): String? {
        return cnTitle
    }

    private fun getMKeyboardProvider(): SoftKeyboardHeightProvider? {
        return mKeyboardProvider
    }

    private fun getMMessageViewModel(): QuickMsgViewModel? {
        return mMessageViewModel
    }

    override fun getPointMemberId(): String? {
        return pointMemberId
    }

    /**
     * Combines the target uid and the own member id with PairKeyBuilder, or returns an empty
     * string when that gives null.
     */
    override fun getPointRelationshipId(): String {
        return PairKeyBuilder.buildPairKey(
            conversation?.target_uid,
            UserManager.getInstance().member.id
        ) ?: ""
    }

    /**
     * Returns the target's id decoded by AesUtil with the MEMBER key type, as text. An empty
     * target_uid takes the 0 branch, and a decoded value of 0 is treated the same way; both return
     * null.
     */
    private fun getMemberId(): String? {
        val targetMemberId = if ((StringUtils.isEmpty(conversation?.target_uid)))
            0
        else
            AesUtil.getIdFromKey(
                conversation?.target_uid,
                AesUtil.CryptoKeyType.MEMBER
            )
        return if (targetMemberId != 0) targetMemberId.toString() else null
    }

    /**
     * Resets the input area's translation and hides the panel; callers clear mEmojiVisible
     * themselves.
     */
    private fun hideEmojiUI() {
        binding?.layoutHelper?.setTranslationY(0f)
        binding?.llEmojiPanel?.visibility = View.GONE
    }

    /**
     * Reads the arguments and creates the presenter before checking the id, so the presenter
     * exists even when the id is missing. With no id it only shows a toast. Otherwise
     * loadConversation leads to attachConversation.
     */
    private fun initConversation() {
        chatSource = arguments?.getString(MSG_PARAM_CHAT_SOURCE)
        conversationId = arguments?.getString(MSG_PARAM_CONVERSATION_ID)
        LoggerProvider.logger.i(
            TAG,
            "conversationId = $conversationId chatSource = $chatSource"
        )
        conversationPresenter = ConversationPresenter(getMMessageViewModel(), this)
        if (StringUtils.isEmpty(conversationId)) {
            val context = getContext()
            ToastUtils.showToast(
                context?.getString(R.string.conversation_does_not_exist)
            )
            return
        }
        conversationPresenter?.loadConversation(conversationId, chatSource)
    }

    /**
     * Runs once a conversation is attached. It sets the header and page titles by conversation
     * kind, applies the translate setting, and marks messages read with flag 0. It then loads the
     * first page, zeroes the unread count in MessageRepository, builds the gift controller, and
     * refreshes the free tag.
     */
    private fun initData() {
        val conversation = this.conversation ?: return
        AnalyticsTracker.setTargetUid(conversation.target_uid)
        binding?.msgIvAvatar?.let {
            it.showAvatarStatesWithUrl(
                conversation.target_avatar_url,
                null
            )
            // The listener reads this.conversation at click time; member detail opens only when
            // the conversation is neither a system notice nor a team chat.
            it.setOnClickListener { v: View? ->
                if (this.conversation?.isSystemNotify() != true && this.conversation?.isTeam() != true) {
                    Analytics.openMemberDetail(this.conversation?.target_uid, true, "msg_detail")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // System notices and team chats hide the more menu and the online status. Only ordinary
        // chats get pointMemberId and the quick message, relation and status fetches.
        if (conversation.isSystemNotify()) {
            title = "system_notice_page"
            cnTitle = "系统通知页"
            binding?.tvTitle?.setText(
                StringResFormatter.getString(R.string.msg_system_notification)
            )
            binding?.ivMore?.visibility = View.GONE
            binding?.groupOnlineStatus?.visibility = View.GONE
        } else if (conversation.isTeam()) {
            title = "team_msg_detail_page"
            cnTitle = "team私信详情页"
            binding?.tvTitle?.setText(
                StringResFormatter.getString(R.string.msg_my_team)
            )
            binding?.ivMore?.visibility = View.GONE
            binding?.groupOnlineStatus?.visibility = View.GONE
        } else {
            pointMemberId = getMemberId()
            title = "msg_detail_page"
            cnTitle = "私信详情页"
            binding?.groupMemberInfo?.visibility = View.VISIBLE
            binding?.tvTitle?.setText(conversation.target_nick_name)
            // A target_role of 2 also hides the more menu, the video call button and the free tag.
            if (conversation.target_role == 2) {
                binding?.ivMore?.visibility = View.GONE
                binding?.flVideoCall?.visibility = View.GONE
                binding?.ivFreeTag?.visibility = View.GONE
            }
            if (conversation.target_avatar_mark != null
                && StringUtils.isEmpty(conversation.target_avatar_mark)
            ) {
                binding?.ivAvatarMark?.visibility = View.GONE
            } else {
                ImageLoader.loadImage(
                    binding?.ivAvatarMark,
                    conversation.target_avatar_mark
                )
                binding?.ivAvatarMark?.visibility = View.VISIBLE
            }
            // 查询是否显示快捷消息
            mShowQuickMsg = conversation.showQuickMsg
            // Anchors get the quick message entry button and the anchor fetch; other members get
            // the inline strip through checkUserQuickMsg.
            if (currentMember?.isAnchor() == true) {
                checkAnchorQuickMsg()
                binding?.flQuickMsg?.visibility = View.VISIBLE
            } else {
                checkUserQuickMsg()
            }
            checkRelation()
            updateOnlineState()
        }
        mOpenTranslate = conversation.openTranslate
        initTranslate(mOpenTranslate)
        conversationPresenter?.markMessageRead(
            conversationId,
            conversation.target_uid, 0
        )
        // false marks the initial page load; the refresh listener passes true to request older
        // messages.
        conversationPresenter?.loadMessages(
            this.conversation, mMessageAdapter.dataList,
            false
        )
        MessageRepository.updateUnreadCount(conversationId, 0)
        // 礼物初始化
        giftController = ConversationGiftManager(
            requireActivity(),
            conversation,
            childFragmentManager
        )
        refreshFreeTag()
    }

    /**
     * Wires the whole input bar: keyboard height handling, translate toggle, emoji, text limit,
     * album, camera, video call, send, gift, quick message, pull-to-load-more, and the list's
     * touch and scroll handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initKeyBoard() {
        // A height of 0 means the keyboard closed; if the emoji panel is open, its layout is kept
        // as is. A positive height marks the keyboard visible, closes the emoji panel, and lifts
        // the input area by that height. lookMode runs first, so the message area is attached or
        // detached before the translation.
        getMKeyboardProvider()?.listener = object :
            SoftKeyboardHeightProvider.OnKeyboardHeightListener {
            override fun onKeyboardHeightChanged(height: Int) {
                LoggerProvider.logger.i(TAG, "height = $height")
                // While either dialog named in interceptResizeInputMethod is present, this screen
                // neither moves nor updates its flags.
                if (interceptResizeInputMethod()) return
                lookMode()
                if (height == 0) {
                    if (mEmojiVisible) {
                        return
                    }
                    mKeyBoardVisible = false
                } else {
                    mKeyBoardVisible = true
                    mEmojiVisible = false
                    binding?.llEmojiPanel?.visibility = View.GONE
                }
                resizeInputMethod(height)
                changeVideoBG()
            }
        }
        getMKeyboardProvider()?.init()
        binding?.btnTranslate?.let {
            // Flips the flag and saves it through TranslateSettingUpdater, then updates the icon
            // and adapter and shows an on or off toast.
            it.setOnClickListener { v: View? ->
                mOpenTranslate = !mOpenTranslate
                AppDatabase.instance(TranslateSettingUpdater(this))
                initTranslate(mOpenTranslate)
                val context: Context? = it.getContext()
                ToastUtils.showToast(
                    if (mOpenTranslate)
                        context?.getString(R.string.translation_turned_on)
                    else
                        context?.getString(R.string.translation_turned_off)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // With the keyboard open, it is swapped for the emoji panel; with neither open, the panel
        // opens. A tap while the panel is already open changes nothing but the call button style.
        binding?.flEmoji?.setOnClickListener { v ->
            if (mKeyBoardVisible) {
                KeyboardUtils.hideKeyboardFromView(binding?.msgEtInput)
                showEmojiUI()
                mKeyBoardVisible = false
                mEmojiVisible = true
            } else if (!mEmojiVisible) {
                showEmojiUI()
                mEmojiVisible = true
            }
            changeVideoBG()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding?.msgEtInput?.addTextChangedListener(object : TextWatcher {
            // setText below runs this watcher again, but the second pass sees at most 200
            // characters and leaves the text alone, so there is no loop. Lengths are measured
            // after trim, and the trimmed text is what gets written back.
            override fun afterTextChanged(s: Editable) {
                var content: String = s.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    if (content.length > maxWordsCount) {
                        // 超出字数时，末尾不完整的表情整个去掉
                        if (content.endsWith("]")
                            && content.contains("[")
                        ) {
                            // The tail from the last "[" is cut when it is exactly one emoji key.
                            // For example, with 210 chars and the last "[" at 195, a matching
                            // 15-char tail leaves 195 chars. Otherwise only the plain cut to 200
                            // below applies.
                            val startIndex = content.lastIndexOf("[")
                            LoggerProvider.logger.i(
                                TAG,
                                    "checkEditTextWithLength :: startIndex = $startIndex"
                            )
                            if (startIndex < content.lastIndex) {
                                val emojiText = content.substring(startIndex)
                                LoggerProvider.logger.i(
                                    TAG,
                                        "checkEditTextWithLength :: emojiText = $emojiText"
                                )
                                // Only a tail listed in EmojiData.NEW_DATA is dropped, and only
                                // this path shows the over-limit toast; a plain cut to 200 shows
                                // none.
                                if (EmojiData.NEW_DATA.contains(emojiText)) {
                                    content = content.substring(0, startIndex)
                                    ToastUtils.showResToast(R.string.input_toast_beyond_words_limit)
                                }
                            }
                        }
                        if (content.length > maxWordsCount) {
                            content = content.substring(0, maxWordsCount)
                        }
                        binding?.msgEtInput?.setText(content)
                        binding?.msgEtInput?.setSelection(content.length)
                    }
                }
                // Send stays enabled only while trimmed text remains.
                binding?.btnSend?.setEnabled(!TextUtils.isEmpty(content))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Records the edit start time on the input view before each change.
                binding?.msgEtInput?.setStartEditTime(System.currentTimeMillis())
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // App相册
        binding?.flAlbum?.let {
            it.setOnClickListener { v: View? ->
                try {
                    pickMediaImage.launch("image/*")
                } catch (ignored: Exception) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding?.flCamera?.let {
            it.setOnClickListener { v: View? ->
                AnalyticsTracker.trackClick(
                    conversation?.target_uid, "msg_detail_page",
                    "私信详情页", "send_photo", "发送图片"
                )
                // 相机权限
                CoroutineHelper.requestPermission(
                    activity,
                    arrayOf(Manifest.permission.CAMERA),
                    null,
                    CameraPermissionCallback(this)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding?.ivVideoCall?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Routes the invite-video scene, then has the presenter check block status with
                // the current relation and 0, the same call that view types 17 and 18 make.
                Router.navigate("/pay/sensors_scene/invite_video", KeyboardDetailNavigator(this@ConversationFragment))
                conversationPresenter?.checkBlockStatus(conversation, mRelationBean, 0)
            }
        })
        binding?.btnSend?.let {
            it.isEnabled = false
            it.setOnClickListener { v: View? ->
                AnalyticsTracker.trackClick(
                    conversation?.target_uid, "msg_detail_page",
                    "私信详情页", "send_msg", "发送消息"
                )
                val text = binding?.msgEtInput?.text.toString()
                if (!StringUtils.isEmpty(text.trim())) {
                    Router.navigate("/pay/sensors_scene/send_msg", ChatDetailNavigator(this))
                    // Text matching a custom GIF emoji is sent as that GIF through
                    // sendTextMessage; any other text goes through sendMessageText. Send is then
                    // disabled until the presenter calls sendButtonEnable or new typing re-enables
                    // it.
                    val emojiCustom = GifEmojiHelper.findCustomEmoji(text)
                    if (emojiCustom != null) {
                        conversationPresenter?.sendTextMessage(
                            conversation?.target_uid,
                            emojiCustom.gif,
                            conversation?.conversation_id
                        )
                    } else {
                        conversationPresenter?.sendMessageText(
                            conversation?.target_uid,
                            text,
                            conversation?.conversation_id
                        )
                    }
                    sendButtonEnable(false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding?.flGift?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AnalyticsTracker.trackClick(
                    conversation?.target_uid, "msg_detail_page",
                    "私信详情页", "gift_box", "礼物盒子"
                )
                // 收起键盘
                KeyboardUtils.hideKeyboardAndClearFocus(
                    activity,
                    binding?.msgEtInput
                )
                // The keyboard is hidden and focus cleared first, so the gift panel opens over a
                // closed input.
                giftController?.showPanel()
            }
        })
        binding?.flQuickMsg?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AnalyticsTracker.trackClick(
                    conversation?.target_uid, "msg_detail_page",
                    "私信详情页", "quick_msg", "快捷消息入口"
                )
                // Opens the same dialog that auto_quick_msg opens from initView.
                DefaultNavigator.showDialog(
                    QuickMessageDialog.Companion.newInstance(
                        conversationId,
                        conversation?.target_uid
                    )
                )
            }
        })
        // on loadMore
        binding?.msgRefreshLayout?.setOnRefreshListener { refreshLayout ->
            if (mMessageAdapter.dataList.size > 0) {
                // Older pages are requested only once some rows are shown; true asks for the page
                // before the oldest row.
                conversationPresenter?.loadMessages(
                    conversation, mMessageAdapter.dataList,
                    true
                )
            }
            // The indicator is finished at once, whether or not a page was requested, rather than
            // when the page arrives.
            binding?.msgRefreshLayout?.finishRefresh()
        }
        // click the message list to hide panel
        binding?.msgRecyclerView?.let {
            // Touching the list closes whichever input panel is open, and returns false so the
            // list still scrolls.
            it.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
                if (mEmojiVisible) {
                    hideEmojiUI()
                    mEmojiVisible = false
                } else if (mKeyBoardVisible) {
                    KeyboardUtils.hideKeyboardFromView(binding?.msgEtInput)
                    mKeyBoardVisible = false
                }
                changeVideoBG()
                false
            })
        }
        binding?.msgRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Dragging slides the intimacy badge right by half its height, for example
                        // 40 px for an 80 px badge; the idle branch slides it from there back to
                        // 0, each over 300 ms.
                        val translationXAnimator = ObjectAnimator.ofFloat(
                            binding?.clIntimacy,
                            "translationX", 0f, ((binding?.clIntimacy?.height ?: 0) / 2).toFloat()
                        )
                        translationXAnimator.duration = 300
                        translationXAnimator.start()
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val translationXAnimator = ObjectAnimator.ofFloat(
                            binding?.clIntimacy,
                            "translationX", ((binding?.clIntimacy?.height ?: 0) / 2).toFloat(), 0f,
                        )
                        translationXAnimator.duration = 300
                        translationXAnimator.start()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the last visible row is the card, the floating card tip hides while the
                // card's top is within 50 dp of the list's top edge, and shows otherwise.
                val findLastVisibleItemPosition: Int = mLayoutManager?.findLastVisibleItemPosition() ?: 0
                recyclerView.findViewHolderForAdapterPosition(findLastVisibleItemPosition)?.let {
                    if (it is CardInfoViewHolder) {
                        binding?.layoutCardTip?.visibility = if (Math.abs(it.itemView.top) < 50.dpToPx()) View.GONE else View.VISIBLE
                    }
                }
            }

        })
    }

    private fun initRecyclerView() {
        // reverseLayout draws index 0 at the bottom, so the newest message, always inserted at 0,
        // sits at the bottom and scrollToPosition(0) shows it.
        mLayoutManager = LinearLayoutManager(getContext())
        mLayoutManager?.let {
            it.reverseLayout = true
            it.stackFromEnd = true
        }
        // Dispatches clicks by view type. Type 1 opens the team chat from the row's extra and logs
        // its activity_name. Type 13 opens member detail, 9 and 10 open the gift panel, and 17 and
        // 18 run the block check. Any other type does nothing.
        mMessageAdapter.itemClickListener = { viewType: Int, position: Int ->
            when (viewType) {
                1 -> {
                    val messageUIBean = ListUtils.get(mMessageAdapter.dataList, position)
                    val teamBean = messageUIBean?.teamBean

                    val extra = teamBean?.extra
                    conversationPresenter?.openTeamChat(context, extra)
                    AnalyticsTracker.trackClick(
                        conversation?.target_uid, "team_msg_detail_page",
                        "team私信详情页", "other_acquire_coins_card", ""
                    )
                    if (extra != null) {
                        try {
                            // Unparsable extra JSON is ignored; only the analytics event is
                            // skipped.
                            val bean = JsonUtils.fromJson(extra, MsgExtraBean::class.java)
                            val activityName = bean?.activity_name
                            if (activityName != null) {
                                AnalyticsTracker.sensorsEvent("team_card_click") {
                                    put("activity_name", activityName)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                13 -> {
                    Analytics.openMemberDetail(conversation?.target_uid, true, "msg_detail")
                }

                9, 10 -> {
                    KeyboardUtils.hideKeyboardAndClearFocus(activity, binding?.msgEtInput)
                    giftController?.showPanel()
                }

                17, 18 -> {
                    conversationPresenter?.checkBlockStatus(conversation, mRelationBean, 0)
                }
            }
        }
        // After 100 ms, sets the intimacy badge's top margin to 0 while the card is visible and to
        // 50 dp while it is not.
        mMessageAdapter.cardVisibilityListener = { visibility: Boolean ->
            cardAttachWindow = visibility
            ThreadUtils.postDelayed(100) {
                binding?.clIntimacy?.let {
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = if (visibility) 0 else 50.dpToPx()
                    it.layoutParams = params
                }
            }
        }
        binding?.msgRecyclerView?.let {
            // With no item animator, inserts and payload updates redraw without animation.
            it.itemAnimator = null
            it.layoutManager = mLayoutManager
            if (it.adapter == null) {
                // RecyclerView refuses a stable-ids change while the adapter has registered
                // observers, so it is set only before the adapter is first attached.
                if (!mMessageAdapter.hasObservers()) {
                    mMessageAdapter.setHasStableIds(true)
                }
                it.adapter = mMessageAdapter
                // 配置缓存个数
                val recycledViewPool = it.recycledViewPool
                // Keeps up to 15 spare holders for each listed view type.
                recycledViewPool.setMaxRecycledViews(5, 15)
                recycledViewPool.setMaxRecycledViews(6, 15)
                recycledViewPool.setMaxRecycledViews(7, 15)
                recycledViewPool.setMaxRecycledViews(8, 15)
                recycledViewPool.setMaxRecycledViews(1, 15)
                recycledViewPool.setMaxRecycledViews(4, 15)
                recycledViewPool.setMaxRecycledViews(23, 15)
            }
        }
    }

    private fun initTitleBar() {
        binding?.ivBack?.let {
            it.setOnClickListener { v: View? ->
                back()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding?.ivMore?.let {
            it.setOnClickListener { v: View? ->
                openPopupMenu()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        setOnBackListener { back() }
    }

    /**
     * Shows the on or off icon, passes the flag to the adapter's isEditMode, and scrolls to the
     * newest row.
     */
    private fun initTranslate(openTranslate: Boolean) {
        val ctx: Context? = context
        if (ctx != null) {
            binding?.btnTranslate?.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    if (openTranslate)
                        R.drawable.msg_icon_translate_on
                    else
                        R.drawable.msg_icon_translate_off
                )
            )
        }
        mMessageAdapter.isEditMode = openTranslate
        binding?.msgRecyclerView?.scrollToPosition(0)
    }

    /**
     * Listeners and the list are set up before initConversation starts loading, so presenter
     * results find them ready.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initView() {
        initKeyBoard()
        initTitleBar()
        initRecyclerView()
        initConversation()
        // Each value on errorText is treated as an image path and goes through compressImage and
        // then doSendImageMsg.
        mMessageViewModel?.errorText?.observe(
            this@ConversationFragment,
            Observer { value: String? -> compressImage(value) })
        // Anchor path. An empty or missing msg_tabs hides the entry button. Otherwise the bean is
        // cached as JSON under save_quick_msg, and auto_quick_msg opens the dialog at once.
        mMessageViewModel?.quickMsg?.observe(
            this,
            Observer { value: QuickMsgBean? ->
                if (value == null || value.msg_tabs ==null || value.msg_tabs!!.isEmpty()){
                    binding?.flQuickMsg?.visibility = View.GONE
                    return@Observer
                }
                StorageManager2.getDefaultCache().putString("save_quick_msg", JsonUtils.toJson(value))
                if (value.auto_quick_msg) {
                    // 自动打开-快捷消息弹窗
                    DefaultNavigator.showDialog(
                        QuickMessageDialog.Companion.newInstance(
                            conversationId,
                            conversation?.target_uid
                        )
                    )
                }
            })
    }

    /**
     * True while either dialog named by class is found through DefaultNavigator.
     */
    private fun interceptResizeInputMethod():Boolean{
        if(DefaultNavigator
                .findFragment("com.member.ui.dialog.ReportInputDetailDialog") != null || DefaultNavigator
                .findFragment("com.quabevex.conversation.dialog.QuickMsgInputDialog") != null){
            return true
        }
        return false
    }
    // 消息列表内容不足半屏时不随输入面板上移
    private fun lookMode() {
        // Example: a recyclerHeight of 1200 gives 600. A scroll range of 450 removes clMessageArea
        // from layoutHelper, while 700 adds it back. The numbers are only as fresh as the last
        // computeRecycleView sample.
        val layoutHeight = 1 * (recyclerHeight) / 2
        LoggerProvider.logger.i(
            TAG,
                ("lookMode ---computeVerticalScrollRange = " + computeVerticalScrollRange + " ---targetHeight = " + layoutHeight + " "))
        if (computeVerticalScrollRange < layoutHeight) {
            binding?.layoutHelper?.removeView(binding?.clMessageArea)
            LoggerProvider.logger.i(TAG, "onHeightChanged :: recyclerView doesn't scroll ")
        } else {
            binding?.layoutHelper?.addView(binding?.clMessageArea)
            LoggerProvider.logger.i(TAG, "onHeightChanged :: recyclerView could scroll ")
        }
        binding?.layoutHelper?.initData()
    }

    /**
     * Passes the relation flags, whether the own role is 1, the target uid, sex and nickname, the
     * page titles and the decoded member id to the more-menu route; report_source is fixed at 3.
     */
    private fun openPopupMenu() {
        Router.build("/report/more")
            .addParameter("is_blocked", mRelationBean?.isBlack())
            .addParameter("is_follow", mRelationBean?.isFollow())
            .addParameter("is_role", UserManager.getInstance().member.role?.toInt() == 1)
            .addParameter("member_id", conversation?.target_uid)
            .addParameter("is_female", conversation?.target_sex == 1)
            .addParameter("nick_name", conversation?.target_nick_name)
            .addParameter("report_source", "3")
            .addParameter("title", getName())
            .addParameter("title_cn", getCnTitle())
            .addParameter("target_member_id", getMemberId())
            .navigate()
    }


    /**
     * Last free status from refreshFreeTag; changeVideoBG uses it to restore the tag when the
     * panels close.
     */
    private var mShowFreeTag = false
    private fun refreshFreeTag() {
        // Callback codes 1 and 2 show the tag; any other code hides it.
        CoinManager.checkOneOnOneStatus(conversation?.target_uid, null) { code: Int, status: LiveAnchorStatus? ->
            if (code == 1 || code == 2) {
                mShowFreeTag = true
                binding?.ivFreeTag?.visibility = View.VISIBLE
            } else {
                mShowFreeTag = false
                binding?.ivFreeTag?.visibility = View.GONE
            }
        }
    }

    /**
     * Removes the placeholder row added by doVirtualMsgItem, once per placeholder, then scrolls
     * back to the newest row after 200 ms. It expects the placeholder to still be at index 0.
     */
    private fun removeVirtualMsgItem() {
        if (!virtualState.get()) return
        virtualState.getAndSet(false)
        if (mMessageAdapter.dataList.size > 0) {
            mMessageAdapter.dataList.removeAt(0)
            mMessageAdapter.notifyItemRemoved(0)
            mainHandler.postDelayed({
                mLayoutManager?.scrollToPosition(0)
            }, 200)
        }
    }

    /**
     * While the keyboard is visible, it jumps the list to the newest row and lifts the input area
     * by the keyboard height; otherwise it resets the lift to 0.
     */
    private fun resizeInputMethod(height: Int) {
        LoggerProvider.logger.i(TAG, "resizeInputMethod height = $height")
        if (mKeyBoardVisible) {
            binding?.msgRecyclerView?.scrollToPosition(0)
            binding?.layoutHelper?.setTranslationY(-height.toFloat())
        } else {
            binding?.layoutHelper?.setTranslationY(0f)
        }
    }

    /**
     * Builds the panel lazily, updates lookMode, and lifts the input area by the panel's layout
     * height before showing it.
     */
    private fun showEmojiUI() {
        delayEmojiView()
        lookMode()
        val emojiHeight = binding?.llEmojiPanel?.layoutParams?.height ?: 0
        binding?.layoutHelper?.setTranslationY(-emojiHeight.toFloat())
        binding?.llEmojiPanel?.visibility = View.VISIBLE
    }

    /**
     * ControlCommandUpdateAdditionalDef messages update an existing row. Any other type is stored,
     * shown, marked read, and triggers a new scroll measurement.
     */
    private fun showMsgNew(msg: MsgBeanImpl) {
        val isNeedUpdate =
            msg.msgType == "ControlCommandUpdateAdditionalDef"
        if (!isNeedUpdate) {
            msgList.add(0, msg)
            // Only messages with a real id are written to the database; an empty id, an id of "0",
            // or a null conversationId skips the write.
            if (!StringUtils.isEmpty(msg.msgId) && msg.msgId != "0") {
                LoggerProvider.logger.i(
                    TAG,
                    "showMsgNew :: normal message insert db"
                )
                if (msg.conversationId != null) {
                    AppDatabase.instance(MsgInserter(msg))
                }
            }
            val member = getCurrentMember()
            if (member != null) {
                val messageUIBean = MessageConverter.convert(msg.data, conversation)
                val isRight =
                    MessageConverter.isRight(msg.data.send_uid, member.id)
                LoggerProvider.logger.i(TAG, "isRight = $isRight")
                // Once the current member sends a message, the quick message strip is turned off
                // and that choice is saved.
                if (isRight) {
                    mShowQuickMsg = false
                    checkUserQuickMsg()
                }
                LoggerProvider.logger.i(
                    TAG,
                        "show messageUIBean = $messageUIBean"
                )
                // The member's own image does not add a row. It updates row 0, normally the
                // placeholder, through a payload that keeps that row's showTime, and it expects
                // row 0 to exist. Every other message is prepended and the time labels are
                // recomputed.
                if ((msg.msgType == "ImageDef" || msg.msgType == "ImageNeedAuditDef")
                    &&  MessageConverter.isRight(
                        msg.data.send_uid,
                        member.id
                    )
                ) {
                    LoggerProvider.logger.i(
                        TAG,
                        "notifyItemChanged"
                    )
                    messageUIBean.showTime = mMessageAdapter.dataList[0].showTime
                    mMessageAdapter.notifyItemChanged(0, messageUIBean)
                    EventPoster.post(EventPush())
                } else {
                    LoggerProvider.logger.i(TAG, "notifyItemInserted")
                    mMessageAdapter.dataList.add(0, messageUIBean)
                    conversationPresenter?.updateTimeVisibility(mMessageAdapter.dataList)
                    mMessageAdapter.notifyItemInserted(0)
                }
                // 滚动到底部
                mLayoutManager?.scrollToPosition(0)
            }
            // 当前处于在详情页面，接收到了消息，更新为已读状态
            conversationPresenter?.markMessageRead(
                conversationId,
                conversation?.target_uid, 1
            )
            // Gift handling receives the whole received list, not just this message.
            if (msg.msgType == "ConsumeRecordDef") {
                giftController?.handleMessages(msgList)
            }
            computeRecycleView()
        } else {
            // 更新消息附加信息
            val additionalMsg = msg.controlAdditionalMsg
            LoggerProvider.logger.i(TAG, "additionalMsg = $additionalMsg")
            var oldBean: MessageUIBean? = null
            // Finds the row by msgId; with no match nothing changes, including the database.
            for (messageUIBean in mMessageAdapter.dataList) {
                if ((messageUIBean.msgId == additionalMsg?.msgId)) {
                    oldBean = messageUIBean
                    break
                }
            }
            if (oldBean != null) {
                // 更新消息、对局部内容刷新
                val newMsgData = MessageConverter.mergeAdditional(oldBean, additionalMsg)
                val index = mMessageAdapter.dataList.indexOf(oldBean)
                // The merged data is pushed to the row as a payload and stored with its content,
                // or with an empty string when the content is null.
                mMessageAdapter.notifyItemChanged(index, MessageConverter.updateUIBean(oldBean, newMsgData))
                // 更新数据库、数据
                AppDatabase.instance(ControlMsgUpdater(newMsgData.content ?: "", additionalMsg))
            }
        }
    }

    /**
     * Fetches the target's status and keeps a single observer. The observer appends a one-time
     * card row of type 13 when the current member isUser(), and saves a changed nickname, avatar
     * or mark. It then fills the real-person, wealth, avatar frame, online state and intimacy
     * views.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateOnlineState() {
        conversationPresenter?.fetchMemberStatus(conversation?.target_uid)
        mMessageViewModel?.memberStatus?.removeObservers(this)
        mMessageViewModel?.memberStatus?.observe(
            this,
            Observer { statusBean: MemberExtendBean.MemberStatusBean? ->
                if (!isAddAnchorCard && statusBean?.is_show_conversation_card == true) {
                    val currentMember = getCurrentMember()
                    if (currentMember != null && currentMember.isUser()) {
                        val messageUIBean = MessageUIBean()
                        messageUIBean.setItemType(13)
                        messageUIBean.setMemberExtendBean(statusBean)
                        // Appended at the end of dataList, away from index 0 where new messages
                        // go; notifyDataSetChanged redraws the whole list.
                        mMessageAdapter.dataList.add(messageUIBean)
                        mMessageAdapter.notifyDataSetChanged()
                        isAddAnchorCard = true
                        // If the card is already attached, the badge is pushed down 200 dp.
                        if (cardAttachWindow) {
                            binding?.clIntimacy?.let {
                                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                                params.topMargin = 200.dpToPx()
                                it.layoutParams = params
                            }
                        }
                    }
                }
                // 对方资料有变化时更新数据库
                val nameMatch: Boolean =
                    conversation?.target_nick_name == statusBean?.nickname
                val avatarUrlMatch: Boolean =
                    conversation?.target_avatar_url == statusBean?.avatar
                val avatarMarkMatch: Boolean =
                    conversation?.target_avatar_mark == statusBean?.avatar_mark

                // Any difference in nickname, avatar or mark saves the new profile through
                // MemberStatusSaver.
                if (!(nameMatch && avatarUrlMatch && avatarMarkMatch)) {
                    AppDatabase.instance(MemberStatusSaver(this@ConversationFragment, statusBean))
                }
                // 展示用户在线状态和等级信息
                val level: Int = statusBean?.wealth_level?.level ?: 0
                val onlineStatus: Int = statusBean?.online_status ?: 0
                val intimacy: LevelIntimacy? = statusBean?.member_intimacy
                val avatarFrame: MemberPropsBean? = statusBean?.avatar_frame
                binding?.apply {
                    ivRealPerson.setImageResource(R.drawable.common_icon_real)
                    ivRealPerson.visibility =
                        if (statusBean?.is_show_real_person_authentication == true) View.VISIBLE else View.GONE
                    // A wealth level of 0 or a missing level hides the icon.
                    ivWealthLevel.visibility = if (level > 0) View.VISIBLE else View.GONE
                    ivWealthLevel.setImageResource(LevelIconHelper.getLevelIcon(level))
                    ivWealthLevel.setOnClickListener { v ->
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // 设置头像以及装扮物品
                    if (avatarFrame?.dynamic_url.isNullOrEmpty()) {
                        // An empty dynamic frame shows only the static frame URL. Otherwise the
                        // frame is played from svga_res/ plus its name, resolved to a path by
                        // SvgaPathResolver.
                        msgIvAvatar.showAvatarStatesWithUrl(
                            statusBean?.avatar,
                            avatarFrame?.static_url
                        )
                    } else {
                        val svgaUrl = "svga_res/" + avatarFrame?.dynamic_url
                        val svgaPath = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), svgaUrl)
                        msgIvAvatar.showAvatarWithUrl(
                            statusBean?.avatar,
                            avatarFrame?.static_url,
                            svgaPath
                        )
                    }
                    // 显示用户状态
                    groupOnlineStatus.visibility = View.VISIBLE
                    // Any status that maps to none of the three names gets the offline text, dot
                    // and color.
                    when (OnlineStatus.mapStatus(onlineStatus)) {
                        "active" -> {
                            tvOnlineStatus.text = CommonUtils2.getAppContext().getString(R.string.common_status_active)
                            ivOnlineDot.setImageResource(R.drawable.common_status_active_point)
                            tvOnlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.common_status_active_color))
                        }

                        "online" -> {
                            tvOnlineStatus.text = CommonUtils2.getAppContext().getString(R.string.common_status_online)
                            ivOnlineDot.setImageResource(R.drawable.common_status_online_point)
                            tvOnlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.common_status_online_color))
                        }

                        "busy" -> {
                            tvOnlineStatus.text = CommonUtils2.getAppContext().getString(R.string.common_status_busy)
                            ivOnlineDot.setImageResource(R.drawable.common_status_busy_point)
                            tvOnlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.common_status_busy_color))
                        }

                        else -> {
                            tvOnlineStatus.text = CommonUtils2.getAppContext().getString(R.string.common_status_offline)
                            ivOnlineDot.setImageResource(R.drawable.common_status_offline_point)
                            tvOnlineStatus.setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.common_status_offline_color))
                        }
                    }
                    val intimacyText: String?
                    if (intimacy != null) {
                        // A negative level hides the badge. Tips 1 and 2 show their tip text with
                        // a 5 dp icon margin; any other tips value leaves empty text with 20 dp.
                        clIntimacy.visibility = if (intimacy.level >= 0) View.VISIBLE else View.GONE
                        ivIntimacyLevel.setImageResource(LevelIconHelper.getIntimacyIconV2(intimacy.level))
                        tvIntimacyTips.visibility = if (intimacy.intimacy_tips != 0) View.VISIBLE else View.GONE
                        intimacyText = when (intimacy.intimacy_tips) {
                            1 -> {
                                ivIntimacyLevel.setTopMargin(5)
                                CommonUtils2.getAppContext().getString(R.string.msg_tip_intimacy_up)
                            }
                            2 -> {
                                ivIntimacyLevel.setTopMargin(5)
                                CommonUtils2.getAppContext().getString(R.string.msg_tip_intimacy)
                            }
                            else -> {
                                ivIntimacyLevel.setTopMargin(20)
                                ""
                            }
                        }
                        tvIntimacyTips.text = intimacyText
                        clIntimacy.setOnClickListener { v ->
                            Dialogs.showIntimacyDialog(requireActivity(), conversation)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                        // 更新数据库亲密度
                        if (!(conversation != null &&
                                    conversation!!.intimacy_value - intimacy.intimacy == 0L
                                    && conversation != null && conversation!!.intimacy_level - intimacy.level == 0)
                        ) {
                            // Runs when no conversation is set or when the stored intimacy value
                            // or level differs from the fetched one; for example, a stored 120
                            // against a fetched 130 differs by 10 and saves.
                            AppDatabase.instance(IntimacySaver(this@ConversationFragment, intimacy))
                        }
                    }
                }
            })
    }
    /**
     * Sets the top margin in dp and reassigns layoutParams so the view lays out again; the view's
     * params must be MarginLayoutParams or the cast throws.
     */
    private fun View.setTopMargin(margin:Int){
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin.dpToPx()
        layoutParams =params
    }

    /**
     * 会话不存在时提示并中断当前操作
     *
     * @param conversation 会话信息
     */
    override fun attachConversation(conversation: ConversationBean?) {
        // Ignored when the activity is gone or the fragment is not both added and attached;
        // otherwise a loaded conversation starts initData.
        val activity = activity
        if (activity != null && AppUtils.isActivityAlive(activity) && isAdded && isAttached) {
            LoggerProvider.logger.i(TAG, "conversation = $conversation")
            this.conversation = conversation

            if (conversation != null) {
                initData()
            } else {
                ToastUtils.showToast(getContext()?.getString(R.string.conversation_does_not_exist))
            }
        }
    }

    /**
     * 清除文本框内容
     */
    override fun clearMessageInput() {
        // Empties the input and disables send, matching the watcher's empty-text rule.
        binding?.msgEtInput?.text?.clear()
        binding?.btnSend?.setEnabled(false)
    }

    /**
     * 消息发送
     *
     * @param content emoji 表情内容
     */
    override fun clickEmojiGif(content: String?) {
        // Sends the chosen GIF content as a text message, the same call the send button uses for a
        // custom emoji.
        conversationPresenter?.sendTextMessage(
            conversation?.target_uid, content,
            conversation?.conversation_id
        )
    }

    /**
     * Re-fetches the status, which redraws the intimacy badge, and plays the upgrade effect after
     * 2 s when the old and new levels differ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun levelUpgradeEvent(upgrade: EventLevelUpgrade?) {
        updateOnlineState()
        if (upgrade?.new_level != upgrade?.old_level) {
            ThreadUtils.postDelayed(2000) {
                binding?.svgaEffect?.showEffect("svg_intimacy_upgrade.svga")
            }
        }
    }

    /**
     * A single-row result while the list holds exactly one row replaces that row in place.
     * Otherwise the ids go into the de-dup set, and rows not already listed are appended at the
     * end as older history. On the first load, gift handling also runs over the raw messages and
     * the list jumps to the newest row.
     */
    override fun loadConversationSuccess(isFirstLoad: Boolean, list: List<MessageUIBean>) {
        if (list != null && list.size == 1 && mMessageAdapter.dataList.size == 1) {
            mMessageAdapter.dataList[0] = list[0]
            mMessageAdapter.notifyItemChanged(0)
            return
        }
        if (list != null) {
            for (bean in list) {
                removeDuplicateSet.add(bean.rawMsg?.msg_id)
            }
        }
        // contains compares rows with MessageUIBean equality.
        val newList = list?.filter { !mMessageAdapter.dataList.contains(it) }
        if (!newList.isNullOrEmpty()) {
            val size = mMessageAdapter.dataList.size
            mMessageAdapter.dataList.addAll(newList)
            mMessageAdapter.notifyItemRangeInserted(size, newList.size)
        }
        if (isFirstLoad) {
            val msgBeans = ArrayList<MsgBeanImpl>()
            if (list != null) {
                for (bean in list) {
                    val rawMsg = bean.rawMsg
                    if (rawMsg != null) {
                        msgBeans.add(MsgBeanImpl(rawMsg))
                    }
                }
            }
            giftController?.handleMessages(msgBeans)
            binding?.msgRecyclerView?.scrollToPosition(0)
        }
        computeRecycleView()
    }

    /**
     * Only a successful result is handled. When the relation shows a block either way, a toast
     * replaces the send, and only the camera request leads to compressImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (mRelationBean != null && mRelationBean!!.isBlack()) {
                // 如果拉黑了对方
                ToastUtils.showToast(
                    StringResFormatter.getString(R.string.msg_block_target)
                )
            } else if (mRelationBean?.type?.toInt() == 5) {
                // 如果被对方拉黑了
                ToastUtils.showToast(
                    StringResFormatter.getString(R.string.msg_been_block_target)
                )
            } else {
                when (requestCode) {
                    REQUEST_CODE_CAMERA -> {
                        compressImage(mTakePhotoPath)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING keeps the window from resizing for the keyboard; the height listener in
        // initKeyBoard moves layoutHelper instead.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Registered here and unregistered in onDestroy, so receiveMsg and the other subscribers
        // keep getting events while the screen is paused.
        EventPoster.register(this)
        EventPoster.post(EventPageRequest("ConversationFragment"))
        val liveData = LiveEventBus.obtainEvent<String>("msg_block")
        // Any msg_block value removes a pending image placeholder.
        liveData.observe(true, this, Observer { value: String ->
            LoggerProvider.logger.i(TAG, "pay msg_block is $value")
            removeVirtualMsgItem()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so initView and its listeners
        // run only once.
        if (binding == null) {
            binding = ConversationFragmentBinding.inflate(inflater, container, false)
            initView()
        }

        val bind = binding
        return bind?.root
    }

    /**
     * Releases the keyboard provider, the handler's pending scrolls, the SVGA effect and the event
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoggerProvider.logger.i(TAG, "onDestroy ::")
        getMKeyboardProvider()?.dismiss()
        mainHandler.removeCallbacksAndMessages(null)
        binding?.svgaEffect?.stopEffect()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangUp(hangUpEvent: EventRoomHangUp) {
        // After a 1 s delay, anchors re-request quick messages.
        ThreadUtils.postDelayed(1000) {
            val member = getCurrentMember()
            if (member != null && member.isAnchor()) {
                checkAnchorQuickMsg()
            }
        }
    }

    /**
     * Closes whichever input panel is open when leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        LoggerProvider.logger.i(TAG, "onPause ::")
        //收键盘
        if (mKeyBoardVisible) {
            KeyboardUtils.hideKeyboardFromView(binding?.msgEtInput)
            mKeyBoardVisible = false
        }
        if (mEmojiVisible) {
            hideEmojiUI()
            mEmojiVisible = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRelationEvent(eventRefreshMemberRelation: EventRefreshMemberRelation?) {
        checkRelation()
    }

    override fun onResume() {
        super.onResume()
        LoggerProvider.logger.i(TAG, "onResume ::")
    }

    /**
     * Sets the analytics target uid once a conversation is loaded, and reports the page show only
     * when ConversationFilter allows it for this target.
     */
    override fun onStart() {
        super.onStart()
        LoggerProvider.logger.i(TAG, "onStart ::")
        if (conversation != null) {
            AnalyticsTracker.setTargetUid(conversation?.target_uid)
        }
        if (ConversationFilter.shouldReportPage(this.conversation?.target_uid)) {
            AnalyticsTracker.trackPageShow()
        }
    }

    /**
     * 接收推送的IM消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(msg: EventMsg) {
        // Only messages for this conversation pass, and each id is shown at most once, ids from
        // loaded pages included. A null id also counts as an id, so after one null-id message,
        // later null-id messages are dropped.
        val msgBean = msg.msg
        LoggerProvider.logger.i(
            TAG,
            "receiveMsg :: " + msgBean.msgType + "msg.getConversationId() = " + msgBean.conversationId + "  conversationId = " + conversationId
        )
        if (msgBean.conversationId == conversationId) {
            if (removeDuplicateSet.contains(msgBean.msgId)) {
                LoggerProvider.logger.i(TAG, "filter already message...")
                return
            }
            removeDuplicateSet.add(msgBean.msgId)
            showMsgNew(msgBean)
        }
    }

    /**
     * Presenter callback that turns send on or off.
     */
    override fun sendButtonEnable(sendEnable: Boolean) {
        binding?.btnSend?.setEnabled(sendEnable)
    }

    /**
     * 快捷消息事件触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendQuickMsgEvent(bean: QuickMsgBean.MessageBean.MessageContentBean) {
        // Sends the quick message content together with its id.
        conversationPresenter?.sendMessageText(
            conversation?.target_uid,
            bean.content,
            conversation?.conversation_id, bean.id
        )
    }

    /**
     * 设置加载动画可见性
     *
     * @param show 是否可见
     */
    override fun showLoadingView(show: Boolean) {
        // Defers the loading toggle through ThreadUtils.post, handing it the flag and this
        // fragment.
        ThreadUtils.post {
            LoadingToggler(show, this).invoke()
        }
    }

    @Subscribe
    fun readEvent(readBean: ReadMsgBean) {

    }

    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick yields null and is ignored; otherwise
     * the Uri goes to loadUriText.
     */
    private val pickMediaImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            val context: Context? = getContext()
            mMessageViewModel?.loadUriText(context, uri)
        }
    }
}
