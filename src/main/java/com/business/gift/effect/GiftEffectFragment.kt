/*
 * Plays gift sends one at a time. show queues each non-null send and starts playback only when
 * nothing is playing. Each effect's end listener removes the effect's view, clears playing and
 * starts the next send, so effects run strictly in order. The effect class is chosen from the
 * send's type; any other type gets the low-price view. Sends that arrive before the view exists
 * wait until onViewCreated. onDestroyView drops the queue and ends the current effect without
 * starting another.
 */
package com.business.gift.effect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.business.gift.effect.view.GiftBaseEffect
import com.business.gift.effect.view.GiftEffectLowPriceView
import com.business.gift.effect.view.GiftEffectMp4View
import com.business.gift.effect.view.GiftEffectStarView
import com.business.gift.effect.view.GiftEffectSvgaView
import com.core.common.bean.gift.GiftSend
import gifteffect.GiftEffectView

/**
 * The gift effect layer the hosts put over a chat or room: sends are played one after another,
 * each in the effect view its type asks for (see GiftSendHelper.prepare).
 */
class GiftEffectFragment : Fragment(), GiftEffectView {
    private val queue = ArrayDeque<GiftSend>()
    /**
     * Non-null while an effect is on screen; show checks it to see whether a chain is already
     * running.
     */
    private var playing: GiftBaseEffect? = null

    override fun getFragment(): Fragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playNext()
    }

    override fun show(giftSend: GiftSend?) {
        if (giftSend == null) return
        queue.addLast(giftSend)
        // If A is playing and B and C arrive, both wait: A's end plays B, and B's end plays C.
        if (playing == null) playNext()
    }

    private fun playNext() {
        // With no view yet, or none any more, the send stays queued; onViewCreated calls this
        // again.
        val root = view as? ViewGroup ?: return
        val send = queue.removeFirstOrNull() ?: return
        val context = root.context
        val effect: GiftBaseEffect = when (send.type) {
            GiftSend.SendType.SVGA -> GiftEffectSvgaView(context)
            GiftSend.SendType.Mp4 -> GiftEffectMp4View(context)
            GiftSend.SendType.Star -> GiftEffectStarView(context)
            else -> GiftEffectLowPriceView(context)
        }
        effect.setData(send)
        // The listener is set before showEffect, so an effect that ends at once still hands on to
        // the next send.
        effect.effectListener = GiftBaseEffect.EffectListener {
            root.removeView(it)
            playing = null
            playNext()
        }
        playing = effect
        root.addView(effect, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        effect.showEffect()
    }

    override fun onDestroyView() {
        queue.clear()
        // The listener is cleared first because stopEffect calls it, which would otherwise remove
        // the view and run playNext during teardown.
        playing?.effectListener = null
        playing?.stopEffect()
        playing = null
        super.onDestroyView()
    }
}
