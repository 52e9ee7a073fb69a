/*
 * Shows a round avatar with looping SVGA rings and a live badge, and can pulse the avatar with a
 * scale animation. The child views come from a lazily inflated layout, so nothing is added to this
 * ConstraintLayout until a method first reads binding. showNorviTra and showVoiceLive each set
 * which badge layouts are visible and start their looping effects. startAnimation and
 * stopAnimation share one ScaleAnimation per view.
 */
package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageload.ImageLoader
import app.ui.views.LiveAvatarBinding
import com.core.uikit.R

class UikitHeadSpreadView : ConstraintLayout {

    /**
     * The delegate receives this view, so the layout can be inflated into it on first access.
     */
    private val binding: LiveAvatarBinding? by lazy(BindingFactory(this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setHeadUrl(url: String?) {
        binding?.msgAvatar?.let {
            it.visibility = View.VISIBLE
            ImageLoader.loadHeadImage(it, url)
        }
    }

    fun showNorviTra() {
        binding?.let { bd ->
            bd.liveVoiceLayout.visibility = View.GONE
            bd.svgCircle.let { svg ->
                svg.setmLoops(-1)
                val pkName = svg.context.packageName
                // The ring colour and the badge depend on the host app's package name. A match
                // shows the video badge with a red ring, and any other package shows the text
                // badge with a green ring.
                if (pkName.contains("com.iweetalk")) {
                    svg.showEffect("svg_circle_red.svga")
                    bd.liveVideoLayout.visibility = View.VISIBLE
                    bd.liveText.visibility = View.GONE
                } else {
                    svg.showEffect("svg_circle_green.svga")
                    bd.liveVideoLayout.visibility = View.GONE
                    bd.liveText.visibility = View.VISIBLE
                }
            }
            bd.svgaLiveVideo.let {
                it.setmLoops(-1)
                it.showEffect("svg_live_white.svga")
            }
        }
    }

    fun showVoiceLive() {
        binding?.let {
            it.liveVideoLayout.visibility = View.GONE
            it.liveText.visibility = View.GONE
            it.liveVoiceLayout.visibility = View.VISIBLE
            it.svgCircle.let { svg ->
                svg.setmLoops(-1)
                svg.showEffect("svg_circle_blue.svga")
            }
            it.svgaLiveVoice.let { svg2 ->
                svg2.setmLoops(-1)
                svg2.showEffect("svg_live_white.svga")
            }
        }
    }

    /**
     * The factory object builds a fresh animation on each call, but lazy calls it only once per
     * view, so each view keeps its own instance.
     */
    private val scaleAnimation: ScaleAnimation by lazy(ScaleAnimationFactory)

    fun startAnimation() {
        binding?.msgAvatar?.startAnimation(scaleAnimation)
    }

    fun stopAnimation() {
        // Cancelling stops the endless repeat, and the next startAnimation reuses the same
        // instance.
        scaleAnimation?.cancel()
    }

    private object ScaleAnimationFactory : () -> ScaleAnimation {

        override fun invoke(): ScaleAnimation {
            // Scales from 100% to 110% around the view's centre. With 500 ms each way and REVERSE,
            // this gives a one-second grow-and-shrink pulse that repeats until it is cancelled.
            return ScaleAnimation(
                1f,
                1.1f,
                1f,
                1.1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 500L
                repeatMode = ScaleAnimation.REVERSE
                repeatCount = ScaleAnimation.INFINITE
            }
        }
    }

    private class BindingFactory(val owner: UikitHeadSpreadView) : () -> LiveAvatarBinding? {
        override fun invoke(): LiveAvatarBinding? {
            // Passing owner as the root attaches the inflated children to it and returns owner
            // itself, which is then bound.
            val view = ViewGroup.inflate(owner.context, R.layout.uikit_live_head, owner)
            return LiveAvatarBinding.bind(view)
        }
    }
}
