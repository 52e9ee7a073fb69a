/*
 * Shows gift sends as banners that slide into roseWrapper, with at most MAX_SHOW_COUNTS on screen
 * and the rest held in two index-aligned wait lists. Each banner view carries its
 * EffectGiftSameBean as its tag, and every later step reads the bean back from that tag. A new
 * send equal to an on-screen or waiting bean is merged into it: its count is added and its gift is
 * appended to cacheQueue, so no second banner is created. A banner runs through a slide-in, then a
 * chain of count hold animations that drains cacheQueue, then a delayed runnable that removes it,
 * frees its slot and slides in the head of the wait lists. High-price sends also get an SVGA
 * background and, past count and price thresholds, a full-screen flash view that is reported to
 * FlashEffectListener.
 */
package com.business.gift.effect.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.children
import app.gift.binding2.RoseEffectBinding
import binding.RoseItemBinding
import app.imageload.ImageLoader
import com.business.gift.common.bean.EffectGiftSameBean
import com.business.gift.effect.R
import com.core.common.bean.gift.GiftSend
import com.core.common.utils.GiftNumberToImageUtils
import com.core.uikit.view.effect.EffectView
import com.core.uikit.view.effect.IEffectView
import gift.member3.GiftMemberRepository
import logging.LoggerProvider
import v4.StringUtils

class GiftEffectRoseView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defaultStyleAttr: Int = 0): GiftBaseEffect(context, attrs, defaultStyleAttr) {
    val TAG = GiftEffectRoseView::class.java.simpleName
    private var _binding: RoseEffectBinding? = null
    /**
     * Asynchronous member lookup that fills in sender and receiver names when the bean lacks them.
     */
    private val mRepository = GiftMemberRepository

    private val MAX_SHOW_COUNTS = 4   //玫瑰最大同屏数量

    private var currShowRoseCount = 0   //当前正在展示的玫瑰动画
    /**
     * waitRoseMsgs and waitRoseView are parallel queues: index i of one is a bean and index i of
     * the other is its pre-inflated banner. Every add and removal must touch both lists at the
     * same index.
     */
    private val waitRoseMsgs: MutableList<EffectGiftSameBean> = ArrayList()
    private val waitRoseView: MutableList<View?> = ArrayList()

    /**
     * Set by setData. It stays null when the data is not an EffectGiftSameBean, and then
     * showEffect does nothing.
     */
    private var mGiftData: EffectGiftSameBean? = null

    //闪屏效果
    private var flashListener: FlashEffectListener? = null

    /**
     * Told when a flash EffectView is added to roseWrapper, and when the banner whose bean holds
     * that view is dismissed.
     */
    interface FlashEffectListener {
        fun onEffectAdded(view: IEffectView?)
        fun onEffectRemoved(view: IEffectView?)
    }

