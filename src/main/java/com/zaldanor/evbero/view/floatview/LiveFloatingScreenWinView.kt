/*
 * Shows a win or award banner that slides in from the right edge of the screen, rests, then slides
 * left by a caller-given distance and hides itself. Each call to startEnterAnimation fills the
 * reused binding with the avatar, an icon, the award count drawn as gold digit images and the
 * message text with inline icon spans. A looping SVGA effect and a marquee are switched on by
 * delayed posts timed to the 1200 ms slide-in. The caller learns the outcome through end: 1 for a
 * tap that should switch rooms, 2 once the whole animation set finishes.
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
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import user.UserManager
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.GiftNumberToImageUtils
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import app.evbero.binding.NorviTraFloatWinBinding
import app.util2.dpToPx
import app.imageload.loadImage
import screen.ScreenUtils
import app.common.util.ImageSpanHelper
import app.common.util.getAppContext
import threading.ThreadUtils

class LiveFloatingScreenWinView : RelativeLayout {
    private var mBinding: NorviTraFloatWinBinding? =
        NorviTraFloatWinBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Caches the message's bottom margin from the layout on the first call, so later calls can
     * restore it after a fish-icon message has raised it to 40dp.
     */
    private var defaultMessageBottomMargin: Int? = null

    constructor(context: Context) : super(context)

    fun startEnterAnimation(
        msgBean: NorviTraChatMsgBean,
        bitmap: Bitmap,
        distance: Int,
        bean: NorviTraRoomInfoBean?,
        end: (type: Int) -> Unit
    ) {
       // With no room info the call returns before anything is shown, so end is never invoked for
       // this message.
       bean?:return
        visibility = VISIBLE
        mBinding?.ivAvatar.loadImage(msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar)
        mBinding?.ivGameIcon.loadImage(msgBean.icon_url)
        // Only the "lucky_gift_award" type gets the gift background; any other or null type falls
        // back to the game background.
        if (msgBean.small_mete_type == "lucky_gift_award") {
            mBinding?.viewBannerBg?.setImageResource(R.drawable.party_bg_banner_gift)
        } else {
            mBinding?.viewBannerBg?.setImageResource(R.drawable.party_bg_banner_game)
        }
        // A missing award count is drawn as the digit 0.
        val count = msgBean.award_count ?: 0
        val list = GiftNumberToImageUtils.buildGiftNumberViews(
            count,
            context,
            GiftNumberToImageUtils.NumberImageType.GOLD,
            20,
            false,
            1.7f
        )
        // The view is reused across messages, so digits from the previous banner must be cleared
        // before adding new ones.
        mBinding?.giftLayout?.removeAllViews()
        list.forEach {
            mBinding?.giftLayout?.addView(it)
        }
        //是房主或者在本房间内的不让跳转
        val isOwner = bean.owner_member?.id == UserManager.getInstance().getCurrentMember().id
        val isLocalLive = bean.live_id == msgBean.live_room?.live_id
        // Both flags are computed once per call and captured here, so the tap result reflects the
        // room state at the time the banner was shown.
        mBinding?.viewBannerBg?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                //点击切换直播间
                if (!isOwner && !isLocalLive) {
                    end(1)
                }
            }
        })


        // Slides the root in from one screen width to its resting position over 1200 ms.
        val animator =
            ObjectAnimator.ofFloat(
                mBinding?.root,
                "translationX",
                ScreenUtils.getScreenWidth(context).toFloat(),
                0f
            ).setDuration(1200)
        animator.interpolator = AccelerateDecelerateInterpolator()

        val animator1 = ObjectAnimator
            .ofFloat(
                mBinding?.root,
                "translationX",
                0f, -distance.toFloat()
            )
            .setDuration(1200)

        animator1.interpolator = AccelerateInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        // The exit starts 8600 ms after the set starts, so the banner rests for about 7400 ms and
        // the set ends at 9800 ms.
        animatorSet.play(animator1).after(8600)
        animatorSet.start()

        msgBean.text?.let { str ->
            try {
                val builder = SpannableStringBuilder()
                builder.append(str)
                (mBinding?.tvMessage?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.bottomMargin = defaultMessageBottomMargin
                        ?: lp.bottomMargin.also { defaultMessageBottomMargin = it }
                }
                // The margin was restored to its cached default above, so only messages containing
                // the fish marker get the 40dp margin and a 70 by 56 bitmap span.
                if (str.contains("(fish icon)")) {
                    ImageSpanHelper.setBitmapSpan(
                        getAppContext(),
                        builder,
                        str,
                        "(fish icon)",
                        bitmap,
                        70,
                        56
                    )
                    (mBinding?.tvMessage?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                        40.dpToPx()
                }
                //替换钻石
                ImageSpanHelper.setDrawableSpan(
                    getAppContext(),
                    builder,
                    str,
                    "(diamond icon)",
                    R.drawable.common_icon_diamond_42,
                    14,
                    14
                )
                mBinding?.tvMessage?.text = builder
            } catch (e: Exception) {
                // If building the spans fails, the raw text is shown without icons.
                mBinding?.tvMessage?.text = msgBean.text
            }
        }
        //跑向屏幕边缘后，开启走马灯效果
        ThreadUtils.postDelayed(1200) {
            mBinding?.tvMessage?.ellipsize = TextUtils.TruncateAt.MARQUEE
        }
        // Sizes the effect as a square one screen width on each side.
        mBinding?.svgWin?.layoutParams?.let {
            it.width = ScreenUtils.getScreenWidth(context)
            it.height = ScreenUtils.getScreenWidth(context)
        }
        // Uses the same 1200 ms delay as the slide-in; a loop count of -1 keeps the effect running
        // until stopEffect is called when the set ends.
        ThreadUtils.postDelayed(1200) {
            mBinding?.svgWin?.setmLoops(-1)
            mBinding?.svgWin?.showEffectDrawable("party_bg_banner_win.svga", null, null, null)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The listener is added after start(), but the set runs for about 9.8 seconds, so this
            // end callback still fires and hides the banner.
            override fun onAnimationEnd(animation: Animator) {
                mBinding?.svgWin?.stopEffect()
                visibility = GONE
                end(2)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
