/*
 * Queues gift entrance banners and face-effect gifts and plays them in turn through a main-looper
 * Handler. Two public deques feed two banner lanes: a message peeks the head and loads its icon.
 * It then either starts a GiftFloatSingleView animation or, when the bitmap is null, polls the
 * head and moves on after 100 ms; the end callbacks poll the head and post the next message. Face
 * gifts run as a FACE_GIFT/FACE_GIFT_END loop that applies an effect through the video processor,
 * holds it for the gift's delay, and flushes the processor once the deque empties. Detaching
 * clears every pending message.
 */
package com.live.api.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.business.gift.common.bean.GiftEnterAnimBean
import com.business.gift.common.widget.GiftFloatSingleView
import com.core.common.bean.gift.Gift
import app.common.util.CommonUtils2
import app.live.binding.GiftFloatViewBinding
import app.util2.dpToPx as dpNumberToPx
import app.util2.dpToPx
import app.imageload.ImageLoader
import svga.SvgaPathResolver
import processor.ProcessorProvider
import user.UserManager
import java.util.concurrent.ConcurrentLinkedDeque

class MeldeBexGiftView : ConstraintLayout {

    private var mBinding: GiftFloatViewBinding? = null
    private lateinit var mHandler: Handler

    /**
     * Public so the end callbacks can poll; the head stays queued while it animates and is removed
     * only when its animation ends or its icon fails to load.
     */
    public val sendGiftV2Deque = ConcurrentLinkedDeque<GiftEnterAnimBean>()
    public val sendGiftV3Deque = ConcurrentLinkedDeque<GiftEnterAnimBean>()
    private val faceGiftDeque = ConcurrentLinkedDeque<Gift>()
    /**
     * Id of the gift whose face effect was last applied; 0 means none is active.
     */
    private var faceGiftId = 0

    companion object {
        const val TAG = "NorviTraFloatView"
        const val FLOAT_ENTER_SEND_GIFT = 10004 //入场景点赠送礼物
        const val FLOAT_ENTER_SEND_GIFT_V2 = 10005 //入场景点赠送礼物新的

        const val FACE_GIFT = 10006      //是否运行下一个face礼物

        const val FACE_GIFT_END = 10007
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        mBinding = GiftFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

        mHandler = Handler(Looper.getMainLooper()) {
            when (it.what) {
                FLOAT_ENTER_SEND_GIFT -> {
                    if (sendGiftV2Deque.isNotEmpty()) {
                        // Each lane shows one banner at a time, so the previous view is removed
                        // before the next is added.
                        mBinding?.floatEnterGiftView?.removeAllViews()
                        val bean = sendGiftV2Deque.peek()

                        val pagView = GiftFloatSingleView(context)
                        val params = LayoutParams(dpNumberToPx(243), dpNumberToPx(54))
                        ImageLoader.customLoad2(
                            context,
                            bean.gift?.icon_url,
                        ) { bitmap ->
                            if (bitmap == null) {
                                sendGiftV2Deque.poll()
                                handlerMsg(FLOAT_ENTER_SEND_GIFT, 100)
                            } else {
                                // A fresh bean copies only the gift and both members, so other
                                // fields of the queued bean are not passed to the animation.
                                val newBean = GiftEnterAnimBean()
                                newBean.gift = bean.gift
                                newBean.acceptMember = bean.acceptMember
                                newBean.sendMember = bean.sendMember
                                pagView.startEnterAnimation(
                                    newBean,
                                    bitmap,
                                    dpToPx(243),
                                    EnterV2AnimationEndCallback(this)
                                )
                                mBinding?.floatEnterGiftView?.addView(pagView, params)
                            }
                        }
                    }
                }

                FLOAT_ENTER_SEND_GIFT_V2 -> {
                    if (sendGiftV3Deque.isNotEmpty()) {
                        mBinding?.floatEnterGiftViewBottom?.removeAllViews()
                        val bean = sendGiftV3Deque.peek()

                        val pagView = GiftFloatSingleView(context)
                        val params = LayoutParams(dpNumberToPx(243), dpNumberToPx(54))
                        ImageLoader.customLoad2(
                            context,
                            bean.gift?.icon_url,
                        ) { bitmap ->
                            if (bitmap == null) {
                                sendGiftV3Deque.poll()
                                handlerMsg(FLOAT_ENTER_SEND_GIFT_V2, 100)
                            } else {
                                val newBean = GiftEnterAnimBean()
                                newBean.gift = bean.gift
                                newBean.acceptMember = bean.acceptMember
                                newBean.sendMember = bean.sendMember
                                pagView.startEnterAnimation(
                                    newBean,
                                    bitmap,
                                    dpToPx(243),
                                    EnterV3AnimationEndCallback(this)
                                )
                                mBinding?.floatEnterGiftViewBottom?.addView(pagView, params)
                            }
                        }
                    }
                }

                FACE_GIFT -> {
                    if (faceGiftDeque.isNotEmpty()) {
                        val gift = faceGiftDeque.peek()
                        showFaceGiftEffect(gift)
                        // Without a per-gift delay, the effect stays 5000 ms before FACE_GIFT_END
                        // removes it and asks for the next gift.
                        handleFaceGift(FACE_GIFT_END, gift.face?.destroy_face_delay ?: 5000L)
                    } else {
                        // An empty deque ends the loop: the processor is flushed and faceGiftId is
                        // reset, and nothing is posted until setFaceGiftDeque starts the loop
                        // again.
                        destroyAllItem()
                    }
                }

                FACE_GIFT_END -> {
                    faceGiftDeque.poll()
                    handleFaceGift(FACE_GIFT, 0)
                }
            }
            true
        }
    }


