/*
 * Shows a one-off entry banner for a member joining a room. It fills in the avatar and frame, the
 * bar background, an optional vehicle effect, the nickname with the joined text, and the
 * wealth-level icon. It then slides the bar onto the screen and back off. startEnterAnimation is
 * the only public entry point: it calls showCarEffect while setting up, and once the animator set
 * finishes, stopCarEffect and the background stop hide everything and report 2 to the callback.
 * Video players are created lazily from view stubs on first use and kept in fields, so later
 * banners reuse them.
 */
package com.zaldanor.evbero.view.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

import com.business.gift.common.widget.GiftTransparentVideoView
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.effect.mp4.TransparentVideoView
import com.core.uikit.effect.mp4.Mp4EffectView
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper

import app.evbero.binding.EnterRoomAnimBinding

import svga.SvgaPathResolver

import screen.ScreenUtils

import refreshui.RefreshHelper

/**
 * All three constructors lead to the init block, so the binding exists whichever constructor
 * inflates the view.
 */
class MeldeBexEnterRoomView : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * Set once in init with the layout attached to this view; later code still reads it through
     * safe calls.
     */
    private var mBinding: EnterRoomAnimBinding? = null
    /**
     * Filled only on the first mp4 effect when animationStyle is 1, so its stub is inflated at
     * most once and the player is reused afterwards.
     */
    private var transVideo: TransparentVideoView? = null
    /**
     * Same lazy pattern as transVideo, but for every animationStyle value other than 1.
     */
    private var giftVideo: GiftTransparentVideoView? = null

    init {
        mBinding = EnterRoomAnimBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //隐藏进场豪车效果
    private fun hideCarEffect() {
        mBinding?.giftCarSvga?.visibility = View.GONE
    }

    /**
     * Chooses the player from the resolved file's suffix. For example, "x.mp4" goes to a video
     * view, "x.svga" goes to the svga view, and an empty result or any other suffix only hides the
     * svga view.
     */
    private fun showCarEffect(bean: NorviTraChatMsgBean) {

        val carRes = SvgaPathResolver.resolvePath(
            CommonUtils2.getAppContext(),
            "svga_res/" + bean.sendMember?.enter_bar?.car_dynamic_url
        )

        if (!carRes.isNullOrEmpty() && (carRes.endsWith("mp4") || carRes.endsWith("svga"))
        ) {
            if (carRes.endsWith("mp4")) {
                mBinding?.giftCarSvga?.visibility = View.GONE
                // The global animationStyle decides which video view class plays the mp4: the
                // value 1 uses TransparentVideoView, and every other value uses
                // GiftTransparentVideoView.
                if (RefreshHelper.animationStyle == 1) {
                    if (transVideo == null) {
                        val view = mBinding?.vsExo?.inflate()
                        view?.visibility = View.VISIBLE
                        transVideo = view?.findViewById(R.id.trans_video)
                    }
                    transVideo?.setDataRes(Mp4EffectView.VideoRes(carRes))
                } else {

                    if (giftVideo == null) {
                        val view = mBinding?.vsMedia?.inflate()
                        view?.visibility = View.VISIBLE
                        giftVideo = view?.findViewById(R.id.gift_video)
                    }
                    giftVideo?.setVideoFromUri(
                        CommonUtils2.getAppContext(),
                        Uri.parse(carRes)
                    )
                }
            } else {
                mBinding?.giftCarSvga?.visibility = View.VISIBLE
                //动画播放一次
                mBinding?.giftCarSvga?.stopEffect()
                mBinding?.giftCarSvga?.setmLoops(1)
                mBinding?.giftCarSvga?.showEffectWithPathTo(carRes, null, null, null, null)
            }
        } else {
            // Only the svga view is hidden here; a video view left visible by an earlier banner
            // stays as it was.
            hideCarEffect()
        }

    }

    //停止全屏进场
    private fun stopCarEffect() {
        transVideo?.release()
        giftVideo?.apply {
            stop()
            release()
        }
        if (mBinding?.giftCarSvga?.visibility == View.VISIBLE) {
            mBinding?.giftCarSvga?.stopEffect()
            mBinding?.giftCarSvga?.visibility = View.GONE
        }
    }

    /**
     * bitMap is the static bar background, and the bar slides out to -i. bean is only checked for
     * null. end receives 1 when the avatar is clicked and 2 when the animation finishes.
     */
    fun startEnterAnimation(
        msgBean: NorviTraChatMsgBean,
        bitMap: Bitmap,
        i: Int,
        bean: NorviTraRoomInfoBean?,
        end: (Int) -> Unit,
    ) {
        // With no room info, nothing is shown and end is never called.
        if (bean == null) {
            return
        }
        // With an animated frame, its resolved path is passed along with the static frame URL;
        // otherwise only the avatar and static frame are set.
        if (!msgBean.sendMember?.avatar_frame?.dynamic_url.isNullOrEmpty()) {
            val frameRes = SvgaPathResolver.resolvePath(
                CommonUtils2.getAppContext(),
                "svga_res/" + msgBean.sendMember?.avatar_frame?.dynamic_url
            )
            mBinding?.plAvatar?.showAvatarWithUrl(
                msgBean.sendMember?.avatar,
                msgBean.sendMember?.avatar_frame?.static_url,
                frameRes
            )
        } else {
            mBinding?.plAvatar?.showAvatarStatesWithUrl(
                msgBean.sendMember?.avatar,
                msgBean.sendMember?.avatar_frame?.static_url
            )
        }
        if (!msgBean.sendMember?.enter_bar?.dynamic_url.isNullOrEmpty()) {
            val dynamicUrlRes = SvgaPathResolver.resolvePath(
                CommonUtils2.getAppContext(),
                "svga_res/" + msgBean.sendMember?.enter_bar?.dynamic_url
            )
            // If the animated background resolves to nothing, the bitmap is used, just as when no
            // dynamic URL is given.
            if (dynamicUrlRes.isNullOrEmpty()) {
                mBinding?.ivBg?.setImageBitmap(bitMap)
                mBinding?.ivBg?.visibility = VISIBLE
                mBinding?.svgaBg?.visibility = GONE
            } else {
                // Loops without end (-1) until onAnimationEnd stops it.
                mBinding?.svgaBg?.setmLoops(-1)
                mBinding?.svgaBg?.showEffectWithPathTo(dynamicUrlRes, null, null, null, null)
                mBinding?.ivBg?.visibility = GONE
                mBinding?.svgaBg?.visibility = VISIBLE
            }
        } else {
            mBinding?.ivBg?.setImageBitmap(bitMap)
            mBinding?.ivBg?.visibility = VISIBLE
            mBinding?.svgaBg?.visibility = GONE
        }
        //进场特效
        showCarEffect(msgBean)

        this.visibility = VISIBLE
        mBinding?.root?.visibility = VISIBLE
        msgBean.sendMember?.nickname?.let { nickname ->
            var nickName = nickname
            // A 12-character name becomes its first 10 characters plus "..."; a 10-character name
            // is unchanged. A null nickname leaves the previous text in place.
            if (nickName.length > 10) {
                nickName = nickName.substring(0, 10) + "..."
            }
            mBinding?.tvMessage?.text =
                nickName + " " + CommonUtils2.getAppContext().getString(R.string.common_joined)
        }
        //财富等级
        msgBean.sendMember?.wealth_level?.level?.let {
            // A level of 0, or a missing level, hides the icon.
            if (it == 0) {
                mBinding?.ivLevel?.visibility = GONE
            } else {
                mBinding?.ivLevel?.setBackgroundResource(RoomResourceMapper.getLevelIcon(it))
                mBinding?.ivLevel?.visibility = VISIBLE
            }
        } ?: mBinding?.ivLevel?.apply {
            visibility = GONE
        }
        // The bar enters from one screen width to the right and settles at 8 px in 1000 ms,
        // overshooting slightly.
        val inAnimator =
            ObjectAnimator.ofFloat(
                mBinding?.enterBar,
                "translationX",
                ScreenUtils.getScreenWidth(context).toFloat(),
                8F
            )
                .setDuration(1000)
        inAnimator.interpolator = OvershootInterpolator(1.2f)

        val outAnimator =
            ObjectAnimator.ofFloat(mBinding?.enterBar, "translationX", 8F, -i.toFloat())
                .setDuration(600)
        outAnimator.interpolator = AccelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.play(inAnimator)
        // The exit starts 4400 ms after the set starts. The bar therefore rests for 3400 ms after
        // entering and is gone at 5000 ms.
        animatorSet.play(outAnimator).after(4400L)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Fires once both animators have finished; it clears the effects and hides the banner
            // before reporting 2.
            override fun onAnimationEnd(animation: Animator) {
                stopCarEffect()
                mBinding?.svgaBg?.stopEffect()
                mBinding?.root?.visibility = GONE
                this@MeldeBexEnterRoomView.visibility = GONE
                end.invoke(2)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Each call sets a new listener that captures this call's end callback;
        // NoDoubleClickListener filters out rapid repeated taps.
        mBinding?.plAvatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                end.invoke(1)
            }
        })
    }
}
