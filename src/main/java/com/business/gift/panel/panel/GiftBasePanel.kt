/*
 * A base Fragment for the gift panel that loads gift boxes through a presenter, shows one
 * sub-panel per box, tracks the selected gift and sends it. Subclasses supply the views, the
 * sub-panels and the tabs; the sub-panels and tabs are keyed by the same mode string as
 * `GiftResponse.Box.id`. When the view is created, `showGiftPanels(true)` loads the boxes, appends
 * a backpack box, and builds the panels and listeners once. It then selects a default gift.
 * Selections come back from the sub-panels through `subPanelListener` into `selectGift`, and
 * `sendGift` hands `selectedGift`, its count and the current sub-panel to the send presenter. The
 * shared state in `giftBoxesData`, `curSubGiftMode` and `selectedGift` must be set in that order,
 * so `getFragment` and `setConfig` belong before the view exists.
 */
package com.business.gift.panel.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.SendAmountAdapter
import analytics.Analytics
import com.business.gift.common.widget.GiftComboClickView
import com.business.gift.panel.R
import com.business.gift.panel.bean.GiftResponse
import com.business.gift.panel.view.GiftTabView
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.GiftProgressBarResponse
import com.core.common.bean.member.response.GiftSendResponse
import com.core.common.event.home.EventRefreshCoin
import com.garsavo.event.EventRefreshGiftBackpack
import gift.common.gson
import app.config2.AppConfigManager
import app.showcase.BagStyle
import app.showcase.RoomPage
import app.showcase.SceneType
import constants.TargetSource
import contract.GiftPanelContract
import contract.GiftPanelContract.GiftPanelConfig
import contract.GiftSendCallback
import app.event.EventPoster
import gift.log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.gift.presenter.GiftShowContract as GiftPresenter
import app.gift.presenter.GiftSendApi
import app.gift.presenter.GiftSender
import app.gift.presenter.GiftShowPresenter
import router.Router
import app.common.util.ToastUtils
import app.tracking.GiftTracker
import collection.ListUtils

