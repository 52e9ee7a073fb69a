/*
 * Shows one floating gift banner: it slides in from the left, plays a flash effect, pops the combo
 * count, and after a quiet period drops and fades out. startEnterAnimation binds the sender, gift
 * and receivers, starts the slide-in and arms the hide timer, while updateAnimDuration queues
 * higher combo counts into a deque shared with the caller. Counting and hiding both run as
 * messages on a main-looper Handler. Each count message shows the deque head, and when its pop
 * ends CountAnimatorListener polls that head and schedules the next message. Hiding sets hasEnd,
 * and HideAnimatorListener then clears the deque and reports END.
 */
package com.business.gift.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.util.ImageSpanHelper
import app.common.util.appContext
import com.business.gift.common.R
import com.business.gift.common.bean.GiftEnterAnimBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import databinding.GiftFloatSingleViewBinding
import app.util2.dpToPx
import gift.common.logger
import app.imageload.ImageLoader
import threading.ThreadUtils
import java.util.concurrent.ConcurrentLinkedDeque

class GiftFloatSingleView : RelativeLayout{

    val mBinding: GiftFloatSingleViewBinding = GiftFloatSingleViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mGift: Gift? = null
    private var liveMembers: ArrayList<Member>? = null
    var callback:((type:Int)->Unit)? = null
    /**
     * Pending combo counts, taken from the GiftEnterAnimBean instance and so shared with whoever
     * else holds it; the head stays queued until its pop animation ends.
     */
    var giftCountDeque:ConcurrentLinkedDeque<Int>? = null
    /**
     * Highest count accepted so far; updateAnimDuration ignores any count not above it.
     */
    private var mCount:Int = 0
    private var lastSetTextTime = 0L
    /**
     * Last count pop; while it is started, new count messages are dropped because its end listener
     * schedules the next one.
     */
    private var countAnimSet: AnimatorSet? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    
    companion object {

        const val COUNT_ANIM_DURATION = 300L  //数字动画时长

        const val END = 2 //动画结束回调

        const val CLICK = 1 //点击回调

        const val UPDATE_ANIM_DURATION = 3 //最终隐藏动画

        const val UPDATE_GIFT_COUNT = 4 //不断更新礼物数量

        const val TAG = "GiftFloatSingleView"
    }


    /**
     * Once true, updateAnimDuration queues no more counts.
     */
    private var hasEnd = false
    
    private lateinit var mHandler: Handler

