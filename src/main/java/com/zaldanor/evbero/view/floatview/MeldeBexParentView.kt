/*
 * Queues live-room overlay events (banners, enter-room bars, two lanes of gift entry bars, three
 * barrage lanes, gift fly-to-mic animations and face-gift effects) and shows each lane one item at
 * a time. Each public add method offers a bean to a ConcurrentLinkedDeque and posts a handler
 * message only when that deque was empty, so each lane has a single running chain. The main-looper
 * handler peeks the lane's head, loads its image, drops it and retries after 100 ms if the load
 * fails, and otherwise starts a child view's animation with a callback object built from this view
 * and the bean. Gift flights use shared state in msgFly, bmpFly, delayFly and intervalFly across
 * handleSendGiftMessage, addSendGiftMessage and two self-rescheduling messages. initView should
 * supply room info before events arrive, and destroyView drops every pending message.
 */
package com.zaldanor.evbero.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.evbero.binding.NorviTraFloatBinding
import app.evbero.live.EvbeRoHelper
import app.util.PathMath
import com.business.gift.common.bean.GiftEnterAnimBean
import com.business.gift.common.widget.GiftFloatSingleView
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyInfo
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.party.view.GiftFloatBarrageView
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedDeque
import app.util2.LocaleUtils
import processor.ProcessorProvider
import svga.SvgaPathResolver
import screen.ScreenUtils
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils
import app.util2.dpToPx as dipToPx
import app.util2.dpToPx as dpToPixels
import app.util2.dpToPx

