package com.quabevex.view

import android.view.View
import android.widget.TextView
import com.garsavo.event.EventPush
import com.zaldanor.MainActivity
import msg.msg_api.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An incoming message slides in as a banner with the sender and the text, once per message id, then hides. */
@RunWith(RobolectricTestRunner::class)
class MsgTopFloatViewTest {
    @Test
    fun incomingMessageShowsOnceAndHides() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.windowFocusChanged(true)
        val banner = MsgTopFloatView(controller.get())
        controller.get().addContentView(banner, android.view.ViewGroup.LayoutParams(-1, -2))

        banner.showMsg(EventPush("m1", "c1", "see you tonight", "4242", "Ann", null))
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Ann", banner.findViewById<TextView>(R.id.nickName)!!.text.toString())
        assertEquals("see you tonight", banner.findViewById<TextView>(R.id.desc)!!.text.toString())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertEquals(View.GONE, banner.visibility)

        // the same message id is not shown a second time
        banner.showMsg(EventPush("m1", "c1", "again", "4242", "Ann", null))
        assertEquals(View.GONE, banner.visibility)
        controller.pause().stop().destroy()
    }
}
