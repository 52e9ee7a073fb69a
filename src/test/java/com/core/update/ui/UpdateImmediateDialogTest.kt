package com.core.update.ui

import android.content.Intent
import android.widget.TextView
import apiserver.ApiError
import apiserver.ApiServerRule
import apiserver.waitForValue
import app.config2.AppConfigManager
import com.core.update.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The forced-update dialog, opened by the server's "update required" answer (code 200100) to any call: it can't be dismissed and sends the user to the store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateImmediateDialogTest {

    /**
     * The rule provides the fake server, with its routes and recorded state, and starts the app
     * against it.
     */
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun anUpdateRequiredAnswerOpensItAndConfirmOpensTheStorePage() {
        rule.startApp()
        val controller = rule.app!!
        ShadowLooper.idleMainLooper()
        // Every request for the static config now fails with the update-required code.
        rule.server.openRoute("GET", "members/v1/config/static") { throw ApiError(200100, "update required") }
        // Starting the config manager sends that request, and the failure opens the dialog.
        AppConfigManager.initialize(null)
        // waitForValue polls until the fragment manager holds the dialog and returns it.
        val dialog = waitForValue { controller.get().supportFragmentManager.fragments.filterIsInstance<UpdateImmediateDialog>().firstOrNull() }
        ShadowLooper.idleMainLooper()

        // The dialog cannot be cancelled, so only its button leads away.
        assertFalse(dialog.isCancelable)
        dialog.dialog!!.findViewById<TextView>(R.id.confirm_button)!!.performClick()

        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store link is built from the app's own package name and sent to the Play Store app's
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=" + controller.get().packageName, started.dataString)
        assertEquals("com.android.vending", started.`package`)
        // The activity is taken down in lifecycle order to end the test.
        controller.pause().stop().destroy()
    }
}
