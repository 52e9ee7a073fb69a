/*
 * Plays a couple-style floating banner that slides in from the right, holds, slides off to the
 * left and reports back through a callback. startEnterAnimation fills both avatars, picks a
 * background from the message type, wires the tap handler and starts one AnimatorSet. When that
 * set ends, the view hides itself and reports 2. The text shows first in a static view and moves
 * to a marquee view after a delay.
 */
package com.zaldanor.evbero.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import app.imageload.ImageLoader
import app.evbero.binding.FloatAnimCpBinding
import app.util.TextSpanUtil
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import screen.ScreenUtils
import user.UserManager
import threading.ThreadUtils

/**
 * des: 飘屏View
 */
class LiveFloatingScreenCpView : RelativeLayout {
    /**
     * Set once in init and attached to this view; it is never cleared here.
     */
    private var mBinding: FloatAnimCpBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        mBinding = FloatAnimCpBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Does nothing, and never calls end, when bean is null. Otherwise end gets 1 from a qualifying
     * tap and 2 when the animation finishes.
     */
    fun startEnterAnimation(
            msgBean: NorviTraChatMsgBean,
            distance: Int, bean: NorviTraRoomInfoBean?, end: (Int) -> Unit
    ) {
        if (bean != null) {
            this.visibility = View.VISIBLE
            ImageLoader.loadImage(mBinding?.cpMaleAvatar, msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar)
            ImageLoader.loadImage(mBinding?.cpFemaleAvatar, msgBean.acceptMember?.avatar, R.drawable.uikit_user_upload_avatar)
            // Types other than sweetie and chum keep whatever background the banner already has.
            when {
                msgBean.small_mete_type == "sweetie" -> {
                    mBinding?.bannerBg?.setBackgroundResource(R.drawable.party_live_sweetie_banner_bg)
                }
                msgBean.small_mete_type == "chum" -> {
                    mBinding?.bannerBg?.setBackgroundResource(R.drawable.party_live_chum_banner_bg)
                }
            }
            // Both flags are fixed when the animation starts and are captured by the click
            // listener.
            var isOwner = bean.owner_member?.id == UserManager.getInstance().getUser().id
            var isLocalLive =   bean.room_id == msgBean.live_room?.room_id
            mBinding?.bannerBg?.setOnClickListener(object :NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Reports 1 only when the viewer neither owns the passed room nor shares its
                    // room_id with the message's room.
                    if (!isOwner&&!isLocalLive){
                        end.invoke(1)
                    }
                }
            })
            // Timing, traced: the banner slides from the screen width to 15dp inside over 0–1200
            // ms and stays still. From 8600 ms it slides from 15dp to -distance, finishing at 9800
            // ms, when the set ends.
            val animator1 = ObjectAnimator.ofFloat(mBinding?.root, "translationX", ScreenUtils.getScreenWidth(context).toFloat(), 15.dpToPx().toFloat()).setDuration(1200)
            animator1.interpolator = AccelerateDecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(mBinding?.root, "translationX", 15.dpToPx().toFloat(), -distance.toFloat()).setDuration(1200)
            animator2.interpolator = AccelerateInterpolator()

            val animatorSet = AnimatorSet()
            animatorSet.play(animator1)
            animatorSet.play(animator2).after(8600)
            animatorSet.start()
            // The static text view is shown first. After 2400 ms, which is 1200 ms after the
            // slide-in stops, the same highlighted text moves to the marquee view.
            TextSpanUtil.applyHighlight(msgBean.text, msgBean.sendMember?.nickname, msgBean.acceptMember?.nickname, mBinding?.messageDesc, "#FEF858")
            mBinding?.messageDesc?.visibility = View.VISIBLE
            mBinding?.messageMarquee?.visibility = View.GONE
            ThreadUtils.postDelayed(2400, {
                mBinding?.messageDesc?.visibility = View.GONE
                mBinding?.messageMarquee?.visibility = View.VISIBLE
                TextSpanUtil.applyHighlight(msgBean.text, msgBean.sendMember?.nickname, msgBean.acceptMember?.nickname, mBinding?.messageMarquee, "#FEF858")
            })
            animatorSet.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                // Runs once the slide-out finishes; the view hides itself before reporting 2.
                override fun onAnimationEnd(animation: Animator) {
                    this@LiveFloatingScreenCpView.visibility = View.GONE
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