    private fun destroyAllItem() {
        ProcessorProvider.getVideoProcessor()?.flush()
        faceGiftId = 0
    }

    private fun handleFaceGift(what: Int, delayMillis: Long) {
        mHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun handlerMsg(what: Int, delayMillis: Long) {
        mHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    private fun setFaceGiftDeque(giftDto: Gift) {
        // The loop is started only when idle, meaning an empty deque and no pending FACE_GIFT.
        // Otherwise the gift is just appended, since the showing gift stays at the head until
        // FACE_GIFT_END polls it.
        if (faceGiftDeque.isEmpty() && !mHandler.hasMessages(FACE_GIFT)) {
            faceGiftDeque.offer(giftDto)
            handleFaceGift(FACE_GIFT, 0)
        } else {
            faceGiftDeque.offer(giftDto)
        }
    }

    // 人脸结合礼物效果展示
    private fun showFaceGiftEffect(gift: Gift) {
        // Switching to a different id flushes the previous effect first, while a repeated id keeps
        // it; for example, two id 7 gifts in a row flush nothing between them.
        if (faceGiftId != 0 && faceGiftId != gift.id) {
            destroyAllItem()
        }

        faceGiftId = gift.id

        val faceModuleCommon =
            SvgaPathResolver.resolve(
                CommonUtils2.appContext,
                "svga_res/gift_id_${gift.id}.bundle"
            )
        // With no bundle for this id nothing is applied, but the loop still waits the delay before
        // moving on.
        if (faceModuleCommon.isNullOrEmpty())
            return

        ProcessorProvider.getVideoProcessor()?.setParameter(
            gift.id,
            faceModuleCommon
        )

    }

    fun addEnterGiftMessage(bean: GiftEnterAnimBean?) {
        bean?.apply {
            // 面部礼物
            if (acceptMember?.id == UserManager.instance.user.id) {
                gift?.let {
                    if (it.face != null) {
                        setFaceGiftDeque(it)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (faceGiftDeque.isNotEmpty() && !mHandler.hasMessages(FACE_GIFT) &&
            !mHandler.hasMessages(FACE_GIFT_END)
        ) {
            handleFaceGift(FACE_GIFT, 0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Banner lanes are not restarted on reattach, although their deques keep their contents.
        mHandler.removeCallbacksAndMessages(null)
    }

}
