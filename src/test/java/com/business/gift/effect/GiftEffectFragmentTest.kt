/*
 * Feeds prepared GiftSend objects to the effect layer that GiftViewFactory creates and checks what
 * it puts on screen. The send helper builds a GiftSend from an id and price and lets
 * GiftSendApi.prepare choose its type. The tests expect LowPrice for id 1 at price 10, and SVGA
 * for id 7 at price 500 once its .svga file is staged. The first test queues two sends and watches
 * the layer's children drop to none. The second stages the animation and sound files on disk and
 * checks that exactly one media player starts.
 */
package com.business.gift.effect

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.business.gift.effect.view.GiftEffectLowPriceView
import com.core.common.bean.gift.Gift
import com.core.common.bean.gift.GiftSend
import gifteffect.GiftEffectView
import giftsend.GiftSendApi
import giftview.GiftViewFactory
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.net.Uri
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The effect layer plays received gifts one after another and empties when they have played. */
@RunWith(RobolectricTestRunner::class)
class GiftEffectFragmentTest {
    private fun send(id: Int, price: Int) = GiftSendApi.prepare(GiftSend().apply {
        gift = Gift().apply { this.id = id; name = "g$id"; this.price = price }
    })

    /** The effect layer the factory makes, shown on a screen. */
    private fun shownEffects(): Pair<FragmentActivity, GiftEffectView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val effects = GiftViewFactory.createEffectView()
        // commitNow runs the transaction at once, so the fragment's view already exists when the
        // tests call requireView right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, effects.getFragment()).commitNow()
        return activity to effects
    }

    @Test
    fun sendsPlayInTurnAndTheLayerEmpties() {
        val effects = shownEffects().second
        val layer = effects.getFragment().requireView() as ViewGroup

        val first = send(1, 10)
        assertEquals(GiftSend.SendType.LowPrice, first.type)
        effects.show(first)
        effects.show(send(2, 300))
        // Right after both sends are queued, the first send's low-price view is expected as the
        // layer's first child.
        assertTrue(layer.getChildAt(0) is GiftEffectLowPriceView)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After 3 seconds one view is expected to remain, and after 5 more seconds the layer
        // should be empty.
        assertEquals(1, layer.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, layer.childCount)
    }

    @Test
    fun aDownloadedSvgaGiftPlaysItsSound() {
        val (activity, effects) = shownEffects()
        // The .svga file and the .mp3 file are staged under filesDir with names built from gift id
        // 7, the id sent below.
        File(activity.filesDir, "svga_res/gift_id_7.svga").apply { parentFile!!.mkdirs() }.writeText("svga")
        val sound = File(activity.filesDir, "sounds/gift_7.mp3").apply { parentFile!!.mkdirs(); writeText("mp3") }
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before a
        // player can use it. Here the media lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(sound.canonicalPath)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }

        val send = send(7, 500)
        assertEquals(GiftSend.SendType.SVGA, send.type)
        send.effect!!.soundEffectAbsPath = sound.absolutePath
        effects.show(send)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }
}
