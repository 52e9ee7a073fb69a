/*
 * Shows one gift float bar and checks two things. The sender's nickname must be bound as soon as
 * startEnterAnimation is called. After the main looper has run 4 seconds of posted work, the
 * callback must have received exactly one event, END.
 */
package com.business.gift.common.widget

import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.business.gift.common.bean.GiftEnterAnimBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The room's gift float bar shows who sent the gift and reports its end once it has hidden. */
@RunWith(RobolectricTestRunner::class)
class GiftFloatSingleViewTest {
    @Test
    fun barShowsTheSenderAndEnds() {
        val view = GiftFloatSingleView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<Int>()
        val bean = GiftEnterAnimBean().apply {
            sendMember = Member().apply { nickname = "Ann" }
            gift = Gift().apply { id = 1; name = "Rose"; price = 1 }
        }
        view.startEnterAnimation(bean, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 300) { events.add(it) }
        assertEquals("Ann", view.mBinding.tvNickname.text.toString())

        // Idling the paused main looper for a duration advances its clock, which runs the bar's
        // delayed steps without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf(GiftFloatSingleView.END), events)
    }
}