    init {
        // The main looper runs animations and view updates on the UI thread whatever thread posts;
        // returning true marks each message handled.
        mHandler = Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                //最终隐藏动画
                UPDATE_ANIM_DURATION -> {
                    hasEnd = true
                    val translate =
                        ObjectAnimator.ofFloat(mBinding?.rootLayout, "translationY", 0f, dpToPx(15).toFloat())
                            .setDuration(300)
                    val alpha = ObjectAnimator.ofFloat(mBinding?.rootLayout, "alpha", 1f,0f )
                        .setDuration(300)
                    alpha.setInterpolator(DecelerateInterpolator())
                    val set = AnimatorSet()
                    // Two separate play calls with no ordering, so the 15 dp drop and the fade
                    // both run together over 300 ms.
                    set.play(translate)
                    set.play(alpha)
                    set.start()
                    set.addListener(HideAnimatorListener(this))
                }

                //更新动画
                UPDATE_GIFT_COUNT -> {
                    val deque = giftCountDeque
                    // Skipping while a pop runs loses no count, since CountAnimatorListener posts
                    // the next message when that pop ends.
                    if (deque == null || deque.isEmpty() || countAnimSet?.isStarted == true) {
                        return@Handler true
                    }
                    // peek rather than poll keeps the deque non-empty during the pop, so
                    // setGiftCountDeque does not start a second message chain.
                    val first = giftCountDeque?.peek()
                    showMessage(first ?: 1)
                    mBinding?.tvGift?.text = "x$first"
                    val scaleX1 =
                        ObjectAnimator.ofFloat(mBinding?.tvGift, "scaleX", 0.4f, 1.6f, 1f)
                            .setDuration(COUNT_ANIM_DURATION)
                    val scaleY1 =
                        ObjectAnimator.ofFloat(mBinding?.tvGift, "scaleY", 0.4f, 1.6f, 1f)
                            .setDuration(COUNT_ANIM_DURATION)
                    val set = AnimatorSet()
                    set.play(scaleX1)
                    set.play(scaleY1)
                    countAnimSet = set
                    set.start()
                    set.addListener(CountAnimatorListener(this))
                    // Each shown count pushes the hide back, so the banner stays until 2.5 s after
                    // the last count.
                    handleAnimDuration(2500)
                }
            }
            true
        }
    }

    /**
     * Removing the pending message first makes this a restartable timer where only the latest
     * delay counts.
     */
    private fun handleAnimDuration(time: Long) {
        mHandler.removeMessages(UPDATE_ANIM_DURATION)
        mHandler.sendEmptyMessageDelayed(UPDATE_ANIM_DURATION, time)
    }

    /**
     * 更新礼物连击数量
     */
    fun handlerGiftCount(time: Long) {
        mHandler.sendEmptyMessageDelayed(UPDATE_GIFT_COUNT, time)
    }

    /**
     * 连击礼物数据
     * @param count Int
     */
    private fun setGiftCountDeque(count: Int) {
        val deque = giftCountDeque
        //第一次添加数据则开始更新礼物数字
        if (deque != null && deque.isEmpty()) {
            deque.offer(count)
            handlerGiftCount(0)
        } else
            deque?.offer(count)
    }

    private fun showMessage(count: Int) {
        // Text is rebuilt at most once per 2 s; counts arriving at 0 ms and 1500 ms update it only
        // once.
        if(System.currentTimeMillis() - lastSetTextTime  < 2000){
           return
        }
        lastSetTextTime = System.currentTimeMillis()
        val builder = SpannableStringBuilder()
        builder.append(appContext.getString(R.string.common_sent))
        builder.append(" ")
        val list = liveMembers
        if (list != null) {
            for ((index: Int, i: Member) in list.withIndex()) {
                val username = i.nickname
                if (username != null) {
                    builder.append(" ")
                    // A 10-character name shows its first 8 characters plus "...".
                    if(username.length>8){
                        val sub = username.substring(0, 8)
                        builder.append("$sub...")
                    }else{
                        builder.append(username)
                    }

                    if(index!=list.size-1) {
                        builder.append(",")
                    }
                }
            }
        }
        builder.append("(")
       val iconSpannable = ImageSpanHelper.createIconSpannable(
            appContext,
            R.drawable.common_icon_diamond_42,
            10,
           10,
        )
        builder.append(iconSpannable)
        // Unit price times count, with 1 as the price when gift or price is missing; price 20 and
        // count 5 show 100.
        builder.append(((mGift?.price?:1)*count).toString())
        builder.append(")")

       // Lets any clickable spans in the message receive taps.
       val movementMethod =  LinkMovementMethod.getInstance()
        mBinding?.tvMessage?.setMovementMethod(movementMethod)
        mBinding?.tvMessage?.setText(builder, TextView.BufferType.SPANNABLE)


    }


    /**
     * 入场动画
     */
    fun startEnterAnimation(
        msgBean: GiftEnterAnimBean,
        bitMap: Bitmap,
        width: Int,
        end: (Int)->Unit
    ) {

        this.callback = end
        giftCountDeque = msgBean.giftCountDeque
        liveMembers = msgBean.liveMembers
        mGift = msgBean.gift
        visibility = VISIBLE
        mBinding?.rootLayout?.visibility = VISIBLE
        ImageLoader.loadImage(
            mBinding?.avatar,
            msgBean.sendMember?.avatar,
            R.drawable.uikit_user_upload_avatar,
        )
        mBinding?.svgaView?.visibility = VISIBLE
        mBinding?.giftImage?.setImageBitmap(bitMap)
        mBinding?.tvNickname?.text = msgBean.sendMember?.nickname
        //聚合展示
        val continuous_num = msgBean.gift?.continuous_num
        val value = continuous_num ?: 1
        // Also under the 2 s throttle, so a view reused within 2 s keeps its earlier message.
        showMessage(value)

        mBinding?.svgaView?.setmLoops(-1)
        mBinding?.svgaView?.showEffectTo("gift_flash_bar.svga", null, null, null)

        val rank = msgBean.sendMember?.audience_list_rank ?: 0
        // A top-three rank takes priority over the lucky-gift type; a missing rank becomes 0 and
        // falls through.
        if (rank in 1..3) {
            //榜单前三
            mBinding?.background?.setBackgroundResource(R.drawable.gift_live_enter_gift_week)
        } else if (msgBean.gift?.gift_type == 8) {
            //幸运礼物
            mBinding?.background?.setBackgroundResource(R.drawable.gift_live_enter_gift_lucly)
        } else {
            mBinding?.background?.setBackgroundResource(R.drawable.gift_live_enter_gift_normal)
        }

        val overshootInterpolator = OvershootInterpolator(1.2f)

        // Slides from one full width off the left to 8 px in 500 ms, overshooting slightly with
        // tension 1.2.
        val translate1 =
            ObjectAnimator.ofFloat(mBinding?.rootLayout, "translationX", -width.toFloat(), 8f).setDuration(500)
        translate1.interpolator = overshootInterpolator
        val animRoot1 = AnimatorSet()
        animRoot1.play(translate1)
        animRoot1.start()



        mBinding?.avatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                callback?.invoke(CLICK)
            }
        })

        // Only a gift with continuous_num starts the count chain, 500 ms later to match the
        // slide-in; if the deque is still empty then, nothing pops until a count is queued.
        msgBean.gift?.continuous_num?.let {
            mCount = it.toInt()
            //开始第一个数字动画
            ThreadUtils.runDelayed(500) { handlerGiftCount(0) }
        }
        // Hides after 3 s unless a shown count resets the timer to 2.5 s.
        handleAnimDuration(3000)
    }


    /**
     * 外部动态更新动画
     */
    fun updateAnimDuration(count: Int) {
        // Counts must rise strictly: with mCount at 5, a count of 3 or 5 is ignored and 6 is
        // queued.
        if (mCount < count && !hasEnd) {
            mCount = count
            this.setGiftCountDeque(count)
            logger.i(TAG, "updateAnimDuration :: count=$count")
        }
    }

}