    init {
        // Attaches the container layout to this view, so the non-null assertion in getBinding
        // holds from construction on.
        _binding = RoseEffectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun <T : GiftSend> setData(data: T) {
        mGiftData = data as? EffectGiftSameBean
    }

    fun setFlashEffectLsitener(listener: FlashEffectListener) {
        flashListener = listener
    }

    override fun showEffect() {
        LoggerProvider.getLogger().i(TAG, "showEffect:: (mGiftData == null) == ${mGiftData == null}");
        // Returns before the base showEffect runs when there is no usable data.
        if (mGiftData == null) return
        super.showEffect()

        mGiftData?.apply {
            // Looks only among on-screen banners; a send that matches a waiting bean is merged in
            // addToWaitMsg instead.
            val oldRoseView = findViewByGift(this)
            LoggerProvider.getLogger().i(TAG, "showEffect:: find oldRoseView");
            if (oldRoseView != null) {
                val oldGift = oldRoseView.tag as EffectGiftSameBean
                LoggerProvider.getLogger().i(TAG, "showEffect:: oldGift=$oldGift");
                if (oldGift.isRemove) {  //已经离场,需要重新入场
                    showEffectOrAddQueue(this)
                } else {
                    // The running total lives in the on-screen bean's gift.count. The new gift is
                    // queued in cacheQueue so the count animation can show it as a separate step.
                    oldGift.gift?.let { it.count = it.count + (gift?.count ?: 0) }
                    gift?.let { oldGift.cacheQueue.add(it) }

                    // When numberAnimEnd is true no hold animation is running, so a PK pass
                    // restarts the count and cancels any pending dismissal. Otherwise the running
                    // chain picks the entry up from cacheQueue.
                    if (oldGift.numberAnimEnd) {
                        startCountAnimation(context, oldRoseView, true)
                    }
                }
            } else {
                showEffectOrAddQueue(this)
            }
        }
    }

    override fun stopEffect() {
        super.stopEffect()
    }

    /**
     * 判断出场还是排队
     */
    private fun showEffectOrAddQueue(bean: EffectGiftSameBean) {
        LoggerProvider.getLogger().i(TAG, "showEffectOrAddQueue:: data =" + bean);
        // Example: with 4 banners counted, a fifth send is queued. Its view is inflated now but
        // added only when a slot frees.
        if (currShowRoseCount < MAX_SHOW_COUNTS) {
            val newRoseView = inflateRoseView(context, bean)
            // Index 0 puts the newest banner first among roseWrapper's children.
            getBinding().roseWrapper.addView(newRoseView, 0)
            startSlideInEffect(context, bean, newRoseView)
        } else {
            addToWaitMsg(bean)
        }
    }

    /**
     * 全屏闪动效果
     */
    fun showRepeatSendFlashEffect(bean: EffectGiftSameBean, giftCount: Int) {
        // The svgaImageView null check limits the flash to once per bean. For example, price 999
        // with count 5 and an svgaName qualifies only the first time.
        if ((bean.gift?.price ?: 0) >= 999 &&  //条件1:礼物价格不低于999
            giftCount >= 5 &&  //条件2:礼物数量不少于5
            !StringUtils.isEmpty(bean.svgaName) &&  //条件3:svga资源非空
            bean.svgaImageView == null) {
            val effectView = EffectView(context)
            effectView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            effectView.mLoopCount = 1000
            bean.svgaImageView = effectView
            flashListener?.onEffectAdded(bean.svgaImageView)
            // Added without an index, so it goes after the banners in roseWrapper's child list.
            // findViewByGift passes over it because its tag is not a bean.
            getBinding().roseWrapper.addView(bean.svgaImageView)
            bean.svgaImageView?.showEffect(bean.svgaName)
        }
    }

    /**
     * 显示svga豪华赠送效果
     */
    private fun showSvgaEffect(contentView: View?, bean: EffectGiftSameBean) {
        val price = bean.gift?.price ?: 0
        // Banners under price 500 keep their tiered drawable background and get no SVGA.
        if (price < 500) return
        val binding = getRoseBinding(contentView)
        if (binding != null) {
            binding.svgaImageView.mLoopCount = 1000
            // Clears the tier background so the SVGA animation shows through.
            binding.container.setBackgroundColor(Color.TRANSPARENT)
            val effect = bean.effect
            if (effect != null) {
                var svgaName = effect.svgaName
                // Empty names are folded to null, so only a non-empty asset name is played.
                if (StringUtils.isEmpty(svgaName)) svgaName = null
                if (svgaName != null) binding.svgaImageView.showEffectWithAsset(
                    svgaName,
                    effect.dynamicImageKeyList, effect.dynamicImageUrlList,
                    dynamicSetups = effect.dynamicSetups)
            }
        }
    }

    /**
     * 显示玫瑰数字
     */
    private fun addImageNumber(number: Int, contentView: View?) {
        val data = contentView?.tag as EffectGiftSameBean
        // Example: price 18888 gives white digits and 18889 gives yellow.
        val type = if ((data.gift?.price ?: 0) <= 18888) {
            GiftNumberToImageUtils.NumberImageType.WHITE
        } else {
            GiftNumberToImageUtils.NumberImageType.YELLOW
        }
        val imageViewsList = GiftNumberToImageUtils.buildGiftNumberViews(number, context, type, 16)
        // When no digit views are built, the previous digits stay in numberContainer.
        if (imageViewsList?.isNotEmpty() == true) {
            val binding = getRoseBinding(contentView)
            binding?.numberContainer?.removeAllViews()
            for (imageView in imageViewsList) {
                binding?.numberContainer?.addView(imageView)
            }
        }
    }

    /**
     * 加入等待队列
     */
    private fun addToWaitMsg(bean: EffectGiftSameBean) {
        // A bean already waiting absorbs the new send: its gift.count grows and the new gift joins
        // its cacheQueue, so no second banner is queued for it.
        if (waitRoseMsgs.size != 0) {
            val count =  waitRoseView.size

            var isFind = false
            //循环遍历,找到可以合并的进行合并
            for(index in 0 until count) {
                // Matching reads beans from the view tags, which are the same beans as the
                // waitRoseMsgs entries at the same index.
                val nextBean = waitRoseView[index]!!.tag as EffectGiftSameBean
                if(nextBean != bean) continue

                isFind = true
                if(bean.gift != null) {
                    if (nextBean.gift != null) nextBean.gift!!.count += bean.gift!!.count
                    bean.gift?.let { nextBean.cacheQueue.add(it) }
                }
                break
            }

            // Both branches append to the two lists together to keep them aligned.
            if(!isFind) {
                waitRoseMsgs.add(bean)
                waitRoseView.add(inflateRoseView(context, bean))
            }
        } else {
            waitRoseMsgs.add(bean)
            waitRoseView.add(inflateRoseView(context, bean))
        }
    }

    /**
     * 查找旧的view
     */
    private fun findViewByGift(bean: EffectGiftSameBean): View? {
        // Children without a bean tag, such as flash EffectViews, are skipped.
        for (view in getBinding().roseWrapper.children) {
            val next = view.tag
            if (next is EffectGiftSameBean) {
                if (next == bean) {
                    return view
                }
            }
        }
        return null
    }

    /**
     * 加载玫瑰动画View
     */
    private fun inflateRoseView(context: Context, bean: EffectGiftSameBean): View {
        // Inflated without a parent; the caller adds it to roseWrapper now, or later when it
        // leaves the wait lists.
        val binding = RoseItemBinding.inflate(LayoutInflater.from(context))
        setBackground(bean, binding)
        // The tag is the link from view back to bean that every other method relies on.
        binding.root.tag = bean
        return binding.root
    }

    private fun setBackground(bean: EffectGiftSameBean, binding: RoseItemBinding?) {
        // Example: price 1500 falls in 500-1999 and gets gift_shape_rose_effect3. Prices under 100
        // set nothing and keep the layout's own background.
        val price = bean.gift?.price ?: 0
        if (100 <= price && price < 500) {  //100~499
            binding?.container?.setBackgroundResource(R.drawable.gift_shape_rose_effect2)
        } else if (500 <= price && price < 2000) { //500-1999
            binding?.container?.setBackgroundResource(R.drawable.gift_shape_rose_effect3)
        } else if (2000 <= price && price < 5000) {  //2000-4999
            binding?.container?.setBackgroundResource(R.drawable.gift_shape_rose_effect4)
        } else if (5000 <= price && price < 9000) {  //5000-8999
            binding?.container?.setBackgroundResource(R.drawable.gift_shape_rose_effect5)
        } else if (9000 <= price && price <= Integer.MAX_VALUE) { //>=9000
            binding?.container?.setBackgroundResource(R.drawable.gift_shape_rose_effect6)
        }
    }

    private fun getBinding(): RoseEffectBinding {
        return _binding!!
    }

    /**
     * 入场动画
     */
    private fun startSlideInEffect(context: Context, bean: EffectGiftSameBean, roseView: View?) {
        // Runs before the null check and returns on its own for a null view, so a null view skips
        // only the slide-in.
        fetchUserInfo(context, bean, roseView)
        if (roseView == null) return
        // showWaitRose's runnable undoes this increment; together they bound the on-screen banners
        // by MAX_SHOW_COUNTS.
        currShowRoseCount++

        val data = roseView.tag as EffectGiftSameBean

        // 启动滑入动画
        val animation: Animation
        val price = data.gift?.price?: 0
        // Prices of 500 and up use the mini2 slide-in, the same threshold at which showSvgaEffect
        // plays.
        animation = if (price >= 500) {
            AnimationUtils.loadAnimation(context, R.anim.gift_live_rose_effect_left_in_mini2)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.gift_live_rose_effect_left_in_mini)
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // A banner takes its slot when its slide-in is set up, right after it is added to
                // roseWrapper.
            }

            // The count chain starts only after the banner has fully slid in. Merges that arrive
            // earlier wait in cacheQueue, because the PK path of startCountAnimation returns until
            // hasStarted is set.
            override fun onAnimationEnd(animation: Animation) {
                //开始周期动画
                startCountAnimation(context, roseView, false)
                //显示svga豪华赠送效果
                showSvgaEffect(roseView, data)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        roseView.startAnimation(animation)
        // Drops every pending callback and message on mHandler once the slide-in is running.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun getRoseBinding(contentView: View?): RoseItemBinding? {
        // Precondition: contentView must be a banner made by inflateRoseView; a null view throws
        // at the non-null assertion.
        return RoseItemBinding.bind(contentView!!)
    }

    /**
     * 显示数字组件
     */
    internal fun showRoseNumber(data: EffectGiftSameBean, contentView: View?, pk: Boolean): Int {
        // The increment is the head of cacheQueue if there is one, else the bean's own gift. A
        // ten-rose gift counts as 10 whatever its count, and a missing count counts as 0.
        var addCount: Int? = if (data.cacheQueue.size > 0) {
            val gift = data.cacheQueue[0]
            if (gift?.isTenRose() == true) 10 else data.cacheQueue[0]?.count
        } else {
            if (data.gift?.isTenRose() == true) 10 else data.gift?.count
        }

        if (addCount == null) addCount = 0

        contentView?.let {
            val binding = getRoseBinding(contentView)
            if (binding != null) {
                // PK mode adds onto the displayed value, so text X3 with an increment of 2 becomes
                // X5. Without PK the text shows only the increment.
                if (pk) {
                    //去掉收到的数字前面的X,转换成integer，再加上
                    val value = binding.countText.text.toString().replace("X", "").toInt()
                    addCount += value
                }
                binding.countText.text = "X$addCount"
            }
        }

        LoggerProvider.getLogger().i(TAG, "showRoseNumber :: addCount = $addCount")
        addImageNumber(addCount, contentView)

        // Marks a hold animation as in progress; the hold listener sets it back to true, and
        // showEffect checks it before restarting the count.
        data.numberAnimEnd = false

        return addCount
    }

    /**
     * 显示显示单个item的 action
     */
    @SuppressLint("SetTextI18n")
    private fun startCountAnimation(context: Context, contentView: View?, isPK: Boolean) {
        val data = contentView?.tag as EffectGiftSameBean

        // A PK call before the first non-PK run does nothing; the end of the slide-in will start
        // the count and drain cacheQueue.
        if (isPK && !data.hasStarted) return
        data.hasStarted = true

        val iconTextHoldAnim = AnimationUtils.loadAnimation(context, R.anim.gift_live_gift_count_big_small_hold)

        // Cancels the pending dismissal so a banner that got a new send stays up. showWaitRose
        // later reposts the same runnable object.
        if (isPK) {
            data.runnable?.let { getHandler().removeCallbacks(it) }
        }

        if ((data.gift?.count ?: 0) > 0) {
            val binding = getRoseBinding(contentView)
            // The flash check here uses the merged total held in gift.count.
            showRepeatSendFlashEffect(data, data.gift?.count ?: 0)
            binding?.numberContainer?.visibility = View.VISIBLE

            var addCount = showRoseNumber(data, contentView, isPK)

            iconTextHoldAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // Each pass drops the head of cacheQueue. While entries remain, the hold animation
                // reruns with this same listener, so the queue drains one number per pass before
                // dismissal is scheduled.
                override fun onAnimationEnd(animation: Animation) {
                    if(data.cacheQueue.size > 0) {
                        data.cacheQueue.removeAt(0)
                    }
                    data.numberAnimEnd = true
                    if(data.cacheQueue.size > 0) {
                        addCount = showRoseNumber(data, contentView, true)
                        LoggerProvider.getLogger().i(TAG, "showRoseNumber :: 显示数字   $addCount")
                        // Here the flash check uses the accumulated displayed total rather than
                        // gift.count.
                        showRepeatSendFlashEffect(data, addCount)

                        val holdAnim = AnimationUtils.loadAnimation(
                            context,
                            R.anim.gift_live_gift_count_big_small_hold
                        )
                        holdAnim?.setAnimationListener(this)
                        binding?.numberContainer?.startAnimation(holdAnim)
                    } else {
                        // Posted, so dismissal is scheduled on a later message-loop turn rather
                        // than inside the animation callback.
                        getHandler().post {
                            showWaitRose(context, contentView, data)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            val binding2 = getRoseBinding(contentView)
            binding2?.numberContainer?.startAnimation(iconTextHoldAnim)
        } else {
            // A bean with no positive count skips the number display and goes straight to
            // dismissal scheduling.
            getHandler().post {
                showWaitRose(context, contentView, data)
            }
        }
    }

    /**
     * 显示等待的一个
     */
    internal fun showWaitRose(context: Context, contentView: View?, bean: EffectGiftSameBean?) {
        // The bean argument only supplies the duration; everything else comes from the view's tag.
        val data = contentView?.tag as EffectGiftSameBean
        val runnable = Runnable {
            // Marks the bean as gone; showEffect checks this flag on a found banner and re-enters
            // it rather than merging.
            data.isRemove = true
            if(data.svgaImageView != null) {
                flashListener?.onEffectRemoved(data.svgaImageView)
            }
            // Frees the slot before the wait lists are checked; startSlideInEffect then takes the
            // slot back for the promoted banner.
            getBinding().roseWrapper.removeView(contentView)
            currShowRoseCount--
            if (currShowRoseCount < MAX_SHOW_COUNTS && waitRoseMsgs.size > 0) {
                getBinding().roseWrapper.addView(waitRoseView[0], 0)
                // Reads index 0 before the removals below; reversing that order would slide in the
                // wrong entry or none.
                startSlideInEffect(context, waitRoseMsgs[0], waitRoseView[0]!!)
                waitRoseMsgs.removeAt(0)
                waitRoseView.removeAt(0)
            }
        }

        // Only the first runnable is kept, so the removeCallbacks in startCountAnimation cancels
        // the instance actually posted.
        if (data.runnable == null) data.runnable = runnable
        // Fires 500 ms before the bean's duration; for example, a null duration gives 5000 - 500 =
        // 4500 ms.
        data.runnable?.let { getHandler().postDelayed(it, (bean?.duration ?: 5000L) - 500) }
    }

    /**
     * 获取用户详细信息
     */
    private fun fetchUserInfo(context: Context, bean: EffectGiftSameBean?, roseView: View?) {
        val binding = roseView?.let { getRoseBinding(it) } ?: return
        // Sender info from the bean is used only when both nickname and avatar are present.
        // Otherwise both are fetched by id and set on success, and nothing happens without an id.
        if(!StringUtils.isEmpty(bean?.member?.nickname) && !StringUtils.isEmpty(bean?.member?.avatar)) {
            binding.nickname.text = bean?.member?.nickname
            ImageLoader.loadImage(binding.avatar, bean?.member?.avatar, R.drawable.gift_img_avatar_bg, true)
        } else {
            bean?.member?.id?.let {
                mRepository.getMember(it) { success, info ->
                    if (success) {
                        binding.nickname.text=info?.nickname
                        ImageLoader.loadImage(binding.avatar, info?.avatar, R.drawable.gift_img_avatar_bg, true)
                    }
                }
            }
        }

        //显示接收者名称
        if(StringUtils.isEmpty(bean?.target?.nickname)) {
            // Without a receiver nickname in the bean, the name comes from an async lookup that
            // leaves targetName unchanged for a null or empty result.
            val memberId = bean?.target?.id
            if(memberId != null) mRepository.getMember(memberId) { success, info ->
                if (info == null) return@getMember

                val nickname = info.nickname ?: return@getMember
                if (StringUtils.isEmpty(nickname)) return@getMember
                binding.targetName.text = context.getString(R.string.gift_live_sidebar_text_content, nickname)
            }
        } else {
            binding.targetName.text = context.getString(R.string.gift_live_sidebar_text_content, bean?.target?.nickname)
        }
        ImageLoader.loadImage(binding.giftIcon, bean?.gift?.icon_url, R.drawable.gift_img_reward_roses_icon)

        binding.numberContainer?.visibility = View.VISIBLE
        // Seeds the digits and the X text with the full gift.count; the count animation later
        // overwrites them.
        if ((bean?.gift?.count ?: 0) > 0) {
            addImageNumber(bean?.gift?.count ?: 0, roseView)
            binding.countText.text = "X${bean?.gift?.count}"
        }
    }

}
