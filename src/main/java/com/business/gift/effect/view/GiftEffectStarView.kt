/*
 * Animates five star images with view animations when shown, and hides their container when
 * stopped. GiftEffectLowPriceView drives it through its star binding, starting it one second into
 * its own effect.
 */
package com.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import app.gift.binding2.SuperStarBinding
import com.business.gift.effect.R

class GiftEffectStarView : GiftBaseEffect {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var _binding: SuperStarBinding? = null

    private val binding get() = _binding!!

    init {
        _binding = SuperStarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * star0 gets the first star animation, star1 and star2 share the third, and star3 and star4
     * share the second, so each pair moves together.
     */
    override fun showEffect() {
        super.showEffect()

        binding.star0.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.gift_super_car_star
            )
        )
       binding.star1.startAnimation(
           AnimationUtils.loadAnimation(
               context,
               R.anim.gift_super_car_star3
           )
       )
        binding.star2.startAnimation(
            AnimationUtils.loadAnimation(
                getContext(),
                R.anim.gift_super_car_star3
            )
        )
        binding.star3.startAnimation(
            AnimationUtils.loadAnimation(
                getContext(),
                R.anim.gift_super_car_star2
            )
        )
        binding.star4.startAnimation(
            AnimationUtils.loadAnimation(
                getContext(),
                R.anim.gift_super_car_star2
            )
        )
    }

    /**
     * Hides the whole star container in one step rather than each star separately.
     */
    override fun stopEffect() {
        super.stopEffect()
        binding.layoutStar.visibility = GONE

    }
}
