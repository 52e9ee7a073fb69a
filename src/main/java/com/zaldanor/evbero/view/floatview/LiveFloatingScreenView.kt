/*
 * Plays a floating banner that slides in from the right, holds, slides off to the left and reports
 * back through a callback. startEnterAnimation draws a caller-supplied bitmap as the background,
 * loads the sender avatar and an icon, and routes taps either to the message's banner link or to
 * the caller. It then starts one AnimatorSet whose end hides the view and reports 2. Each
 * "(diamond icon)" marker in the message text becomes an inline diamond image.
 */
package com.zaldanor.evbero.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.evbero.binding.NorviTraFloatAnimBinding
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import collection.ListUtils
import screen.ScreenUtils
import user.UserManager
import threading.ThreadUtils

/**
 * des: 飘屏View
 */
class LiveFloatingScreenView : RelativeLayout {
    private var mBinding: NorviTraFloatAnimBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        mBinding = NorviTraFloatAnimBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Does nothing, and never calls end, when bean is null. Otherwise end gets 1 from a qualifying
     * tap and 2 when the animation finishes.
     */
    fun startEnterAnimation(
        msgBean: NorviTraChatMsgBean, bitmap: Bitmap, distance: Int, bean: NorviTraRoomInfoBean?,
        end: (Int) -> Unit
    ) {
        if (bean != null) {
            this.visibility = View.VISIBLE
            ImageLoader.loadImage(mBinding?.ivAvatar, msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar)
            ImageLoader.loadImage(mBinding?.ivGameIcon, msgBean.icon_url)
            mBinding?.viewBannerBg?.setImageBitmap(bitmap)
            // Both flags are fixed when the animation starts and are captured by the click
            // listener.
            var isOwner = bean.owner_member?.id == UserManager.getInstance().getUser().id
            var isLocalLive = bean.live_id == msgBean.live_room?.live_id
            mBinding?.viewBannerBg?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // A message carrying banner data always opens its link and never reports 1.
                    // Otherwise the tap reports 1 only when the viewer neither owns the passed
                    // room nor shares its live_id with the message's room.
                    if(msgBean.banner != null){
                        CommonUtils2.openUrl(context,msgBean.banner?.jump_type,msgBean.banner?.jump_url,msgBean.banner?.half_or_full)
                    }else{
                        if (!isOwner && !isLocalLive) {
                            end.invoke(1)
                        }
                    }
                }
            })
            // Timing, traced: the banner slides from the screen width to 0 over 0–1200 ms and
            // holds. From 8600 ms to 9800 ms it slides to -distance, and the set ends there.
            val animator1 = ObjectAnimator.ofFloat(mBinding?.root, "translationX", ScreenUtils.getScreenWidth(context).toFloat(), 0f).setDuration(1200)
            animator1.interpolator = AccelerateDecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(mBinding?.root, "translationX", 0f, -distance.toFloat()).setDuration(1200)
            animator2.interpolator = AccelerateInterpolator()

            val animatorSet = AnimatorSet()
            animatorSet.play(animator1)
            animatorSet.play(animator2).after(8600)
            animatorSet.start()
            val spannableStringBuilder = SpannableStringBuilder()
            // Example: "Sent (diamond icon) to all" splits into two parts, so the builder gets
            // "Sent ", a diamond span sized 14 by 14 and " to all". Text with no marker gives one
            // part, and null text gives size 0.
            val l = msgBean.text?.split("(diamond icon)")
            var size1 = l?.size ?: 0
            if (size1 > 1) {
                for (index in 0 until size1) {
                    spannableStringBuilder.append(ListUtils.get(l, index))
                    if (index < size1 - 1) {
                        // If the drawable cannot be loaded, that marker is dropped from the built
                        // text.
                        val drawable1 = ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
                        if (drawable1 != null) {
                            spannableStringBuilder.append(
                                    ChatMessageFormatter.buildDrawableSpan(drawable1, 14, 14)
                            )
                        }
                    }
                }
            }
            // Zero or one part means there is no marker, so the raw text is used and the empty
            // builder is ignored.
            if (size1 <= 1) {
                mBinding?.tvMessage?.text = msgBean.text
            } else {
                // If setting the spanned text throws, the raw text is shown instead.
                try {
                    mBinding?.tvMessage?.text = spannableStringBuilder
                } catch (e: Exception) {
                    mBinding?.tvMessage?.text = msgBean.text
                }
            }
            // Marquee ellipsizing is set at 1200 ms, just as the slide-in stops.
            ThreadUtils.postDelayed(1200, {
                mBinding?.tvMessage?.ellipsize = TextUtils.TruncateAt.MARQUEE
            })
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Runs after the slide-out; the view hides itself before reporting 2.
                override fun onAnimationEnd(animation: Animator) {
                    this@LiveFloatingScreenView.visibility = View.GONE
                    end.invoke(2)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }
}