//直播页面悬浮层父层
class MeldeBexParentView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Room info passed to child views and read by showAnimFly for mic slot positions. initView
     * ignores null, but handleSendGiftMessage overwrites it even with null.
     */
    private var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null
    /**
     * Inflated with attachToParent true, so the layout's children join this view during
     * construction; its containers are always reached through safe calls.
     */
    internal val mBinding = NorviTraFloatBinding.inflate(LayoutInflater.from(context), this, true)
    internal var onTopViewLiveListener: FloatLiveListener? = null
    /**
     * Gift message currently flying, or queued to fly next. Its giftCount drops by one per
     * launched flight and grows when merged sends arrive; null between gifts.
     */
    private var msgFly: NorviTraChatMsgBean? = null
    /**
     * Set only once the flying gift's icon has loaded. handleSendGiftMessage treats null here as
     * the gift still waiting for its bitmap and merges by count only.
     */
    private var bmpFly: Bitmap? = null
    /**
     * Reference view from getGiftView. Its window position is the start point when the sender
     * holds no mic slot, and its size offsets every start point.
     */
    private var ivGift: ImageView? = null
    /**
     * Extra flight time gathered from merged sends while a gift is flying. UPDATE_FLY_DURATION
     * spends it once by re-posting itself with this delay and resetting it to 0.
     */
    private var delayFly: Long = 0L
    /**
     * Id of the face gift whose effect is set on the video processor, 0 when none; switching to a
     * different id flushes the processor first.
     */
    private var faceGiftId = 0

    //浮层通告SVGA
    internal val floatBannerViewDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    //用户进入直播间
    internal val enterViewDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    //在线用户送礼物
    private val sendGiftDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    //进场动效
    internal val sendGiftV2Deque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    //进场动效v3
    internal val sendGiftV3Deque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    /**
     * Face gifts for the current user; the head stays in place while shown and FACE_GIFT_END
     * removes it.
     */
    private val faceGiftDeque = ConcurrentLinkedDeque<Gift>()
    /**
     * Continuous trace of the gift in the top entry lane. addEnterGiftMessage compares new sends
     * against it (and the bottom one) to add counts to a running bar instead of queueing a new
     * one.
     */
    internal var continuousTraceTop: String? = null
    internal var continuousTraceBottom: String? = null
    /**
     * Top and bottom lane views are rebuilt for every message, so these always point at the newest
     * bar of each lane.
     */
    internal var giftTop: GiftFloatSingleView? = null
    internal var giftBottom: GiftFloatSingleView? = null

    //弹幕进场动效
    internal val barrageTopDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()
    /**
     * Middle and bottom barrage lanes; addBarrage fills empty lanes first and then the shortest
     * one.
     */
    internal val barrageMiddleDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()
    internal val barrageBottomDeque = ConcurrentLinkedDeque<NorviTraChatMsgBean>()

    /**
     * Milliseconds between successive flights of the current gift: 200, 100 or 50 depending on
     * gift count (set in addSendGiftMessage). It is also the time per unit when flight duration is
     * extended.
     */
    private var intervalFly = 200L

    /**
     * Single dispatcher for every lane and timer, on the main looper, so queued work here runs on
     * the UI thread. Returning true marks each message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            //show float banner
            FLOAT_BANNER_MSG -> {
                // The deque is rechecked because a message can fire after its lane has drained.
                // The head is peeked, not polled, so it stays queued while on screen.
                if (floatBannerViewDeque.isNotEmpty()) {
                    // Clears the previous banner before the next one loads.
                    mBinding.floatBannerView?.removeAllViews()
                    val bean = floatBannerViewDeque.peek()
                    when {
                        // Wish banners play an SVGA once on partySvga, passing the icon URL with
                        // an image key, and add nothing to the banner container.
                        bean.small_mete_type == "wish_svga" -> {
                            ImageLoader.customLoad2(context, bean.icon_url) { bitmap ->
                                if (bitmap == null) {
                                    // A failed image load drops this bean and retries the lane
                                    // after 100 ms, so one bad URL cannot stall the queue.
                                    floatBannerViewDeque.poll()
                                    handlerMsg(FLOAT_BANNER_MSG, 100)
                                    return@customLoad2
                                }
                               mBinding.partySvga?.apply {
                                   this.visibility = View.VISIBLE
                                   this.setmLoops(1)
                                   showEffect(
                                       "party_wish_finish.svga",
                                       "img_2191",
                                       bean.icon_url,
                                       BannerSvgAnimListener(this@MeldeBexParentView)
                                   )
                               }
                            }
                        }
                        // 幸运礼物中奖|游戏中奖
                        bean.small_mete_type == "lucky_gift_award" || bean.small_mete_type == "game_reward" -> {
                            val child = LiveFloatingScreenWinView(context)
                            // A non-empty fish_icon wins; otherwise the bean's icon_url is loaded.
                            // For example, a game reward with an empty fish_icon shows icon_url.
                            val url =
                                if (StringUtils.isEmpty(bean.game?.fish_icon)) bean.icon_url else bean.game?.fish_icon
                            ImageLoader.customLoad2(context, url) { bitmap ->
                                if (bitmap == null) {
                                    floatBannerViewDeque.poll()
                                    handlerMsg(FLOAT_BANNER_MSG, 100)
                                    return@customLoad2
                                }
                                // Square container: screen width by screen width.
                                val params = LayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context))
                                child.startEnterAnimation(bean, bitmap, ScreenUtils.getScreenWidth(context), norviTraRoomInfoBean, BannerClickCallbackA(this@MeldeBexParentView, bean))
                                mBinding.floatBannerView?.addView(child, params)
                            }
                        }
                        bean.small_mete_type == "big_wealth_gift" -> {
                            val child = LiveFloatingBigGiftView(context)
                            ImageLoader.customLoad2(context, bean.icon_url) { bitmap ->
                                if (bitmap == null) {
                                    floatBannerViewDeque.poll()
                                    handlerMsg(FLOAT_BANNER_MSG, 100)
                                    return@customLoad2
                                }
                                // Big-wealth banners are 15 dp narrower than the screen and 66 dp
                                // tall; the same narrowed width goes to the enter animation.
                                val params = LayoutParams(ScreenUtils.getScreenWidth(context) - dpToPx(15), dpToPx(66))
                                child.startEnterAnimation(bean, bitmap, ScreenUtils.getScreenWidth(context) - dpToPixels(15), norviTraRoomInfoBean, BannerClickCallbackB(this@MeldeBexParentView, bean))
                                mBinding.floatBannerView?.addView(child, params)
                            }
                        }
                        bean.small_mete_type == "ranking_change" -> {
                            // 排行榜变化
                            val child = LiveFloatingRankingChangeView(context)
                            // Ranking banners load bg_url, not icon_url.
                            ImageLoader.customLoad2(context, bean.bg_url) { bitmap ->
                                if (bitmap == null) {
                                    floatBannerViewDeque.poll()
                                    handlerMsg(FLOAT_BANNER_MSG, 100)
                                    return@customLoad2
                                }
                                val params = LayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context))
                                child.startEnterAnimation(bean, bitmap, ScreenUtils.getScreenWidth(context), norviTraRoomInfoBean, BannerClickCallbackC(this@MeldeBexParentView, bean))
                                mBinding.floatBannerView?.addView(child, params)
                            }
                        }
                        else -> {
                            // Any other type, null included, uses the generic screen banner,
                            // loading bg_url at 52 dp height.
                            val child = LiveFloatingScreenView(context)
                            ImageLoader.customLoad2(context, bean.bg_url) { bitmap ->
                                if (bitmap == null) {
                                    floatBannerViewDeque.poll()
                                    handlerMsg(FLOAT_BANNER_MSG, 100)
                                    return@customLoad2
                                }
                                val params = LayoutParams(ScreenUtils.getScreenWidth(context), dpToPx(52))
                                child.startEnterAnimation(bean, bitmap, ScreenUtils.getScreenWidth(context), norviTraRoomInfoBean, BannerClickCallbackD(this@MeldeBexParentView, bean))
                                mBinding.floatBannerView?.addView(child, params)
                            }
                        }
                    }
                }
            }
            // end
            //show float enter room view
            FLOAT_ENTER_MSG -> {
                if (enterViewDeque.isNotEmpty()) {
                    mBinding.floatEnterView?.removeAllViews()
                    val bean = enterViewDeque.peek()
                    val child = MeldeBexEnterRoomView(context)
                    // addEnterRoomMessage only queues beans with an enter_bar static_url, so a URL
                    // is present here; the bar is animated across 243 dp.
                    ImageLoader.customLoad2(context, bean.sendMember?.enter_bar?.static_url) { bitmap ->
                        if (bitmap == null) {
                            enterViewDeque.poll()
                            handlerMsg(FLOAT_ENTER_MSG, 100)
                            return@customLoad2
                        }
                        child.startEnterAnimation(bean, bitmap, dpToPixels(243), norviTraRoomInfoBean, EnterViewCallback(this@MeldeBexParentView, bean))
                        mBinding.floatEnterView?.addView(child)
                    }
                }
            }
            // end
            //show float send gift view
            FLOAT_SEND_GIFT -> {
                if (sendGiftDeque.isNotEmpty()) {
                    mBinding.floatSendGiftMic?.removeAllViews()
                    val bean = sendGiftDeque.peek()
                    ImageLoader.customLoad2(context, bean.gift?.icon_url) { bitmap ->
                        if (bitmap == null) {
                            // Besides dropping the head, a failed load clears the flying message
                            // and leftover delay so the next gift starts from clean state.
                            sendGiftDeque.poll()
                            msgFly = null
                            delayFly = 0L
                            handlerMsg(FLOAT_SEND_GIFT, 100)
                            return@customLoad2
                        }
                        addSendGiftMessage(bean, bitmap)
                    }
                }
            }
            // end
            //show float send enter gift view
            FLOAT_ENTER_SEND_GIFT -> {
                if (sendGiftV2Deque.isNotEmpty()) {
                    mBinding.floatEnterGiftView?.removeAllViews()
                    val bean = sendGiftV2Deque.peek()
                    // A fresh bar view replaces giftTop before the load, so later merges reach the
                    // bar being built.
                    giftTop = GiftFloatSingleView(context)
                    ImageLoader.customLoad2(context, bean.gift?.icon_url) { bitmap ->
                        if (bitmap == null) {
                            sendGiftV2Deque.poll()
                            handlerMsg(FLOAT_ENTER_SEND_GIFT, 100)
                            return@customLoad2
                        }
                        val params = LayoutParams(dpToPx(243), dpToPx(54))
                        // Reassigned for beans that waited in the queue, so repeat sends with this
                        // trace are routed to this bar.
                        continuousTraceTop = bean.gift?.continuous_trace
                        giftTop?.startEnterAnimation(getGiftAnimBean(bean), bitmap, dpToPixels(243), TopGiftSendCallback(this@MeldeBexParentView, bean))
                        // The bar is detached from any earlier parent before adding; any exception
                        // from detaching or adding is swallowed.
                        try {
                            (giftTop?.parent as? ViewGroup)?.removeView(giftTop)
                            mBinding.floatEnterGiftView?.addView(giftTop, params)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // end
            //v3 show float send enter gift view
            FLOAT_ENTER_SEND_GIFT_V2 -> {
                if (sendGiftV3Deque.isNotEmpty()) {
                    // Bottom entry lane; mirrors the top lane using giftBottom and
                    // continuousTraceBottom.
                    mBinding.floatEnterGiftViewBottom?.removeAllViews()
                    val bean = sendGiftV3Deque.peek()
                    giftBottom = GiftFloatSingleView(context)
                    ImageLoader.customLoad2(context, bean.gift?.icon_url) { bitmap ->
                        if (bitmap == null) {
                            sendGiftV3Deque.poll()
                            handlerMsg(FLOAT_ENTER_SEND_GIFT_V2, 100)
                            return@customLoad2
                        }
                        val params = LayoutParams(dpToPx(243), dpToPx(54))
                        continuousTraceBottom = bean.gift?.continuous_trace
                        giftBottom?.startEnterAnimation(getGiftAnimBean(bean), bitmap, dpToPixels(243), BottomGiftSendCallback(this@MeldeBexParentView, bean))
                        try {
                            (giftBottom?.parent as? ViewGroup)?.removeView(giftBottom)
                            mBinding.floatEnterGiftViewBottom?.addView(giftBottom, params)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // v3 end
            // face gift
            FACE_GIFT -> {
                if (faceGiftDeque.isNotEmpty()) {
                    // Shows the head gift and schedules its end after the gift's
                    // destroy_face_delay, or 5000 ms when unset.
                    val gift = faceGiftDeque.peek()
                    showFaceGiftEffect(gift)
                    handleFaceGift(FACE_GIFT_END, gift.face?.destroy_face_delay ?: 5000L)
                } else {
                    // An empty queue ends the chain: flush the processor and reset faceGiftId.
                    destroyAllItem()
                }
            }
            FACE_GIFT_END -> {
                // Drops the finished gift and posts FACE_GIFT at once, so the chain runs until the
                // queue is empty.
                faceGiftDeque.poll()
                handleFaceGift(FACE_GIFT, 0L)
            }
            // 顶部弹幕
            FLOAT_BARRAGE_TOP -> {
                if (barrageTopDeque.isNotEmpty()) {
                    // Barrage lanes follow the banner pattern; the icon comes from
                    // getBarrageIconUrl by meta_type.
                    mBinding.floatBarrageTop?.removeAllViews()
                    val bean = barrageTopDeque.peek()
                    val child = GiftFloatBarrageView(context)
                    ImageLoader.customLoad2(context, getBarrageIconUrl(bean)) { bitmap ->
                        if (bitmap == null) {
                            barrageTopDeque.poll()
                            handlerMsg(FLOAT_BARRAGE_TOP, 100)
                            return@customLoad2
                        }
                        child.startEnterAnimation(bean, bitmap, TopBarrageCallback(this@MeldeBexParentView, bean))
                        try {
                            (child.parent as? ViewGroup)?.removeView(child)
                            mBinding.floatBarrageTop?.addView(child)
                        } catch (e: Exception) {
                        }
                    }
                }

            }
            // 中部弹幕
            FLOAT_BARRAGE_MIDDLE -> {
                if (barrageMiddleDeque.isNotEmpty()) {
                    mBinding.floatBarrageMiddle?.removeAllViews()
                    val bean = barrageMiddleDeque.peek()
                    val child = GiftFloatBarrageView(context)
                    ImageLoader.customLoad2(context, getBarrageIconUrl(bean)) { bitmap ->
                        if (bitmap == null) {
                            barrageMiddleDeque.poll()
                            handlerMsg(FLOAT_BARRAGE_MIDDLE, 100)
                            return@customLoad2
                        }
                        child.startEnterAnimation(bean, bitmap, MiddleBarrageCallback(this@MeldeBexParentView, bean))
                        try {
                            (child.parent as? ViewGroup)?.removeView(child)
                            mBinding.floatBarrageMiddle?.addView(child)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // 底部弹幕
            FLOAT_BARRAGE_BOTTOM -> {
                if (barrageBottomDeque.isNotEmpty()) {
                    mBinding.floatBarrageBottom?.removeAllViews()
                    val bean = barrageBottomDeque.peek()
                    val child = GiftFloatBarrageView(context)
                    ImageLoader.customLoad2(context, getBarrageIconUrl(bean)) { bitmap ->
                        if (bitmap == null) {
                            barrageBottomDeque.poll()
                            handlerMsg(FLOAT_BARRAGE_BOTTOM, 100)
                            return@customLoad2
                        }
                        child.startEnterAnimation(bean, bitmap, BottomBarrageCallback(this@MeldeBexParentView, bean))
                        try {
                            (child.parent as? ViewGroup)?.removeView(child)
                            mBinding.floatBarrageBottom?.addView(child)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // 飞行动画更新数量
            UPDATE_GIFT_COUNT -> {
                // Each tick launches one flight and decrements giftCount, then reschedules itself
                // while more than one remained. For example, giftCount 3 at interval 200 launches
                // at 0, 200 and 400 ms; the third tick sees 1 and stops. A count of 0 launches
                // nothing.
                val count: Int = msgFly?.giftCount ?: 0
                EvbeRoHelper.logger.i("NorviTraFloatView", "UPDATE_GIFT_COUNT :: $count")
                if (count > 0) {
                    showAnimFly(msgFly, bmpFly)
                    msgFly?.apply { this.giftCount = count - 1 }
                }
                if (count > 1) {
                    handlerMsg(UPDATE_GIFT_COUNT, intervalFly)
                }
            }
            // 飞行动画时长结束，处理下一个礼物
            UPDATE_FLY_DURATION -> {
                // With no extra delay pending, the current gift is finished: clear it, poll it and
                // load the next after 100 ms. Otherwise wait out delayFly once and zero it, so the
                // next firing ends the gift unless more merges arrive meanwhile.
                if (delayFly == 0L) {
                    msgFly = null
                    bmpFly = null
                    sendGiftDeque.poll()
                    handlerMsg(FLOAT_SEND_GIFT, 100)
                } else {
                    handlerMsg(UPDATE_FLY_DURATION, delayFly)
                    delayFly = 0L
                }
            }
        }
        true
    }

    interface FloatLiveListener {
        fun onMemberClick(member: Member)
        fun onEnterRoom(enterPage: Boolean, type: Int, info: Any?)
    }

    /**
     * Only beans with a live_room trigger navigation. The type code is 9 for lucky_gift_award and
     * 5 otherwise, and the PartyInfo carries the room ids with a fixed source and page.
     */
    internal fun bannerClick(bean: NorviTraChatMsgBean) {
        if (bean.live_room != null) {
            onTopViewLiveListener?.onEnterRoom(true, if (bean.small_mete_type == "lucky_gift_award") 9 else 5, PartyInfo().apply {
                this.live_id = bean.live_room?.live_id
                this.room_id = bean.live_room?.room_id
                this.mode = bean.live_room?.mode
                this.source = 3
                this.page = "floating_element"
            })
        }
    }

    /**
     * Flushes the video processor, if one is provided, and resets faceGiftId so the next face gift
     * is applied without another flush.
     */
    private fun destroyAllItem() {
        ProcessorProvider.getVideoProcessor()?.flush()
        faceGiftId = 0
    }

    /**
     * Builds the entry bar's data from the bean. giftCountDeque is the same deque object, so
     * counts that addEnterGiftMessage offers later to the bean are visible to the running bar.
     */
    private fun getGiftAnimBean(bean: NorviTraChatMsgBean): GiftEnterAnimBean = GiftEnterAnimBean().apply {
        this.gift = bean.gift
        this.acceptMember = bean.acceptMember
        this.sendMember = bean.sendMember
        this.giftCountDeque = bean.giftCountDeque
        this.liveMembers = bean.live_members
    }

    /**
     * Posts to the same handler as handlerMsg; face gift timing shares the handler's message
     * queue.
     */
    private fun handleFaceGift(type: Int, delay: Long) {
        mHandler.sendEmptyMessageDelayed(type, delay)
    }

    private fun setFaceGiftDeque(gift: Gift) {
        // Starts the face chain only when the queue was empty; otherwise the running chain reaches
        // this gift after the ones ahead of it.
        if (faceGiftDeque.isEmpty()) {
            faceGiftDeque.offer(gift)
            handleFaceGift(FACE_GIFT, 0L)
        } else faceGiftDeque.offer(gift)
    }

    private fun showFaceGiftEffect(gift: Gift) {
        // A different gift flushes the current effect; the same id repeated keeps it.
        if (faceGiftId != 0 && faceGiftId != gift.id) {
            destroyAllItem()
        }
        faceGiftId = gift.id
        // Looks for a per-gift bundle named by the gift id; a parameter is set only when a
        // non-empty path resolves.
        val path = SvgaPathResolver.resolvePath(CommonUtils2.getAppContext(), "svga_res/gift_id_${gift.id}.bundle")
        if (!path.isNullOrEmpty()) {
            ProcessorProvider.getVideoProcessor()?.setParameter(gift.id, path)
        }
    }

    /**
     * Delayed post used for retries here and by the lane callbacks built with this view.
     */
    internal fun handlerMsg(type: Int, delay: Long) {
        mHandler.sendEmptyMessageDelayed(type, delay)
    }

    private fun addSendGiftMessage(msgFly: NorviTraChatMsgBean, bmpFly: Bitmap) {
        this.msgFly = msgFly
        this.bmpFly = bmpFly
        // Gift count 100 and above gives 50 ms, 50 to 99 gives 100 ms, and anything else, null
        // included, gives 200 ms.
        intervalFly = when (msgFly.gift?.count) {
            in 100 until Int.MAX_VALUE -> 50
            in 50 until 100 -> 100
            else -> 200
        }.toLong()
        // The fly chain ends after 2100 ms plus one interval per unit. For example, giftCount 60
        // at 100 ms gives 8100 ms. giftCount can exceed gift.count here because sends merged
        // during the icon load were added to it.
        handlerMsg(UPDATE_FLY_DURATION, 2100 + intervalFly * (msgFly.giftCount ?: 1))
        handlerMsg(UPDATE_GIFT_COUNT, 0)
    }

    /**
     * Barrage icons: for normal and plane types, fish_icon, then the gift icon, then the game
     * icon, taking the first non-empty one; week-box types use the bean's icon_url; any other type
     * gets an empty string.
     */
    private fun getBarrageIconUrl(bean: NorviTraChatMsgBean?): String? {
        return when (bean?.meta_type) {
            "barrage_normal", "barrage_plane" -> {
                if (!StringUtils.isEmpty(bean.game?.fish_icon)) {
                    bean.game?.fish_icon
                } else if (!StringUtils.isEmpty(bean.gift?.icon_url)) {
                    bean.gift?.icon_url
                } else {
                    bean.game?.icon_url
                }
            }
            "barrage_week_box" -> {
                bean.icon_url
            }
            else -> {
                ""
            }
        }
    }

    fun initView(norviTraRoomInfoBean: NorviTraRoomInfoBean?) {
        // Null is ignored, so earlier room info is kept.
        if (norviTraRoomInfoBean == null) return
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
    }

    fun setOnFloatLiveListener(callback: FloatLiveListener) {
        onTopViewLiveListener = callback
    }

    // show float banner svga
    fun addBannerMessage(bean: NorviTraChatMsgBean?) {
        // A chain is started only for an empty queue; a non-empty queue already has one that will
        // reach this bean.
        if (bean == null) return
        if (floatBannerViewDeque.isEmpty()) {
            floatBannerViewDeque.offer(bean)
            mHandler.sendEmptyMessage(FLOAT_BANNER_MSG)
        } else floatBannerViewDeque.offer(bean)
    }

    // v3 show float enter gift
    fun addEnterGiftMessage(bean: NorviTraChatMsgBean?) {
        if (bean == null) return
        // A face gift sent to the current member is queued for its effect, and the bean still goes
        // on to the entry bar below.
        if (bean.acceptMember?.id == UserManager.getInstance().getCurrentMember().id && bean.gift?.face != null) {
            setFaceGiftDeque(bean.gift!!)
        }
        if (bean.gift?.continuous_trace != null) {
            // A send continuing the bar already shown in a lane is handed to that lane's updater
            // after 100 ms instead of being queued.
            if (bean.gift?.continuous_trace == continuousTraceTop) {
                ThreadUtils.postDelayed(100, TopGiftDurationUpdater(bean, this))
                return
            } else if (bean.gift?.continuous_trace == continuousTraceBottom) {
                ThreadUtils.postDelayed(100, BottomGiftDurationUpdater(bean, this))
                return
            }
            // A send continuing a queued bean adds its continuous_num to that bean's count deque
            // and is dropped.
            for (m in sendGiftV2Deque) {
                if (bean.gift?.continuous_trace == m.gift?.continuous_trace) {
                    bean.gift?.continuous_num?.toInt()?.let { m.giftCountDeque?.offer(it) }
                    return
                }
            }
            for (m in sendGiftV3Deque) {
                if (bean.gift?.continuous_trace == m.gift?.continuous_trace) {
                    bean.gift?.continuous_num?.toInt()?.let { m.giftCountDeque?.offer(it) }
                    return
                }
            }
        }
        // A new bean gets its own count deque seeded with its continuous_num.
        bean.giftCountDeque = ConcurrentLinkedDeque<Int>()
        bean.gift?.continuous_num?.toInt()?.let { bean.giftCountDeque?.offer(it) }
        // An empty lane is used first, top before bottom. Otherwise the shorter queue takes it,
        // ties going to the top: sizes 2 and 2 pick top, 3 and 2 pick bottom.
        if (sendGiftV2Deque.isEmpty()) {
            sendGiftV2Deque.offer(bean)
            continuousTraceTop = bean.gift?.continuous_trace
            mHandler.sendEmptyMessage(FLOAT_ENTER_SEND_GIFT)
        } else if (sendGiftV3Deque.isEmpty()) {
            sendGiftV3Deque.offer(bean)
            continuousTraceBottom = bean.gift?.continuous_trace
            mHandler.sendEmptyMessage(FLOAT_ENTER_SEND_GIFT_V2)
        } else {
            if (sendGiftV2Deque.size <= sendGiftV3Deque.size) {
                sendGiftV2Deque.offer(bean)
            } else {
                sendGiftV3Deque.offer(bean)
            }
        }
    }


    // show float enter room view
    fun addEnterRoomMessage(bean: NorviTraChatMsgBean?) {
        // Beans without an enter_bar static_url are ignored.
        if (bean == null || bean.sendMember?.enter_bar == null || bean.sendMember?.enter_bar?.static_url == null) return
        if (enterViewDeque.isEmpty()) {
            enterViewDeque.offer(bean)
            mHandler.sendEmptyMessage(FLOAT_ENTER_MSG)
        } else {
            // A member already queued, including the one on screen, is not queued again.
            var noRepeat = true
            for (m in enterViewDeque) {
                if (m.sendMember?.id == bean.sendMember?.id) noRepeat = false
            }
            if (noRepeat) {
                this.enterViewDeque.offer(bean)
            }
        }
    }

    // show send gift fly animation
    fun handleSendGiftMessage(norviTraRoomInfoBean: NorviTraRoomInfoBean?, msgFly: NorviTraChatMsgBean?) {
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
        if (msgFly == null) return
        // giftCount starts from the gift's count, or 1 when unset, and then works as the number of
        // flights still to launch.
        msgFly.giftCount = msgFly.gift?.count ?: 1
        if (msgFly.gift?.continuous_trace != null) {
            if (msgFly.gift?.continuous_trace == this.msgFly?.gift?.continuous_trace) {
                // The same gift is still loading its icon: only the count grows, and
                // addSendGiftMessage will size the flight time from the merged count.
                if (bmpFly == null) {
                    this.msgFly?.apply { this.giftCount?.toInt()?.let { this.giftCount = it + (msgFly.gift?.count ?: 1) } }
                    return
                }
                // Flight time grows by one interval per added unit. For example, at a 100 ms
                // interval, merging 10 more adds 1000 ms.
                this.delayFly += intervalFly * (msgFly.gift?.count ?: 1)
                this.msgFly?.apply {
                    this.giftCount?.toInt()?.let { count ->
                        this.giftCount = count + (msgFly.gift?.count ?: 1)
                        // The pending tick is removed before posting a new one so only one tick
                        // chain runs; this also restarts a chain that had already stopped at its
                        // last flight.
                        mHandler.removeMessages(UPDATE_GIFT_COUNT)
                        handlerMsg(UPDATE_GIFT_COUNT, 0)
                    }
                }
                EvbeRoHelper.logger.i("NorviTraFloatView", "handleSendGiftMessage :: delayFly=$delayFly count=${this.msgFly?.giftCount}")
                return
            }
            // A send continuing a queued gift adds its count to that entry instead of queueing a
            // new one.
            for (m in sendGiftDeque) {
                if (msgFly.gift?.continuous_trace == m.gift?.continuous_trace) {
                    m.giftCount?.toInt()?.let { m.giftCount = it + (msgFly.gift?.count ?: 1) }
                    return
                }
            }
        }
        if (sendGiftDeque.isEmpty()) {
            sendGiftDeque.offer(msgFly)
            // Set before the icon loads so that sends merged during the load match by trace and
            // take the count-only branch above.
            this.msgFly = msgFly
            mHandler.sendEmptyMessageDelayed(FLOAT_SEND_GIFT, 100)
        } else sendGiftDeque.offer(msgFly)
    }

    fun getGiftView(gift: ImageView?) {
        this.ivGift = gift
    }

    // destroy
    fun destroyView() {
        EvbeRoHelper.logger.i("NorviTraFloatView", "destroyView ::")
        // Drops every pending message of every lane, ending all chains; the deques and running
        // animations are left as they are.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun addBarrage(bean: NorviTraChatMsgBean?) {
        if (bean == null) return
        // Empty lanes fill top, middle, bottom in that order; the first fill starts the lane's
        // chain.
        if (barrageTopDeque.isEmpty()) {
            barrageTopDeque.offer(bean)
            mHandler.sendEmptyMessage(FLOAT_BARRAGE_TOP)
        } else if (barrageMiddleDeque.isEmpty()) {
            barrageMiddleDeque.offer(bean)
            mHandler.sendEmptyMessage(FLOAT_BARRAGE_MIDDLE)
        } else if (barrageBottomDeque.isEmpty()) {
            barrageBottomDeque.offer(bean)
            mHandler.sendEmptyMessage(FLOAT_BARRAGE_BOTTOM)
        } else {
            val size1 = barrageTopDeque.size
            val size2 = barrageMiddleDeque.size
            val size3 = barrageBottomDeque.size
            // When all lanes are busy, the smallest queue wins, ties going to top and then middle:
            // sizes 2, 1, 1 pick middle.
            val minSize = minOf(size1, minOf(size2, size3))
            when (minSize) {
                size1 -> barrageTopDeque.offer(bean)
                size2 -> barrageMiddleDeque.offer(bean)
                else -> barrageBottomDeque.offer(bean)
            }
        }
    }

    private fun showAnimFly(bean: NorviTraChatMsgBean?, bitmap: Bitmap?) {
        // Nothing flies until both the message and its icon bitmap exist.
        if (bean != null && bitmap != null) {
            val location = intArrayOf(0, 0)
            // The location stays 0, 0 when no reference view was given.
            ivGift?.getLocationInWindow(location)
            //get current position
            val isRtl = LocaleUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            var sendMicId = 0
            // 获取送礼物的位置
            norviTraRoomInfoBean?.live_members?.forEach {
                if (bean.sendMember?.member_id == it.member_id) {
                    sendMicId = it.mic_id
                }
            }
            // 获取多个接受礼物的位置
            var startX = 0
            var startY = 0
            var toX = 0
            var toY = 0
            // One image flies to each room member who is also in the message's recipient list.
            norviTraRoomInfoBean?.live_members?.forEach { s ->
                var isGift = false
                bean.live_members?.forEach { if (it.member_id == s.member_id) isGift = true }
                if (isGift) {
                    val screenWidth = ScreenUtils.getScreenWidth(context)
                    val left = dipToPx(10f)
                    val micTop = dipToPx(104f)
                    val micSize = dipToPx(58f)
                    // Mic slots form three columns and two rows. For example, with a 1080 px
                    // width, 20 dp as 60 px and left as 30 px, itemWidth is 340 and the column
                    // centres are 200, 540 and 880. In dp, the row centres fall at 188 and 356.
                    val itemWidth = (screenWidth - dipToPx(20f)) / 3
                    val rowHeight = dipToPx(168f)
                    val leftControl = itemWidth / 2
                    // 每列中心点
                    val leftCenterX = left + leftControl
                    val middleCenterX = left + itemWidth + leftControl
                    val rightCenterX = left + itemWidth * 2 + leftControl
                    // 每行中心点
                    val halfRowHeight = rowHeight / 2
                    val topRowCenterY = micTop + halfRowHeight
                    val bottomRowTop = micTop + rowHeight
                    val bottomRowCenterY = halfRowHeight + bottomRowTop
                    val controlY: Int
                    // Start point per sender slot: the slot centre minus half the reference view's
                    // width on both axes. Slots 1 and 4 sit in the left column, or the right one
                    // in RTL layouts, and slots 3 and 6 are mirrored the other way.
                    when (sendMicId) {
                        // 开始位置
                        1 -> {
                            startX = (if (isRtl) rightCenterX else leftCenterX) - (ivGift?.width ?: 0) / 2
                            startY = topRowCenterY - (ivGift?.width ?: 0) / 2
                            // Top-row senders curve down to 70 dp below the bottom row's top;
                            // bottom-row and off-mic senders use half the screen height plus 160
                            // dp.
                            controlY = bottomRowTop + dipToPx(70f)
                        }
                        2 -> {
                            startX = middleCenterX - (ivGift?.width ?: 0) / 2
                            startY = topRowCenterY - (ivGift?.width ?: 0) / 2
                            controlY = bottomRowTop + dipToPx(70f)
                        }
                        3 -> {
                            startX = (if (isRtl) leftCenterX else rightCenterX) - (ivGift?.width ?: 0) / 2
                            startY = topRowCenterY - (ivGift?.width ?: 0) / 2
                            controlY = bottomRowTop + dipToPx(70f)
                        }
                        4 -> {
                            startX = (if (isRtl) rightCenterX else leftCenterX) - (ivGift?.width ?: 0) / 2
                            startY = bottomRowCenterY - (ivGift?.width ?: 0) / 2
                            controlY = ScreenUtils.getScreenHeight(context) / 2 + dipToPx(160f)
                        }
                        5 -> {
                            startX = middleCenterX - (ivGift?.width ?: 0) / 2
                            startY = bottomRowCenterY - (ivGift?.width ?: 0) / 2
                            controlY = ScreenUtils.getScreenHeight(context) / 2 + dipToPx(160f)
                        }
                        6 -> {
                            startX = (if (isRtl) leftCenterX else rightCenterX) - (ivGift?.width ?: 0) / 2
                            startY = bottomRowCenterY - (ivGift?.width ?: 0) / 2
                            controlY = ScreenUtils.getScreenHeight(context) / 2 + dipToPx(160f)
                        }
                        else -> {
                            // A window x at or past the screen width has one screen width
                            // subtracted. For example, x 1500 on a 1080 px screen becomes 420
                            // before the centring offsets.
                            startX = if (screenWidth <= location[0]) {
                                location[0] - (ivGift?.width ?: 0) / 2 + dipToPx(10f) - screenWidth // view 中心点
                            } else {
                                location[0] - (ivGift?.width ?: 0) / 2 + dipToPx(10f) // view 中心点
                            }
                            startY = location[1] - (ivGift?.height ?: 0) / 2 + dipToPx(10f) // view 中心点
                            controlY = dipToPx(160f) + ScreenUtils.getScreenHeight(context) / 2
                        }
                    }
                    // 接受礼物的位置
                    val controlX: Int
                    // End point per recipient slot. Middle-column recipients use the screen centre
                    // as control x. Side columns shift the centre by 25 dp for off-mic senders or
                    // by half a column for seated ones, toward the opposite side from the
                    // recipient. An unknown slot flies to 0, 0.
                    when (s.mic_id) {
                        1 -> {
                            toX = if (isRtl) rightCenterX else leftCenterX
                            val center = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            controlX = if (sendMicId == 0) {
                                center + dpToPx(25f)
                            } else {
                                center - leftControl
                            }
                            toY = topRowCenterY
                        }
                        2 -> {
                            toX = middleCenterX
                            controlX = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            toY = topRowCenterY
                        }
                        3 -> {
                            toX = if (isRtl) leftCenterX else rightCenterX
                            val center = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            controlX = if (sendMicId == 0) {
                                center - dpToPx(25f)
                            } else {
                                center + leftControl
                            }
                            toY = topRowCenterY
                        }
                        4 -> {
                            toX = if (isRtl) rightCenterX else leftCenterX
                            val center = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            controlX = if (sendMicId == 0) {
                                center + dpToPx(25f)
                            } else {
                                center - leftControl
                            }
                            toY = bottomRowCenterY
                        }
                        5 -> {
                            toX = middleCenterX
                            controlX = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            toY = bottomRowCenterY
                        }
                        6 -> {
                            toX = if (isRtl) leftCenterX else rightCenterX
                            val center = ScreenUtils.getScreenWidth(context) / 2 // 居中
                            controlX = if (sendMicId == 0) {
                                center - dpToPx(25f)
                            } else {
                                center + leftControl
                            }
                            toY = bottomRowCenterY
                        }
                        else -> {
                            controlX = 0
                            toX = 0
                            toY = 0
                        }
                    }
                    // x and y place the top-left corner of the micSize square, so the target
                    // centre is shifted by half its size.
                    toX -= micSize / 2
                    toY -= micSize / 2
                    // create view
                    val imageView = ImageView(context)
                    imageView.setImageBitmap(bitmap)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Images stack in the send-gift container; each removes itself when its
                    // animation ends.
                    mBinding.floatSendGiftMic?.addView(imageView, LayoutParams(micSize, micSize))
                    // Off-mic senders start smaller (0.1) than seated ones (0.3); both grow to 1.2
                    // over 800 ms.
                    val obX = ObjectAnimator.ofFloat(imageView, "scaleX", (if(sendMicId == 0) 0.1f else 0.3f), 1.2f)
                    val obY = ObjectAnimator.ofFloat(imageView, "scaleY", (if(sendMicId == 0) 0.1f else 0.3f), 1.2f)
                    obX.duration = 800L
                    obY.duration = 800L
                    // Both Bezier control points are the same value, computed from the start and
                    // control coordinates.
                    val bezierEvaluator = PathMath.BezierEvaluator(
                        PathMath.midpoint(startX.toFloat(), controlX.toFloat(), startY.toFloat(), controlY.toFloat()),
                        PathMath.midpoint(startX.toFloat(), controlX.toFloat(), startY.toFloat(), controlY.toFloat()))
                    val startPoint = PointF(startX.toFloat(), startY.toFloat())
                    val endPoint = PointF(toX.toFloat(), toY.toFloat())
                    // alpha animator
                    val tran = ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.1f)
                    tran.duration = 300L
                    // 抛物线
                    val valueAnim = ValueAnimator.ofObject(bezierEvaluator, startPoint, endPoint)
                    valueAnim.interpolator = AccelerateDecelerateInterpolator()
                    valueAnim.duration = 800L
                    valueAnim.addUpdateListener { valueAnimator ->
                        val pointF = valueAnimator.animatedValue as PointF
                        imageView?.x = pointF.x
                        imageView?.y = pointF.y
                    }
                    valueAnim.setTarget(imageView)
                    // Scale and path run together for 800 ms; the 300 ms fade starts 1800 ms in,
                    // so each flight ends near 2100 ms, the base time used in addSendGiftMessage.
                    AnimatorSet().apply {
                        this.setTarget(imageView)
                        this.play(obX)
                        this.play(obY)
                        this.play(valueAnim)
                        this.play(tran).after(1800)
                        this.start()
                        this.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                                // EMPTY
                            }
                            override fun onAnimationEnd(animation: Animator) {
                                mBinding.floatSendGiftMic?.removeView(imageView)
                            }
                            override fun onAnimationCancel(animation: Animator) {
                                // EMPTY
                            }
                            override fun onAnimationStart(animation: Animator) {
                                // EMPTY
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Message codes share one handler, so every what value dispatched in it must be distinct.
     */
    companion object {
        const val CLICK = 1
        const val END = 2
        const val FACE_GIFT = 10006
        const val FACE_GIFT_END = 10007
        const val FLOAT_BANNER_MSG = 10001
        const val FLOAT_BARRAGE_BOTTOM = 100010
        const val FLOAT_BARRAGE_MIDDLE = 10009
        const val FLOAT_BARRAGE_TOP = 10008
        const val FLOAT_ENTER_MSG = 10002
        const val FLOAT_ENTER_SEND_GIFT = 10004
        const val FLOAT_ENTER_SEND_GIFT_V2 = 10005
        const val FLOAT_SEND_GIFT = 10003
        const val TAG = "NorviTraFloatView"
        const val UPDATE_FLY_DURATION = 10011
        const val UPDATE_GIFT_COUNT = 10012
    }
}
