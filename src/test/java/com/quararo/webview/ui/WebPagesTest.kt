/*
 * Opens the app's web page routes with Router for a logged-in member and reads the results from
 * Robolectric's WebView shadow. open navigates and returns the newest fragment of the expected
 * class, and webViewOf finds the WebView inside it. The tests check the address each route loads,
 * the JS bridges registered as "Mi" and "NativeBridge", the content page's appear call, and how
 * the file chooser's camera item is handled.
 */
package com.quararo.webview.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import app.webview.bridge.GameJsBridge
import app.webview.bridge.WebJsBridge
import navigation2.DefaultNavigator
import network.ApiClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.Router

/** The web page routes: each opens its screen, loads the address the code builds and attaches its JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Runs before each test. The login is recorded on the server first, so the record exists to be
     * edited and the app starts already logged in.
     */
    @Before
    fun startApp() {
        Members.phoneLogin(rule.server, "+15550100")
        // A member past the first day: the home pops no limited first-charge offer over the pages.
        rule.server.state().members.values.first { it.phone == "+15550100" }.created_at -= 2 * 24 * 3600
        rule.startApp()
        ShadowLooper.idleMainLooper()
    }

    /** The page of [type] that [path] opened (the home's own pops may show over it meanwhile). */
    private fun open(path: String, type: Class<out Fragment>, vararg params: Pair<String, Any>): Fragment {
        // Navigation runs on the main looper, so it is idled before the fragments are read. last
        // picks the most recently added fragment of the type and throws if there is none.
        Router.navigate(path, *params)
        ShadowLooper.idleMainLooper()
        return rule.app!!.get().supportFragmentManager.fragments.last { type.isInstance(it) }
    }

    private fun webViewOf(page: Fragment): WebView {
        // A dialog fragment's content lives in its dialog's window, so that window's decor view is
        // searched. Other pages search their own view.
        val root = (page as? DialogFragment)?.dialog?.window?.decorView ?: page.requireView()
        // Depth-first search that returns the first WebView in child order.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root)!!
    }

    @Test
    fun eachWebRouteLoadsItsPage() {
        val pages = listOf(
            "/webview" to WebViewFragment::class.java,
            "/webview_dialog" to WebViewDialogFragment::class.java,
            "/webview_game" to GameWebDialogFragment::class.java,
            "/webview_game_dialog" to GameWebViewDialogFragment::class.java,
        )
        for ((path, type) in pages) {
            // Each route gets an address ending in its own path, so a page that loaded another
            // route's address would fail the check below.
            val page = open(path, type, "url" to "https://h5.example$path")
            assertEquals(type, page.javaClass)
            assertEquals("https://h5.example$path", shadowOf(webViewOf(page)).lastLoadedUrl)
        }
        // The party dialog appends gift_id to an address that already has a query: "…rank?tab=1"
        // with gift_id 7 becomes "…rank?tab=1&gift_id=7".
        val party = open("/party_web_dialog", NorviTraWebDialogFragment::class.java, "url" to "https://h5.example/rank?tab=1", "gift_id" to 7)
        assertTrue(party is NorviTraWebDialogFragment)
        assertEquals("https://h5.example/rank?tab=1&gift_id=7", shadowOf(webViewOf(party)).lastLoadedUrl)
    }

    @Test
    fun pagesCallTheAppThroughTheirBridges() {
        val page = open("/webview", WebViewFragment::class.java, "url" to "https://h5.example/help")
        val web = shadowOf(webViewOf(page))
        val bridge = web.getJavascriptInterface("Mi") as WebJsBridge
        // getClientInfo answers with JSON whose httpUrl must match the base URL the app's
        // ApiClient uses.
        assertEquals(ApiClient.baseUrl(), JSONObject(bridge.getClientInfo()).getString("httpUrl"))
        bridge.goBack()
        ShadowLooper.idleMainLooper()
        assertFalse(DefaultNavigator.getTopFragment() is WebViewFragment)

        val game = open("/webview_game", GameWebDialogFragment::class.java, "url" to "https://h5.example/game", "room_id" to "88", "game_id" to "5")
        val gameWeb = shadowOf(webViewOf(game))
        // a game package's file-scheme script reaches no other origin
        assertFalse(webViewOf(game).settings.allowUniversalAccessFromFileURLs)
        val native = gameWeb.getJavascriptInterface("NativeBridge") as GameJsBridge
        // The argument names the JS callback. The answer comes back as a call to onConfig that
        // carries the room_id passed to the route.
        native.getConfig("{\"jsCallback\":\"onConfig\"}")
        ShadowLooper.idleMainLooper()
        assertTrue(gameWeb.lastEvaluatedJavascript.startsWith("javascript:onConfig("))
        assertTrue(gameWeb.lastEvaluatedJavascript.contains("\"roomId\":\"88\""))
    }

    @Test
    fun theContentPageLoadsItsAddressAndTellsThePageItShows() {
        // Built directly rather than through Router, with url and js_enable in its arguments.
        // commitNow makes its view exist before the next line.
        val page = WebContentFragment().apply { arguments = android.os.Bundle().apply { putString("url", "https://h5.example/content"); putBoolean("js_enable", true) } }
        rule.app!!.get().supportFragmentManager.beginTransaction().add(com.zaldanor.R.id.fragment_container, page).commitNow()
        ShadowLooper.idleMainLooper()
        val web = shadowOf(webViewOf(page))
        assertEquals("https://h5.example/content", page.getWebView()?.getURL())
        // This page registers a MiJsBridge under "Mi", not the WebJsBridge that the routed page
        // uses.
        assertTrue(web.getJavascriptInterface("Mi") is jsbridge.MiJsBridge)
        // Once shown, the page's webView_didAppear is called.
        assertEquals("javascript:webView_didAppear('')", web.lastLoadedUrl)
    }

    @Test
    fun anImageUploadsCameraItemAsksForTheCamera() {
        val page = open("/webview", WebViewFragment::class.java, "url" to "https://h5.example/profile")
        val webView = webViewOf(page)
        // Asks for images with capture off, so the chooser offers its own camera and album items.
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
        }
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { }, params))
        val activity = shadowOf(rule.app!!.get())
        // Clears earlier starts so that the activity checked below is the one the item click
        // started.
        activity.clearNextStartedActivities()

        // The chooser lists camera, then album; the first item asks for the camera permission.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        ShadowLooper.idleMainLooper()
        val started = activity.nextStartedActivity!!
        assertEquals(com.core.permission.ui.PermissionActivity::class.java.name, started.component?.className)
        // The permission screen is asked for the camera alone.
        assertEquals(listOf(android.Manifest.permission.CAMERA), started.getStringArrayExtra("permissions")?.toList())
    }
}
