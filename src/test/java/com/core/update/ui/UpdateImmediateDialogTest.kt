package com.core.update.ui

import android.content.Intent
import android.widget.TextView
import com.core.update.R
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The forced-update dialog as the server's "update required" answer opens it: it can't be dismissed and sends the user to the store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateImmediateDialogTest {

    @Test
    fun confirmOpensTheStorePageOfThisApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val dialog = UpdateImmediateDialog.newInstance()
        DefaultNavigator.showDialog(dialog, cancelable = false)
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isCancelable)
        dialog.dialog!!.findViewById<TextView>(R.id.confirm_button)!!.performClick()

        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + controller.get().packageName, started.dataString)
        assertEquals("com.android.vending", started.`package`)
        controller.pause().stop().destroy()
    }
}
