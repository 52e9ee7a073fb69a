/*
 * Shows a sliding banner for a large-gift chat message. startEnterAnimation fills the inflated
 * layout with the sender's avatar, a supplied bitmap, a shortened nickname and the message text,
 * then runs one AnimatorSet that slides the root in from the right, holds it, and slides it out to
 * the left. The caller hears back through the end callback: 1 when a qualifying viewer taps the
 * banner, and 2 once the set has finished and the view has hidden itself. With null room info the
 * method does nothing.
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
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import collection.ListUtils
import app.imageload.ImageLoader
import app.evbero.binding.NorviTraFloatBigGiftBinding
import app.util2.dpToPx
import screen.ScreenUtils
import user.UserManager
import threading.ThreadUtils

class LiveFloatingBigGiftView : RelativeLayout {

    /**
     * The layout is inflated and attached while the view is constructed, so every child exists
     * before the first startEnterAnimation call.
     */
    private var mBinding: NorviTraFloatBigGiftBinding? = NorviTraFloatBigGiftBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )



    fun startEnterAnimation(msgBean: NorviTraChatMsgBean, bitmap: Bitmap, width: Int, bean: NorviTraRoomInfoBean?, end: (Int) -> Unit) {
        if (bean != null) {
            visibility = View.VISIBLE
            ImageLoader.loadImage(
                mBinding?.ivAvatar,
                msgBean.sendMember?.avatar,
                R.drawable.uikit_user_upload_avatar
            )
            mBinding?.ivGameIcon?.setImageBitmap(bitmap)
            // Names over 10 characters are cut to their first 10 plus "..", so a 14-character name
            // shows as 10 characters and two dots; a null nickname counts as length 0.
            if ((msgBean.sendMember?.nickname?.length ?: 0) > 10) {
                val name = msgBean.sendMember?.nickname?.substring(0, 10)
                mBinding?.tvName?.text = "${name}.."
            } else {
                mBinding?.tvName?.text = msgBean.sendMember?.nickname.orEmpty()
            }
            // Both flags are captured here once and read later by the click listener.
            val isOwner = (bean.owner_member?.id == UserManager.getInstance().getCurrentMember().id)
            val isLocalLive = bean.live_id == msgBean.live_room?.live_id

            mBinding?.viewBannerBg?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // A tap is reported only when the current member does not own this room and
                    // the gift came from a different live room than the one in bean.
                    if (!isOwner && !isLocalLive)
                        end.invoke(1)
                }
            })
            // Enters from the right screen edge and settles 15 dp from the left over 1200 ms.
            val enterAnim = ObjectAnimator.ofFloat(
                mBinding?.root,
                "translationX",
                ScreenUtils.getScreenWidth(context).toFloat(),
                15.dpToPx().toFloat()
            ).setDuration(1200)
            enterAnim.interpolator = AccelerateDecelerateInterpolator()

            // Leaves from that 15 dp rest point to minus width pixels.
            val exitAnim = ObjectAnimator.ofFloat(
                mBinding?.root,
                "translationX",
                15.dpToPx().toFloat(),
                -width.toFloat()
            ).setDuration(1200)
            exitAnim.interpolator = AccelerateInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.play(enterAnim)
            // The exit starts 8600 ms after the set starts, so the banner rests 7400 ms after its
            // 1200 ms entry and the set ends at 9800 ms.
            animatorSet.play(exitAnim).after(8600)
            animatorSet.start()
            val ssb = SpannableStringBuilder()

            // Each "(diamond icon)" placeholder in the text is replaced by a diamond image span
            val text = msgBean.text
            val oldStr =
                text?.let { it.split("(diamond icon)") }
            // For example, "Sent 5 (diamond icon)!" gives "Sent 5 " and "!", size 2, with one 14
            // by 14 diamond between them; text without a placeholder gives size 1 and null text
            // gives 0, and both fall to plain text below.
            val size = oldStr?.size ?: 0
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
            // The marquee is switched on after 1200 ms, when the entry slide is done.
            ThreadUtils.postDelayed(1200) {
                mBinding?.tvMessage?.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
            // Added after start(), the listener still receives the end event about 9800 ms later.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    end.invoke(2)
                }

            })


        }


    }


}
