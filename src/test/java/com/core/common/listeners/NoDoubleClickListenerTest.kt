/*
 * Checks that a NoDoubleClickListener with a 60 000 ms delay passes the first of two immediate
 * clicks to onNoDoubleClick and drops the second, so the count ends at 1. It also expects
 * CommonUtils2.getTimestamp to return a positive value.
 */
package com.core.common.listeners

import android.view.View
import app.common.util.CommonUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoDoubleClickListenerTest {

    @Test
    fun aSecondClickWithinTheDelayIsDropped() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(object : NoDoubleClickListener(60_000L) {
            override fun onNoDoubleClick(view: View?) {
                clicks++
            }
        })

        view.performClick()
        view.performClick()

        assertEquals(1, clicks)
        assertTrue(CommonUtils2.getTimestamp() > 0)
    }
}
