/*
 * Plays a gift effect whose extras depend on the gift price. showEffect shows the gift icon, or a
 * crown image when there is no icon URL, and animates it. Prices 200–499 add scheduled pink
 * hearts; prices 500–998 swap in a second icon animation and feed star drawables into a periscope
 * layout through HeartsRunnable. All timing runs on the base class's mHandler, which also carries
 * the delayed start of the star overlay and the stopRunnable. stopEffect stops the star overlay
 * and clears and hides both heart containers.
 */
package com.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import app.gift.binding2.SuperEffect666Binding
import com.business.gift.common.widget.GiftPeriscopeLayout
import com.business.gift.effect.R
import app.imageload.ImageLoader
import v4.StringUtils
import java.util.concurrent.TimeUnit

class GiftEffectLowPriceView : GiftBaseEffectCommon {
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private var _binding: SuperEffect666Binding? = null

    /**
     * Non-null accessor for the binding; init sets it during construction, so reads after that
     * point do not throw.
     */
    private val binding get() = _binding!!

    init {
        _binding = SuperEffect666Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Creates 20 hidden hearts up front and reveals them one by one. Heart i appears at 800 +
     * 400·i ms, so heart 0 shows at 800 ms and heart 19 at 8400 ms, and each is removed 1500 ms
     * after it appears. Even indices use the first heart animation and odd indices the second.
     */
    private fun startHeartsEffect(layout: RelativeLayout, resId: Int) {
        val effectView = this
        // With no handler nothing can be scheduled, so no views are added.
        if (mHandler == null) {
            return
        }

        for (i in 0 until 20) {
            val view = ImageView(context)
            view.setImageResource(resId)
            view.visibility = View.GONE
            layout.addView(view)

            mHandler.postDelayed({
                layout.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                if (i % 2 == 0) {
                    view.startAnimation(
                        AnimationUtils.loadAnimation(
                            effectView.context,
                            R.anim.gift_super_cup_heart
                        )
                    )
                } else {
                    view.startAnimation(
                        AnimationUtils.loadAnimation(
                            effectView.context,
                            R.anim.gift_super_cup_heart2
                        )
                    )
                }
                mHandler.postDelayed({
                    // Three seconds halved gives each heart 1500 ms on screen.
                    layout.removeView(view)
                }, TimeUnit.SECONDS.toMillis(3) / 2)
            }, (800 + i * 400).toLong())
        }
    }

    override fun showEffect() {
        if (mData == null) {
            return
        }
        super.showEffect()
        if (StringUtils.isEmpty(mData?.gift?.icon_url)) {
            binding.car.setImageResource(R.drawable.gift_img_gift_crown)
        } else {
            ImageLoader.loadImage(
                binding.car,
                mData?.gift?.icon_url,
                R.drawable.gift_icon_default
            )
        }

        var animation =
            AnimationUtils.loadAnimation(context, R.anim.gift_super_castle_set_anim)
        // A missing gift or price counts as 0, which matches no branch and keeps the default icon
        // animation.
        val price = mData?.gift?.price ?: 0
        when {
            200 <= price && price < 500 -> {
                startHeartsEffect(binding.layoutHeart, R.drawable.gift_icon_heart_pink)
            }
            // The upper bound is exclusive, so a price of 999 gets neither hearts nor stars.
            500 <= (mData?.gift?.price ?: 0) && (mData?.gift?.price ?: 0) < 999 -> {
                animation =
                    AnimationUtils.loadAnimation(context, R.anim.gift_super_castle_set_anim2)
                startHeartsEffect(
                    binding.favor,
                    R.drawable.gift_icon_star7,
                    R.drawable.gift_icon_star5,
                    R.drawable.gift_icon_star6
                )
            }
        }


        binding.car.startAnimation(animation)
        // The star overlay starts one second after the icon animation begins.
        mHandler.postDelayed({ binding.star.showEffect() }, 1000)
        // Clears any earlier pending stop, so only this show's timer remains.
        mHandler.removeCallbacks(stopRunnable)
        // Prices above 199 run for 5 s and lower prices for 3 s; for example, a price of 300 stops
        // after 5000 ms.
        val duration: Long = (if ((mData?.gift?.price ?: 0) > 199) 5 else 3).toLong()
        mHandler.postDelayed(stopRunnable, TimeUnit.SECONDS.toMillis(duration))

    }

    override fun stopEffect() {
        super.stopEffect()
        binding.star.stopEffect()
        binding.layoutHeart.removeAllViews()
        binding.layoutHeart.visibility = View.GONE
        binding.favor.removeAllViews()
        binding.favor.visibility = View.GONE
    }

    /**
     * Makes the periscope layout visible and starts the repeating star stream; the three ids are
     * passed on for HeartsRunnable to cycle through.
     */
    private fun startHeartsEffect(
        layout: GiftPeriscopeLayout,
        idDefault: Int,
        idOne: Int,
        idTwo: Int
    ) {
        layout.visibility = View.VISIBLE
        mHandler.post(HeartsRunnable(idOne, idTwo, idDefault, this, layout))
    }
}
