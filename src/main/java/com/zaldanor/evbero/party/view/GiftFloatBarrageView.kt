/*
 * Builds and animates one floating barrage banner for party gift, game award, weekly box and plane
 * messages. startEnterAnimation is the single public entry point. It branches on meta_type to fill
 * either the barrage group (avatar, name, spanned message, level badges, background) or the plane
 * group (an SVGA plane, up to six recipient avatars and a spanned summary). It then posts a
 * MarqueeAction and slides constraintLayoutBarrage across the screen. setBarrageText assembles the
 * barrage_normal message from drawGift image spans, string resources and drawable spans, and picks
 * backgrounds and level art from small_mete_type and reward_level. The caller learns outcomes only
 * through the end callback, and each call changes only the views its branch touches, so settings
 * from an earlier call on the same instance stay in place.
 */
package com.zaldanor.evbero.party.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import app.common.util.CommonUtils2
import app.evbero.binding.LiveGiftFloatBarrageBinding
import stack.ActivityStack
import app.util2.dpToPx
import app.util2.dpToPx as toPx
import app.imageload.ImageLoader
import app.span.CenteredImageSpan
import app.evbero.live.EvbeRoHelper
import screen.ScreenUtils
import v4.StringUtils
import textspan.TextSpan
import threading.ThreadUtils

import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.GiftNumberToImageUtils
import com.google.android.material.imageview.ShapeableImageView
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter

/**
 *  description ：礼物弹幕
 */
class GiftFloatBarrageView : RelativeLayout {

    /**
     * Result codes handed to the end callback of startEnterAnimation: CLICK for a tap on the
     * barrage avatar, END once the slide animation finishes.
     */
    companion object {
        const val CLICK = 1
        const val END = 2
    }