abstract class GiftBasePanel constructor(layoutId: Int)
    : Fragment(layoutId), GiftPanelContract, GiftPanel {

    companion object {
        private val TAG = GiftBasePanel::class.java.simpleName
    }

    /**
     * Both presenters are created with the fragment itself when it is constructed, so they exist
     * before any view does.
     */
    private var mGiftPresenter: GiftPresenter? = GiftShowPresenter(this, null)
    private var mGiftSendPresenter: GiftSendApi? = GiftSender(this)

    /**
     * This handler is on the main looper, so each repeated send runs on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * The task re-posts itself every 200 ms for as long as the resend button is held. Only
     * `removeCallbacks` in ACTION_UP or ACTION_CANCEL stops it.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            sendGift()
            mHandler.postDelayed(this, 200)
        }
    }

    open var sensorSceneType: String? = null
    open var referEvent: String? = null
    override var targetMember: Member? = null
    override var targetMemberList: List<Member>? = null// 可以是人员列表
    open var targetSource: TargetSource? = null
    override var sceneType: SceneType? = null
    /**
     * Every assignment refreshes the label text and size at once. The setter may run before the
     * views are bound, so `setRoseCount` goes through the nullable `roseAmountView`.
     */
    override var roseCounts: Long = 0
        set(value) {
            field = value
            this.setRoseCount()
        }
    override var sceneId: String? = null
    override var mListener: GiftPanelContract.SendListener? = null
    open var mConfig: GiftPanelConfig = GiftPanelConfig()

    /**
     * This key is used in `subGiftPanels`, in `subGiftPanelTabs` and for matching a `Box.id`.
     */
    override var curSubGiftMode : String = BagStyle.CLASSIC.value
    var selectedGift: Gift? = null
    /**
     * This position is forwarded unchanged to the send presenter.
     */
    private var selectedPosition = 0
    private var sendAmountAdapter: SendAmountAdapter? = null
    /**
     * When this is null, sending is allowed. Only an explicit `false` from `isEnabled` blocks a
     * send.
     */
    private var sendEnable: GiftPanelContract.SendEnable? = null
    override var giftBoxesData: GiftResponse? = null

    /**
     * The listener is assigned again in `changeSubPanelAndTab`, so every sub-panel reports back
     * here.
     */
    private val subPanelListener = object : GiftSendCallback.Listener {
        override fun onRetry(view: View?) {
            // A retry shows the data already held again. It does not reload the boxes.
            mGiftPresenter?.onShow(giftBoxesData)
        }

        override fun <T : Gift> onGiftSelected(gift: T?, position: Int) {
            this@GiftBasePanel.selectGift(gift, position)
        }
    }

    abstract fun bindView(view: View, savedInstanceState: Bundle?)
    /**
     * This is called once, on the first load, with a list that already includes the appended
     * backpack box.
     */
    abstract fun setSubGiftPanelsAndTabs(boxes: List<GiftResponse.Box>?)
    abstract override fun showComboEffect(continuousInfo: GiftSendResponse.ContinuousInfo?)

    /**
     * Every use of these views and maps is null-safe, so a subclass may return null to leave a
     * feature out.
     */
    abstract val subGiftPanels: Map<String, GiftSendCallback>?
    abstract val resendBtn: GiftComboClickView?
    abstract val sendGiftBtn: View?
    abstract val roseAmountView: TextView?
    abstract val luckyRecordBtn: View?
    abstract val sendAmountRecyclerView: RecyclerView?
    abstract val subGiftPanelTabs: Map<String, @JvmSuppressWildcards View>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows `onCreate`/`onDestroy` and not the view lifecycle, so the event
        // handlers below can run while `view` is null.
        EventPoster.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log.debug(TAG, "onViewCreated()")
        // The views must be bound before `initializeView`, which reads `sendAmountRecyclerView`
        // and the sub-panel maps.
        bindView(view, savedInstanceState)
        initializeView()
    }

    open fun initializeView() {
        // Clicks on the root view that no child consumes close the panel.
        view?.setOnClickListener {
            hide()
        }
        mGiftPresenter?.loadTargetMemberList()
        // The adapter is created before the gift load, so it exists when the load callback calls
        // `setSelectedGift` on it.
        initRecyclerView()
        showGiftPanels(true)
    }

    /**
     * The values are merged and not replaced. A nullable field is copied only when it is non-null
     * and otherwise keeps its earlier value, while `limit`, `enableShowNoCoinDialog` and
     * `rechargeType` are always overwritten.
     */
    open fun setConfig(config: GiftPanelConfig) {
        config.default_mode?.let { mConfig.default_mode = it }
        mConfig.limit = config.limit
        config.panelType?.let { mConfig.panelType = it }
        config.sensorSceneType?.let { mConfig.sensorSceneType = it }
        mConfig.enableShowNoCoinDialog = config.enableShowNoCoinDialog
        config.referEvent?.let { mConfig.referEvent = it }
        mConfig.limit = config.limit
        config.orientation?.let { mConfig.orientation = it }
        mConfig.rechargeType = config.rechargeType
        config.conversationId?.let { mConfig.conversationId = it }
        log.debug(TAG, "setConfig :: rechargeType = ${mConfig.rechargeType}, conversationId = ${mConfig.conversationId}")
    }

    /**
     * The block is applied to a fresh `GiftPanelConfig` and then merged. Fields the block leaves
     * unset still overwrite the non-nullable settings with that config's defaults.
     */
    override fun setConfig(int: GiftPanelConfig.() -> Unit) {
        val config = GiftPanelConfig()
        int.invoke(config)
        setConfig(config)
    }

    override fun setSendListener(b: GiftPanelContract.SendListener?) {
        mListener = b
    }

    open fun setSendGiftEnable(enable: GiftPanelContract.SendEnable?) {
        sendEnable = enable
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        subGiftPanels?.values?.forEach {
            it.listener = subPanelListener
        }

        subGiftPanelTabs?.forEach { (key, tabIconView) ->
            tabIconView.setOnClickListener {
                if (curSubGiftMode == key) {//防止重复打开导致出现页面异常
                    return@setOnClickListener
                }
                changeSubPanelAndTab(key)
                GiftTracker.trackTabChange(sceneType?.value, sceneId, key, targetMember)
            }
        }

        sendGiftBtn?.setOnClickListener {
            sendGift()
        }

        // On press, the first repeated send is scheduled after 200 ms. A release before 200 ms
        // counts as a tap and sends once. A longer hold has already sent through `mRunnable`, so
        // on release it is only tracked: held 650 ms, it sends at about 200, 400 and 600 ms, and
        // releasing adds no send. Returning true consumes every event, so the view's own click
        // handling never runs.
        resendBtn?.setOnTouchListener(object : View.OnTouchListener {
            var downTime: Long = 0
            @SuppressLint("SwitchIntDef")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        mHandler.postDelayed(mRunnable, 200)
                    }
                    MotionEvent.ACTION_UP -> {
                        mHandler.removeCallbacks(mRunnable)

                        //按下时间小于200毫秒时，单点处理，否则长按处理
                        if (System.currentTimeMillis() - downTime < 200) {
                            this@GiftBasePanel.sendGift()
                            GiftTracker.trackClickEvent(sceneType,"combo_click_${resendBtn?.giftCounts}", "点击连送",
                                    roomLiveId = sceneId)
                        } else {
                            GiftTracker.trackClickEvent(sceneType,"combo_long_press_${resendBtn?.giftCounts}", "长按连送",
                                    roomLiveId = sceneId)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        mHandler.removeCallbacks(mRunnable)
                    }
                }
                return true
            }
        })

        roseAmountView?.setOnClickListener {
            buyRose()
            GiftTracker.trackPanelCharge(sceneType?.value, sceneId, curSubGiftMode)
        }

        // This button is only visible for a lucky box, as set in `changeSubPanelAndTab`.
        luckyRecordBtn?.setOnClickListener {
            when (sceneType) {
                SceneType.PARTY_ROOM -> {
                    Analytics.track("party_room_page", "语音房", "center", "send_gift_history_pop", null);
                }
                SceneType.LIVEROOM_VIDEO -> {
                    Analytics.track("1v1_link_page", "1v1 连麦页", "center", "send_gift_history_pop", null)
                }
                SceneType.CONVERSATION -> {
                    Analytics.track("msg_detail_page", "私信详情页", "center", "send_gift_history_pop", null)
                }
                else -> {}
            }
            Router.navigate("/party_web_dialog",
                "url" to AppConfigManager.currentConfig().api().partyWebUrl(),
                "is_write" to true)
        }
    }

    /**
     * The gifts are reloaded and the last box is replaced, which relies on the backpack box having
     * been appended last in `showGiftPanels`. `initDefaultSelected(BACKPACK)` then moves
     * `curSubGiftMode` to that box's id, so the next line fills the backpack sub-panel.
     */
    override fun refreshBackpack() {
        mGiftPresenter?.showGiftPanel(sceneType?.value) {
            giftBoxesData?.boxes?.removeLast()
            giftBoxesData?.boxes?.add(GiftResponse.Box(BagStyle.BACKPACK.value, context?.getString(R.string.gift_backpack), false,true,it?.package_gifts))
            initDefaultSelected(BagStyle.BACKPACK.value)
            setSubPanelData(curSubGiftMode, giftBoxesData?.boxes?.lastOrNull()?.gifts)
        }
    }

    override fun setOrientation(orientation: GiftSendCallback.Orientation) {
        subGiftPanels?.values?.forEach {
            it.mOrientation = orientation
        }
    }
    override fun setSubPanelData(givingMode: String?, list: MutableList<Gift>?) {
        // A mode with no matching sub-panel is ignored.
        subGiftPanels?.get(givingMode)?.setData(givingMode, list)
    }
    /**
     * The targeting fields are stored here. If the view already exists, the panel refreshes at
     * once; otherwise these values are read when `onViewCreated` triggers the first load.
     */
    override fun getFragment(member: Member?, sceneId: String?, sceneType: SceneType?, source: TargetSource?, sensorSceneType: String?, referEvent: String?): Fragment {
        log.info(TAG, "getFragment:: config = ${gson.toJson(mConfig)}")
        this.targetMember = member
        this.sceneType = sceneType
        this.targetSource = source
        this.sensorSceneType = sensorSceneType
        this.sceneId = sceneId
        this.referEvent = referEvent
        if (view != null) {
            showGiftPanels(false)
        }
        return this
    }
    /**
     * This variant stores `anchorId` as `sceneId` and also reloads the target member list when the
     * view exists.
     */
    override fun getFragment(memberList: List<Member>?, anchorId: String?, sceneType: SceneType?, source: TargetSource?, sensorSceneType: String?, referEvent: String?): Fragment {
        log.info(TAG, "getFragment:: config = ${gson.toJson(mConfig)}")
        this.targetMemberList = memberList
        this.sceneType = sceneType
        this.targetSource = source
        this.sensorSceneType = sensorSceneType
        this.sceneId = anchorId
        this.referEvent = referEvent
        if (view != null) {
            mGiftPresenter?.loadTargetMemberList()
            showGiftPanels(false)
        }
        return this
    }
    override fun hide() {
        // When `fragmentManager` is null, nothing is hidden.
        fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.gift_bottom_translate_in, R.anim.gift_bottom_translate_out)?.hide(this)?.commit()
    }
    override fun isShowing(): Boolean = isAdded && !isHidden
    abstract fun showMemberPanel()
    abstract override fun showMemberListPanel()
    override fun getConfig(): GiftPanelConfig = mConfig
    /**
     * The flag is passed to the pay route as `isNoCoin`. `rechargeType` is only logged here.
     */
    override fun buyRose(enableShowNoCoinDialog: Boolean?) {
        log.debug(TAG, "buyRose :: rechargeType = ${getConfig().rechargeType}")
        val router = Router.build("/pay/showPayDialog").addParameter("isNoCoin", enableShowNoCoinDialog)
        router.build<Any?>()
    }
    override fun showNoCoinDialog() {
        Router.build("/pay/showDiscountDialog").navigate()
        ToastUtils.show(context?.resources?.getString(R.string.gift_no_coins))
    }
    /**
     * Exactly one sub-panel is shown: the one whose key matches. The others are hidden and each
     * gets the listener again. The lucky button follows the box's `is_lucky` flag. The first gift
     * of the box is then selected at position 0. An empty or unknown box leads to
     * `selectGift(null, 0)`, which clears the selection.
     */
    open fun changeSubPanelAndTab(giftMode: String) {
        log.info(TAG, "changeSubPanelAndTab:: giftMode=$giftMode")
        curSubGiftMode = giftMode
        subGiftPanels?.forEach {
            if (it.key == curSubGiftMode) {
                it.value.show()
            } else {
                it.value.hide()
            }
            it.value.listener = subPanelListener
        }

        subGiftPanelTabs?.forEach {
            setTabSelect(it.value, curSubGiftMode == it.key)
        }
        val isSuperBox = giftBoxesData?.boxes?.find { it.id == giftMode }?.is_lucky ?: false
        if (isSuperBox) {
            luckyRecordBtn?.visibility = View.VISIBLE
        } else {
            luckyRecordBtn?.visibility = View.GONE
        }
        val defaultGift = giftBoxesData?.boxes?.find {
            it.id == giftMode
        }?.gifts?.firstOrNull()
        selectGift(defaultGift, 0)
    }
    /**
     * Despite the name, this loads the lucky progress bar for a lucky-type gift and hides it
     * otherwise.
     */
    private fun isShowLuckyTip() {
        if (selectedGift != null && selectedGift?.gift_type == Gift.getLuckyType()) {
            getProgressBarInfo()
        } else {
            showLuckyProgress(false)
        }
    }
    abstract override fun refreshProgressBar(gift: Gift?, progressBarInfo: GiftProgressBarResponse.ProgressBarInfo?)
    private fun initRecyclerView() {
        sendAmountAdapter = SendAmountAdapter(object : SendAmountAdapter.OnAmountChangeListener {
            override fun onAmountChanged(amount: Int) {
                // A change of amount only redraws the current sub-panel. The chosen amount is read
                // later from `selectedGift.count`.
                refreshSubPanelData(curSubGiftMode)
            }
        })
        sendAmountRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        sendAmountRecyclerView?.adapter = sendAmountAdapter
    }
    open fun refreshSubPanelData(giftMode: String?) {
        subGiftPanels?.get(giftMode)?.refreshData()
    }
    open fun showSubTab(giftMode: String?, visible: Boolean) {
        subGiftPanelTabs?.get(giftMode)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * The backpack mode picks the last box and any other mode picks the first; with no boxes the
     * mode falls back to CLASSIC. Other gifts' `isSelected` flags are not cleared here.
     */
    private fun initDefaultSelected(defaultMode: String?) {
        if (defaultMode == BagStyle.BACKPACK.value) {
            curSubGiftMode = giftBoxesData?.boxes?.lastOrNull()?.id ?: BagStyle.CLASSIC.value
            selectedGift = giftBoxesData?.boxes?.lastOrNull()?.gifts?.firstOrNull()
        } else {
            curSubGiftMode = giftBoxesData?.boxes?.firstOrNull()?.id ?: BagStyle.CLASSIC.value
            selectedGift = giftBoxesData?.boxes?.firstOrNull()?.gifts?.firstOrNull()
        }
        selectedGift?.isSelected = true
        // `default_num_index` is 1-based: an index of 2 reads the `num` of `batch_items[1]`, and
        // with no index `batch_items[0]` is read. Without `batch_items`, or with no `num` found,
        // the count is 1.
        selectedGift?.count = selectedGift?.let { gift ->
            gift.batch_items?.let {
                ListUtils.get(it, gift.default_num_index?.let {
                    it - 1
                } ?: 0)?.num
            }
        } ?: 1
        sendAmountAdapter?.setSelectedGift(selectedGift)
        isShowLuckyTip()
    }
    /**
     * Only the gift in the current mode's box with a matching id is marked selected. The count is
     * reset to its batch default, as in `initDefaultSelected`, so any amount picked earlier is
     * discarded. The resend button is hidden.
     */
    private fun selectGift(gift: Gift?, position: Int) {
        selectedGift = gift
        selectedPosition = position
        giftBoxesData?.boxes?.find { it.id == curSubGiftMode }?.gifts?.forEach {
            it.isSelected = gift != null && it.id == gift.id
        }
        refreshSubPanelData(curSubGiftMode)
        selectedGift?.count = selectedGift?.let {
            it.batch_items?.let {
                ListUtils.get(it, selectedGift?.default_num_index?.let {
                    it - 1
                } ?: 0)?.num
            }
        } ?: 1
        sendAmountAdapter?.setSelectedGift(selectedGift)
        isShowLuckyTip()
        showResendBtn(false)
    }
    /**
     * No gift is sent without a selection or when `sendEnable` returns false. The combo click is
     * hidden when the gift differs from the previous send.
     */
    private fun sendGift() {
        if (selectedGift == null) {
            return
        }

        if (sendEnable?.isEnabled(selectedGift) == false) {
            return
        }
        mGiftSendPresenter?.sendGift(context, selectedGift, selectedPosition, selectedGift?.count ?:1, subGiftPanels?.get(curSubGiftMode))
        if (lastSendGift != selectedGift) {
            resendBtn?.hideComboClick()
        }
        lastSendGift = selectedGift

        // A null member list counts as one receiver; otherwise only the selected members count.
        val receiverSize = targetMemberList?.let { list ->
            list.filter { it.isSelected }
                    .size
        } ?: 1
        val perSend = (selectedGift?.count ?: 1) * receiverSize
        // The backpack `have_count` here is still the pre-send value, since it is decremented
        // later by `refreshGiftBackpack`. With a count of 1 and 3 receivers, `perSend` is 3: a
        // `have_count` of 8 gives 5 ≥ 3, so resend shows, while 5 gives 2 < 3, so it hides.
        if (curSubGiftMode == BagStyle.BACKPACK.value && (selectedGift?.have_count ?: 0) - perSend < perSend) {
            showResendBtn(false)
        } else {
            showResendBtn(true)
        }
    }
    private var lastSendGift: Gift? = null
    /**
     * The text size shrinks as the number grows: 2,500,000 falls in the 1,000,000 band and gets
     * 12sp, 10,000,000 and above get 10sp, and smaller values get 14sp.
     */
    private fun setRoseCount() {
        log.info(TAG, "setRoseCount:: mCurrRoseCounts=$roseCounts")
        if (roseAmountView != null) {
            roseAmountView?.text = String.format("%s >", roseCounts.toString())
        }

        if (roseCounts >= 10000000L) {
            roseAmountView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        } else if (roseCounts >= 1000000L) {
            roseAmountView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        } else {
            roseAmountView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        }
    }

    abstract fun showResendBtn(isShow: Boolean)
    abstract fun showLuckyProgress(show: Boolean, gift: Gift? = null, progressBarInfo: GiftProgressBarResponse.ProgressBarInfo? = null)
    private fun setTabSelect(view: View, selected: Boolean) {
        val tab: GiftTabView? = view as? GiftTabView
        tab?.tabSelected(selected)
    }

    /**
     * The load callback appends a backpack box built from `package_gifts` and stores the response.
     * A null response leaves `giftBoxesData` null, so nothing is selected. On a later call the
     * sub-panel is shown at once from the old data, and again when the callback delivers.
     */
    private fun showGiftPanels(isFirst: Boolean) {

        mGiftPresenter?.showGiftPanel(sceneType?.value) {
            if (it != null) {
                it?.boxes?.add(GiftResponse.Box(BagStyle.BACKPACK.value, context?.getString(R.string.gift_backpack), false, true, it?.package_gifts))
            }
            giftBoxesData = it
            if (isFirst) {
                setSubGiftPanelsAndTabs(giftBoxesData?.boxes)
                setSubPanelStyle()
                initListeners()
                initDefaultSelected(mConfig.default_mode)
            }
            showSubPanel(curSubGiftMode)
        }

        if (!isFirst) {
            showSubPanel(curSubGiftMode)
        }
    }
    /**
     * Each call also records a panel-shown event, so a later refresh can record it twice.
     */
    private fun showSubPanel(giftMode: String) {
        changeSubPanelAndTab(giftMode)
        mGiftPresenter?.onShow(giftBoxesData)
        GiftTracker.trackShowGiftPanel(sceneType?.value, sceneId, curSubGiftMode)
    }
    /**
     * When unset, the panel type defaults to PARTY and the orientation to VERTICAL.
     */
    private fun setSubPanelStyle() {
        subGiftPanels?.values?.forEach {
            it.mPanelType = mConfig.panelType ?: RoomPage.PARTY
            it.mOrientation = mConfig.orientation ?: GiftSendCallback.Orientation.VERTICAL
        }
    }
    fun getProgressBarInfo() {
        // The mode string is passed as an Int, so modes that reach this point must be numeric. A
        // null response, or a `show` that is false or null, hides the bar.
        mGiftPresenter?.loadProgressBar(selectedGift?.id, curSubGiftMode.toInt()) {
            if (it?.gift_id == selectedGift?.id) { // 判断回调的giftID和当前选择的giftID一致时, 再刷入数据
                if (it != null && it?.show?: false) {
                    showLuckyProgress(true, selectedGift, it.progress_bar_info)
                } else {
                    showLuckyProgress(false)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCoin(event: EventRefreshCoin) {
        mGiftPresenter?.subscribeRoseCounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGiftBackpack(backpackEvent: EventRefreshGiftBackpack?) {
        backpackEvent?.msgContent?.send_gift?.let { params ->
            if (selectedGift?.id == params.gift_id) {
                selectedGift?.let { gift ->
                    val usedCount = (params.gift_count ?: 0) * (params.target_ids?.size ?: 1)
                    gift.have_count -= usedCount
                    val pkgGiftLists = giftBoxesData?.boxes?.find { it.id == BagStyle.BACKPACK.value }?.gifts
                            ?.sortedByDescending { it.have_count }?.toMutableList()
                    if ((selectedGift?.have_count
                                    ?: 0) < 1) {
                        refreshBackpack()
                    } else {
                        setSubPanelData(BagStyle.BACKPACK.value, pkgGiftLists)
                    }
                }
            }
        }
    }
}
