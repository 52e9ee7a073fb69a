/*
 * Writes a placeholder page into the app's files directory at game_res/g1/web-mobile/index.html,
 * then opens the full-screen game "g1" through EvbeRoHelper. The test waits for a
 * FullGameWebDialogFragment to reach the top of the navigator and searches its view tree for a
 * WebView. It then checks that the web view loaded that index.html by file URL, and that its
 * settings allow file access from file URLs but not universal access.
 */
package com.zaldanor.evbero.game

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import app.common.util.CommonUtils2
import app.evbero.live.EvbeRoHelper
import java.io.File
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A full-screen game ("/webview_full_game") opens the game's downloaded package in its web view. */
@RunWith(RobolectricTestRunner::class)
class FullGameWebDialogFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Depth-first search over the children in index order. It returns the first WebView found, or
     * null when the tree holds none, so waitForValue keeps polling until the page has built one.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun openingAFullScreenGameLoadsItsPackage() {
        Members.phoneLogin(rule.server, "5550933")
        val app = RuntimeEnvironment.getApplication()
        CommonUtils2.initial(app)
        // This path must match the file URL asserted below.
        File(app.filesDir, "game_res/g1/web-mobile/index.html").apply { parentFile!!.mkdirs(); writeText("<html></html>") }
        rule.startApp()

        EvbeRoHelper.openFullGameWebView(app, "g1", 101, "party")
        // The safe cast yields null until the top fragment is the game page, so this waits for the
        // navigation to finish.
        val page = waitForValue { DefaultNavigator.getTopFragment() as? FullGameWebDialogFragment }
        val web = waitForValue { page.view?.let { webViewIn(it) } }
        assertEquals("file:///${app.filesDir.absolutePath}/game_res/g1/web-mobile/index.html", shadowOf(web).lastLoadedUrl)
        // the page reads its package's files, but file-scheme script reaches no other origin
        assertTrue(web.settings.allowFileAccessFromFileURLs)
        assertFalse(web.settings.allowUniversalAccessFromFileURLs)
    }
}