    /**
     * Inflated during construction and attached to this layout, so whichever constructor runs, the
     * same child tree exists; internal so MarqueeAction can reach the message views.
     */
    internal val mBinding: LiveGiftFloatBarrageBinding? =
        LiveGiftFloatBarrageBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns a builder holding one "<img>" placeholder covered by a CenteredImageSpan sized height
     * × width dp. The source bitmap is stretched to fill that box, ignoring its aspect ratio. A
     * null bitmap still yields a blank box of the same size, so the text keeps its layout. If the
     * width converts to 0 or fewer pixels, the builder comes back empty. Note the parameter order:
     * drawGift(b, ctx, 35, 28) means 35dp high and 28dp wide.
     */
    private fun drawGift(
        bitmap: Bitmap?,
        context: Context,
        height: Int = 22,
        width: Int = 22
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val mHeight: Int = height.dpToPx()
        val mWidth: Int = width.dpToPx()
        // Only the width is checked; the height must also convert to at least one pixel, because
        // Bitmap.createBitmap rejects zero or negative dimensions.
        if (mWidth > 0) {
            val mSrcBitmap: Bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mSrcBitmap)
            // With no source bitmap the freshly created ARGB_8888 canvas stays fully transparent,
            // which is what produces the blank box.
            if (bitmap != null) {
                val mResultDrawable2: Drawable =
                    BitmapDrawable(context.resources, bitmap)
                mResultDrawable2.bounds =
                    Rect(0, 0, mWidth, mHeight)
                mResultDrawable2.draw(canvas)
            }
            val span: CenteredImageSpan =
                CenteredImageSpan(context, mSrcBitmap)
            val source = "<img>"
            stringBuilder.append(source)
            // The span covers all five placeholder characters, index 0 to 5, so the whole
            // placeholder is what the image span is attached to.
            stringBuilder.setSpan(span, 0, source.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return stringBuilder
    }


    /**
     * Rebuilds the row of digit image views for the times counter. A null num is shown as "1", and
     * the layout is emptied first so repeated calls replace the digits rather than adding more.
     */
    private fun getShowNum(num: String?, type: GiftNumberToImageUtils.NumberImageType) {
        val viewList =
            GiftNumberToImageUtils.buildNumberViews(
                num ?: "1",
                CommonUtils2.getAppContext(),
                type,
                30
            )
        mBinding?.giftImageNumberLayout?.removeAllViews()
        for (i in 0 until viewList.count()) {
            mBinding?.giftImageNumberLayout?.addView(viewList[i])
        }
    }

    /**
     * Fills the barrage_normal layout. bitmap1 is the 35 by 28 dp image led by the party_hit text;
     * bitmap is the 20 by 20 dp gift icon placed after the recipient list. startEnterAnimation
     * passes exactly one of them, so a message shows either the hit section or the send section,
     * then the award part, the times label, the background and the level art. Example:
     * small_mete_type "lucky_gift_award" with one recipient whose nickname has 12 characters gives
     * party_live_send, space, the first 10 characters plus "...", space, gift icon, space,
     * party_lucky_get, space, diamond, award_count.
     */
    private fun setBarrageText(
        bean: NorviTraChatMsgBean,
        bitmap: Bitmap? = null,
        bitmap1: Bitmap? = null
    ) {
        mBinding?.nameText?.text = bean.sendMember?.nickname.toString()
        val spannable = SpannableStringBuilder()
        bitmap1?.let {
            spannable.append(CommonUtils2.getAppContext().getString(R.string.party_hit))
            spannable.append(" ")
            spannable.append(
                drawGift(
                    it,
                    context,
                    35,
                    28
                )
            )
            // Only the hit-image variant changes the message's bottom margin, to 25dp; the other
            // path leaves whatever margin the layout or an earlier call set.
            val lp = mBinding?.message?.layoutParams as? MarginLayoutParams
            lp?.bottomMargin = 25.dpToPx()
        }

        bitmap?.let {
            // Game awards show the party_play_low text in place of the send text and recipient
            // list; every other type lists the recipients.
            if (bean.small_mete_type == "game_award" || bean.small_mete_type == "game_award_times") {
                spannable.append(CommonUtils2.getAppContext().getString(R.string.party_play_low))
            } else {
                spannable.append(CommonUtils2.getAppContext().getString(R.string.party_live_send))
                // Recipients with a null nickname are skipped. Names over 10 characters are cut to
                // 10 plus "...", and a comma follows every recipient except the one at the last
                // index.
                bean.live_members?.forEachIndexed { index, mem ->
                    mem.nickname?.let {
                        spannable.append(" ")
                        var mName = ""
                        if (mem.nickname!!.length > 10) {
                            mName = mem.nickname!!.substring(0, 10) + "..."
                            spannable.append(mName)
                        } else {
                            spannable.append(mem.nickname!!)
                        }
                        if (index != bean.live_members!!.size - 1) {
                            spannable.append(",")
                        }
                    }
                }
            }
            spannable.append(" ")
            spannable.append(
                drawGift(
                    it,
                    context,
                    20,
                    20
                )
            )
        }
        // This separator before the award part is appended even when neither bitmap was given.
        spannable.append(" ")
        // normal_gift shows only the diamond count, without the lucky-get prefix.
        if (bean.small_mete_type != "normal_gift") {
            spannable.append(CommonUtils2.getAppContext().getString(R.string.party_lucky_get))
            spannable.append(" ")
        }
        // Times-based game awards drop the diamond and award_count; their number appears in
        // barrageTimesText and, when a reward level is set, in the digit images built by
        // getShowNum.
        if (bean.small_mete_type != "game_award_times") {
            val diamondIcon = ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
            diamondIcon?.let {
                spannable.append(
                    ChatMessageFormatter.buildDrawableSpan(
                        it,
                        12,
                        12
                    )
                )
            }
            spannable.append(bean.award_count.toString())
        }
        mBinding?.message?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.message?.setText(spannable, TextView.BufferType.SPANNABLE)
        // The times label is hidden unless award_times is present; when present it reads as the
        // number, a space and the party_times text.
        if (bean.award_times == null) {
            mBinding?.barrageTimesText?.visibility = View.GONE
        } else {
            mBinding?.barrageTimesText?.visibility = View.VISIBLE
            mBinding?.barrageTimesText?.text =
                bean.award_times.toString() + " " + CommonUtils2.getAppContext()
                    .getString(R.string.party_times)
        }

        // Any other small_mete_type keeps the background and badge visibility left by the layout
        // or an earlier call.
        when (bean.small_mete_type) {
            "lucky_gift_award" -> {
                mBinding?.background?.setBackgroundResource(R.drawable.party_bg_barrage_gift)
            }
            "game_award" -> {
                mBinding?.background?.setBackgroundResource(R.drawable.party_bg_barrage_game)
            }
            "game_award_times" -> {
                mBinding?.barrageTimesIcon?.visibility = View.VISIBLE
                mBinding?.giftImageNumberLayout?.visibility = View.VISIBLE
                mBinding?.background?.setBackgroundResource(R.drawable.party_bg_barrage_game)
            }
            "normal_gift" -> {
                mBinding?.barrageLevelSmall?.visibility = View.VISIBLE
                mBinding?.background?.setBackgroundResource(R.drawable.party_bg_barrage_gift_normal)
            }
        }

        // reward_level picks the badge art per small_mete_type: barrageLevel for lucky and game
        // awards, barrageLevelSmall for normal gifts, and digit images for times-based awards.
        // Levels 1 and 2 also shift barrageLevel by a -10dp start margin, whatever the type.
        when (bean.reward_level?.toInt()) {
            // 没有等级时不改动等级图标
            null -> {
            }
            1 -> {
                val lp =
                    mBinding?.barrageLevel?.layoutParams as? MarginLayoutParams
                lp?.marginStart = -10.dpToPx()
                when (bean.small_mete_type) {
                    "lucky_gift_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_one)
                    }
                    "game_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_one_n)
                    }
                    "game_award_times" -> {
                        val lp2 =
                            mBinding?.giftImageNumberLayout?.layoutParams as? MarginLayoutParams
                        // Times-based awards at levels 1 and 2 also lower the digit row with a
                        // -2dp bottom margin; levels 3 and above leave that margin as it is.
                        lp2?.bottomMargin = -2.dpToPx()
                        getShowNum(
                            bean.times,
                            GiftNumberToImageUtils.NumberImageType.LEVEL_ONE
                        )
                    }
                    "normal_gift" -> {
                        mBinding?.barrageLevelSmall?.setImageResource(R.drawable.party_barrage_level_one_g)
                    }
                }
            }
            2 -> {
                val lp =
                    mBinding?.barrageLevel?.layoutParams as? MarginLayoutParams
                lp?.marginStart = -10.dpToPx()
                when (bean.small_mete_type) {
                    "lucky_gift_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_two)
                    }
                    "game_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_two_n)
                    }
                    "game_award_times" -> {
                        val lp2 =
                            mBinding?.giftImageNumberLayout?.layoutParams as? MarginLayoutParams
                        lp2?.bottomMargin = -2.dpToPx()
                        getShowNum(
                            bean.times,
                            GiftNumberToImageUtils.NumberImageType.LEVEL_TWO
                        )
                    }
                    "normal_gift" -> {
                        mBinding?.barrageLevelSmall?.setImageResource(R.drawable.party_barrage_level_two_g)
                    }
                }
            }
            3 -> {
                when (bean.small_mete_type) {
                    "game_award_times" -> {
                        getShowNum(
                            bean.times,
                            GiftNumberToImageUtils.NumberImageType.LEVEL_THREE
                        )
                    }
                    "lucky_gift_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_three)
                    }
                    "game_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_three_n)
                    }
                    "normal_gift" -> {
                        mBinding?.barrageLevelSmall?.setImageResource(R.drawable.party_barrage_level_three_g)
                    }
                }
            }
            else -> {
                // This arm takes level 4 and above, and also 0 and negative levels, all using the
                // level-four art.
                when (bean.small_mete_type) {
                    "lucky_gift_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_four)
                    }
                    "game_award" -> {
                        mBinding?.barrageLevel?.setImageResource(R.drawable.party_barrage_level_four_n)
                    }
                    "game_award_times" -> {
                        getShowNum(
                            bean.times,
                            GiftNumberToImageUtils.NumberImageType.LEVEL_FOUR
                        )
                    }
                    "normal_gift" -> {
                        mBinding?.barrageLevelSmall?.setImageResource(R.drawable.party_barrage_level_four_g)
                    }
                }
            }
        }
        // The message width is capped at the screen width minus 150dp; if 150dp converts to 450px,
        // a 1080px-wide screen gives 630px.
        val maxWidth = ScreenUtils.getScreenWidth(CommonUtils2.getAppContext()) - 150.dpToPx()
        mBinding?.message?.maxWidth = maxWidth
    }

    /**
     * A null slot is skipped; otherwise the slot is made visible before its image load is
     * requested.
     */
    private fun setFlyAvatar(shapeImageView: ShapeableImageView?, it: Member) {
        if (shapeImageView != null) {
            shapeImageView.visibility = View.VISIBLE
            ImageLoader.loadImage(
                shapeImageView, it.avatar, R.drawable.uikit_user_upload_avatar
            )
        }
    }

    /**
     * Fills the content according to meta_type. It then schedules the marquee switch at 5s and
     * slides the barrage layout from the right screen edge to past the left edge over 12s. `end` receives
     * END when the slide finishes and CLICK on an avatar tap. An unrecognised meta_type leaves the
     * content untouched, but the slide still runs.
     */
    fun startEnterAnimation(
        msgBean: NorviTraChatMsgBean,
        bitmap: Bitmap,
        end: (type: Int) -> Unit
    ) {
        // Both this view and the sliding container are shown again, because onAnimationEnd hid
        // them after the previous run.
        visibility = View.VISIBLE
        mBinding?.constraintLayoutBarrage?.visibility = View.VISIBLE
        when (msgBean.meta_type) {
            "barrage_week_box" -> {
                mBinding?.barrageGroup?.visibility = View.VISIBLE
                mBinding?.planeGroup?.visibility = View.GONE
                mBinding?.nameText?.text = msgBean.sendMember?.nickname.toString()
                mBinding?.background?.setBackgroundResource(R.drawable.party_bg_barrage_box)
                ImageLoader.loadImage(
                    mBinding?.avatar, msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar
                )
                val spannable = SpannableStringBuilder()
                spannable.append(CommonUtils2.getAppContext().getString(R.string.party_got))
                spannable.append("  ")
                val diamondIcon = ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
                diamondIcon?.let {
                    spannable.append(
                        ChatMessageFormatter.buildDrawableSpan(
                            it,
                            14,
                            14
                        )
                    )
                }
                spannable.append(msgBean.sendMember?.gift_count.toString())
                spannable.append(" ")
                spannable.append(CommonUtils2.getAppContext().getString(R.string.party_from))
                mBinding?.message?.movementMethod = LinkMovementMethod.getInstance()
                mBinding?.message?.setText(spannable, TextView.BufferType.SPANNABLE)
                mBinding?.barrageLevelSmall?.visibility = View.VISIBLE
                mBinding?.barrageLevelSmall?.setImageBitmap(bitmap)
            }
            "barrage_normal" -> {
                mBinding?.barrageGroup?.visibility = View.VISIBLE
                mBinding?.planeGroup?.visibility = View.GONE
                // Vibrates only when the message asks for it and EvbeRoHelper judges the sender to
                // be the current user.
                if (msgBean.need_vibrate == true && EvbeRoHelper.isSelf(msgBean.sendMember)) {
                    ActivityStack.vibrate(pattern = longArrayOf(0, 800))
                }
                ImageLoader.loadImage(
                    mBinding?.avatar, msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar
                )
                // A non-empty fish_icon routes the bitmap into the hit-image slot; otherwise it is
                // used as the gift icon after the recipients.
                if (!StringUtils.isEmpty(msgBean.game?.fish_icon)) {
                    setBarrageText(msgBean, null, bitmap)
                } else {
                    setBarrageText(msgBean, bitmap, null)
                }
            }
            "barrage_plane" -> {
                mBinding?.barrageGroup?.visibility = View.GONE
                mBinding?.planeGroup?.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    mBinding?.avatarPlane, msgBean.sendMember?.avatar, R.drawable.uikit_user_upload_avatar
                )
                // The SVGA view is made square, with both sides equal to the screen width.
                val lp = mBinding?.svgPlane?.layoutParams
                lp?.apply {
                    width = ScreenUtils.getScreenWidth(context)
                    height = ScreenUtils.getScreenWidth(context)
                }
                // Any airplane_type other than "small", including null, plays the big plane asset;
                // both variants pass the gift icon URL under the same image key.
                if (msgBean.airplane?.airplane_type == "small") {
                    mBinding?.svgPlane?.setmLoops(-1)
                    mBinding?.svgPlane?.showEffect(
                        "party_bg_plane_small.svga",
                        "img_11398",
                        msgBean.gift?.icon_url,
                        null
                    )
                } else {
                    mBinding?.svgPlane?.setmLoops(-1)
                    mBinding?.svgPlane?.showEffect(
                        "party_bg_plane_big.svga",
                        "img_11398",
                        msgBean.gift?.icon_url,
                        null
                    )
                }
                // Only the first six recipients get an avatar slot; later ones are ignored, and
                // slots beyond the list size keep their earlier state.
                msgBean.live_members?.forEachIndexed { index, mem ->
                    when (index) {
                        0 -> {
                            setFlyAvatar(mBinding?.avatarOne, mem)
                        }
                        1 -> {
                            setFlyAvatar(mBinding?.avatarTwo, mem)
                        }
                        2 -> {
                            setFlyAvatar(mBinding?.avatarThree, mem)
                        }
                        3 -> {
                            setFlyAvatar(mBinding?.avatarFour, mem)
                        }
                        4 -> {
                            setFlyAvatar(mBinding?.avatarFive, mem)
                        }
                        5 -> {
                            setFlyAvatar(mBinding?.avatarSix, mem)
                        }
                        else -> {

                        }
                    }
                }
                // Plane text order: sender name, space, party_live_send, a 22 by 22 dp gift image,
                // "x" plus continuous_num in bold yellow at size 15, then "(", a diamond,
                // total_gift_wealth and ") >". The other text segments are white at size 12, sized
                // through toPx, the import alias of dpToPx.
                val spannable = SpannableStringBuilder()
                // A null nickname drops both the name and its trailing space; longer names are cut
                // to 10 characters plus "...".
                msgBean.sendMember?.nickname?.let {
                    var mName = it
                    if (it.length > 10) {
                        mName = it.substring(0, 10) + "..."
                    }
                    val string1 =
                        SpannableString(mName)
                    val span1 = TextSpan(12.toPx(), "#ffffff".toColorInt())
                    string1.setSpan(span1, 0, string1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.append(string1)
                    spannable.append(" ")
                }
                val string2 =
                    SpannableString(
                        "${CommonUtils2.getAppContext().getString(R.string.party_live_send)}"
                    )
                val span2 = TextSpan(12.toPx(), "#ffffff".toColorInt())
                string2.setSpan(span2, 0, string2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(string2)
                spannable.append(drawGift(bitmap, context))
                val string4 =
                    SpannableString("x${msgBean.gift?.continuous_num}")
                val span4 = TextSpan(15.toPx(), "#FFF446".toColorInt())
                string4.setSpan(span4, 0, string4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                string4.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    string4.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.append(string4)
                val string5 =
                    SpannableString("(")
                val span5 = TextSpan(12.toPx(), "#ffffff".toColorInt())
                string5.setSpan(span5, 0, string5.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(string5)
                val diamondIcon = ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)
                diamondIcon?.let {
                    spannable.append(
                        ChatMessageFormatter.buildDrawableSpan(
                            it,
                            14,
                            14
                        )
                    )
                }
                val string6 =
                    SpannableString("${msgBean.gift?.total_gift_wealth}) >")
                val span6 = TextSpan(12.toPx(), "#ffffff".toColorInt())
                string6.setSpan(span6, 0, string6.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(string6)
                mBinding?.messagePlane?.movementMethod = LinkMovementMethod.getInstance()
                mBinding?.messagePlane?.setText(spannable, TextView.BufferType.SPANNABLE)
                // The plane text gets 20dp less width than the barrage text: screen width minus
                // 170dp instead of minus 150dp.
                val maxWidth = ScreenUtils.getScreenWidth(CommonUtils2.getAppContext()) - 170.dpToPx()
                mBinding?.messagePlane?.maxWidth = maxWidth
            }
        }
        // MarqueeAction reads msgBean.meta_type to choose which text view gets the marquee, so it
        // matches the branch filled above.
        ThreadUtils.postDelayed(
            5000,
            MarqueeAction(msgBean, this)
        )
        // The container moves from one screen width to the right to one screen width to the left,
        // so it travels twice the screen width in 12000 ms; on a 1080px screen that is 2160px,
        // 180px per second.
        val translationX = ScreenUtils.getScreenWidth(context).toFloat()
        val screenWidth = -ScreenUtils.getScreenWidth(context).toFloat()
        val objectAnimator =
            ObjectAnimator.ofFloat(mBinding?.constraintLayoutBarrage, "translationX", translationX, screenWidth)
                .setDuration(12000)
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimator)
        animatorSet.start()
        // Each call builds its own AnimatorSet, so each run carries exactly one listener.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // When the slide ends, both layers are hidden, the plane effect is stopped even for
            // non-plane messages, and END is reported.
            override fun onAnimationEnd(animator: Animator) {
                mBinding?.constraintLayoutBarrage?.visibility = View.GONE
                visibility = View.GONE
                mBinding?.svgPlane?.stopEffect()
                end.invoke(END)
            }

            // Cancelling the set neither hides the view nor reports to the callback.
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        // Only the barrage avatar gets a tap listener here, not the plane avatars. Setting it
        // replaces the previous call's listener, so taps report to the latest callback.
        mBinding?.avatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                end.invoke(CLICK)
            }
        })
    }

}
