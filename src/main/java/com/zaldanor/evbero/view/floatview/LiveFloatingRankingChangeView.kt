/*
 * Shows a ranking-change banner. startEnterAnimation fills the inflated item layout with a
 * supplied background bitmap, the sender's avatar, a ranking icon chosen by locale, a "No" rank
 * label and the message text. It then starts a delayed full-screen effect and plays a
 * scale-and-fade AnimatorSet on the root. The end callback gets 1 when a qualifying viewer taps
 * the banner, and 2 after the set finishes, by which point the effect has been stopped and the
 * view is gone. With null room info the method does nothing.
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
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import collection.ListUtils
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.evbero.binding.PartyRankingItemBinding
import app.util.LocalizedText
import screen.ScreenUtils
import user.UserManager
import threading.ThreadUtils

class LiveFloatingRankingChangeView : RelativeLayout {


    /**
     * Inflated and attached during construction, so all children exist before startEnterAnimation
     * runs.
     */
    private var mBinding: PartyRankingItemBinding? = PartyRankingItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )



    fun startEnterAnimation(msgBean: NorviTraChatMsgBean, bitmap: Bitmap, width: Int, bean: NorviTraRoomInfoBean?, end: (Int) -> Unit) {
        if (bean != null) {
            visibility = View.VISIBLE

            mBinding?.viewBannerBg?.setImageBitmap(bitmap)


            ImageLoader.loadImage(
                mBinding?.ivAvatar,
                msgBean.sendMember?.avatar,
                R.drawable.uikit_user_upload_avatar
            )
            // The language of the app context's configured locale is the key passed to localize
            // together with show_icon.
            val countryCode: String = CommonUtils2.getAppContext().resources.configuration.locale.language
            val localizedText = LocalizedText
            // The icon loads only when localize returns non-null for that language; otherwise
            // ivRankingType keeps whatever image it already had.
            if (localizedText.localize(countryCode, msgBean.show_icon) != null){
                ImageLoader.loadImage(
                    mBinding?.ivRankingType,
                    localizedText.localize(countryCode, msgBean.show_icon)
                )
            }

            val isOwner = (bean.owner_member?.id == UserManager.getInstance().getCurrentMember().id)
            val isLocalLive = bean.live_id == msgBean.live_room?.live_id
            mBinding?.viewBannerBg?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // Only a viewer who is not the room owner and whose room differs from the
                    // message's live room gets the tap reported.
                    if (!isOwner && !isLocalLive)
                        end.invoke(1)
                }
            })
            // For example, show_num 3 shows as "No 3".
            mBinding?.tvNum?.text = "No ${msgBean.show_num}"

            // Each "(diamond icon)" placeholder in the text is replaced by a diamond image span
            val ssb = SpannableStringBuilder()
            val text = msgBean.text
            val oldStr =
                text?.let { it.split("(diamond icon)") }
            val size = oldStr?.size ?: 0
            // Same placeholder split as the big-gift banner: n pieces get n - 1 diamond spans, and
            // null text or text with no placeholder goes straight to setText below.
            if (size > 1) {
                for (j in 0 until size) {
                    ssb.append(ListUtils.getItem(oldStr, j) as CharSequence?)
                    if (j < size - 1) {
                        val expBackgroundDrawable =
                            ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
                        if (expBackgroundDrawable != null) {
                            val dSpan = ChatMessageFormatter.buildDrawableSpan(expBackgroundDrawable, 14, 14)
                            ssb.append(dSpan)
                        }
                    }
                }

            }
            if (size <= 1) mBinding?.tvMessage?.text = msgBean.text
            else {
                try {
                    mBinding?.tvMessage?.text = ssb
                }catch (ex:Exception){
                    mBinding?.tvMessage?.text = msgBean.text
                }
            }
            mBinding?.tvMessage?.ellipsize = TextUtils.TruncateAt.MARQUEE
            // The effect view is made a square one screen width on each side.
            mBinding?.svgRanking?.layoutParams?.width =  ScreenUtils.getScreenWidth(context)
            mBinding?.svgRanking?.layoutParams?.height =  ScreenUtils.getScreenWidth(context)
            // The effect starts after 700 ms, which is when the 300 ms shrink and the 400 ms
            // restore have brought the banner back to full scale.
            ThreadUtils.postDelayed(700) {
                mBinding?.svgRanking?.setmLoops(-1)
                mBinding?.svgRanking?.showEffectDrawable(
                    "live_match_video_call_title.svga",
                    null,
                    null,
                    null
                )
            }
            val rootView = mBinding?.root
            rootView?.let {
                val animatorSet = AnimatorSet()
                // Scale starts at 0.8 and shrinks to 0.4 in 300 ms, then grows to 1.0 in 400 ms,
                // with X and Y running in parallel.
                val shrinkToHalf0 = ObjectAnimator.ofFloat(it, "scaleX", 0.8f,0.4f).setDuration(300)
                val shrinkToHalf1 = ObjectAnimator.ofFloat(it, "scaleY", 0.8f,0.4f).setDuration(300)
                animatorSet.play(shrinkToHalf0)
                animatorSet.play(shrinkToHalf1)
                val restore0 = ObjectAnimator.ofFloat(it, "scaleX", 0.4f, 1.0f).setDuration(400)
                val restore1 = ObjectAnimator.ofFloat(it, "scaleY", 0.4f, 1.0f).setDuration(400)
                animatorSet.play(restore0).after(shrinkToHalf0)
                animatorSet.play(restore1).after(shrinkToHalf1)
                // Alpha is reset to fully opaque because a previous run ends with the fade at 0.
                it.alpha = 1.0f
                val alpha = ObjectAnimator.ofFloat(it, "alpha", 1.0f, 0.0f).setDuration(500)
                alpha.interpolator = DecelerateInterpolator()
                // The fade waits for both the restore, which ends at 700 ms, and a 6000 ms delay
                // from the set's start, so it runs from 6000 to 6500 ms and the set ends then.
                animatorSet.play(alpha).after(restore0).after(6000)
                animatorSet.start()

                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    // Runs once the whole set, fade included, has ended, so the looping effect is
                    // stopped only after the banner is fully transparent.
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding?.svgRanking?.stopEffect()
                        visibility = View.GONE
                        end.invoke(2)
                    }

                })
            }

        }


    }


}
