/*
 * Registers a route module of this test's own screens, a consumer and an injector, initialises
 * Router and starts MainActivity before each test. Each test calls Router.navigate by path or URL,
 * then idles the main looper through shown, which returns whatever sits in the fragment container.
 * Fragment routes land in the container, the activity route becomes a started intent, the dialog
 * route goes to the fragment manager, and the consumer's path returns a value without changing the
 * screen.
 */
package router

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zaldanor.MainActivity
import com.zaldanor.R
import consumer.RouteConsumer
import fragment.safepop.FragmentPopHelper
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import jv.ConsumerEntry
import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import router.module.ModuleMetaProvider
import router.module.ModuleRegistryHolder
import routing.RouteCall
import xu.InjectTarget

/**
 * Router.navigate through the start-up router, AppRouteNavigateConsumer, NavigationHelper and the
 * FragmentNavigator of MainActivity, with a route module of this test's own screens.
 */
@RunWith(RobolectricTestRunner::class)
class RouteNavigationTest {

    /**
     * A non-string parameter value, checked to reach the fragment through the injector by its
     * type.
     */
    class Item(val label: String)

    class PageFragment : Fragment() {
        /**
         * Fields the injector fills; each keeps its default when the route carries no such
         * parameter.
         */
        var count = 0
        var name: String? = null
        var item: Item? = null

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Injection runs in onAttach, before onCreateView reads name for its text.
            Router.inject(this)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context).apply { text = "page $name" }
    }

    class SecondFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context)
    }

    class TipDialog : DialogFragment()

    /** As the generated Injection classes do it. */
    class PageFragmentInjection : BaseInjection<PageFragment>() {
        override fun getType() = InjectTarget.FRAGMENT

        /**
         * Each field is asked for with its Java and Kotlin class, and a null answer leaves the
         * field untouched; count asks for the boxed Integer class, as the value may be null.
         */
        override fun inject(target: Any, injector: Injector) {
            val t = target as? PageFragment
            injector.getValue(this, t, "count", Int::class.javaObjectType, Int::class, InjectMode.AUTO)?.let { t?.count = it }
            injector.getValue(this, t, "name", String::class.java, String::class, InjectMode.AUTO)?.let { t?.name = it }
            injector.getValue(this, t, "item", Item::class.java, Item::class, InjectMode.AUTO)?.let { t?.item = it }
        }
    }

    class ActionConsumer : RouteConsumer("", "/test/action") {
        override fun consume(call: RouteCall<*>): Any? = "done:" + call.request.getParameter("k")

        override fun getPriority(): Int = Int.MAX_VALUE
    }

    class TestModule : ModuleMetaProvider {
        override fun getMeta() = RouterMeta().apply {
            // Each route maps a path to a target kind and class; /test/activity points back at
            // MainActivity so the started intent is easy to check.
            routes()["/test/page"] = RouteEntry("/test/page", InjectTarget.FRAGMENT, PageFragment::class.java)
            routes()["/test/activity"] = RouteEntry("/test/activity", InjectTarget.ACTIVITY, MainActivity::class.java)
            routes()["/test/dialog"] = RouteEntry("/test/dialog", InjectTarget.FRAGMENT, TipDialog::class.java)
            routes()["/test/second"] = RouteEntry("/test/second", InjectTarget.FRAGMENT, SecondFragment::class.java)
            // The injector is looked up by the fragment's class name, tying PageFragmentInjection
            // to PageFragment.
            injects()[PageFragment::class.java.name] = InjectEntry(PageFragment::class.java, PageFragmentInjection::class.java)
            consumers().add(ConsumerEntry(ActionConsumer::class.java))
        }
    }

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The module is registered before initialize, and the activity is started last, so
        // navigation has both routes and container ready.
        ModuleRegistryHolder.register(TestModule())
        Router.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun shown(): Fragment? {
        // Fragment transactions commit on the main looper; idling first makes findFragmentById see
        // the latest navigation.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    @Test
    fun navigateShowsTheRoutedFragmentInTheContainer() {
        Router.navigate("/test/page", "name" to "first")
        val page = shown() as PageFragment
        assertEquals("page first", (page.view as TextView).text.toString())
        assertTrue(page.view!!.parent === activity.findViewById(R.id.fragment_container))
    }

    @Test
    fun routeParametersAreInjectedIntoTheFragment() {
        Router.navigate("/test/page", "count" to 7, "name" to "n", "item" to Item("gift"))
        val page = shown() as PageFragment
        assertEquals(7, page.count)
        assertEquals("n", page.name)
        assertEquals("gift", page.item?.label)
    }

    @Test
    fun urlQueryParametersAreInjectedAsTheirFieldTypes() {
        // URL query values arrive as text; the test expects count to come out as the Int 3,
        // matching the field's type.
        Router.navigate("app://test/page?count=3&name=q")
        val page = shown() as PageFragment
        assertEquals(3, page.count)
        assertEquals("q", page.name)
    }

    @Test
    fun aUrlWithAFragmentStillRoutesToItsPage() {
        // The #top part does not stop the path from matching /test/page.
        Router.navigate("app://test/page#top")
        assertTrue(shown() is PageFragment)
    }

    @Test
    fun anActivityRouteStartsTheActivityWithTheParametersAsExtras() {
        Router.navigate("/test/activity", "tab_index" to 2)
        // Under Robolectric the activity is not launched; the started intent is read back from the
        // application's shadow.
        val started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(2, started.getIntExtra("tab_index", 0))
    }

    @Test
    fun backPressPopsTheRoutedPage() {
        Router.navigate("/test/page")
        Router.navigate("/test/second")
        assertTrue(shown() is SecondFragment)
        activity.onBackPressed()
        assertTrue(shown() is PageFragment)
    }

    @Test
    fun theBackButtonPopsOnlyTheTopPageAndOnlyOnce() {
        Router.navigate("/test/page")
        val page = shown() as PageFragment
        Router.navigate("/test/second")
        val second = shown() as SecondFragment
        // Called on the page under the top one it returns -2, and the next lines show that page
        // stayed: the top page then pops with 1 and the first page is shown again.
        assertEquals(-2, FragmentPopHelper.safePopBack(page))
        assertEquals(1, FragmentPopHelper.safePopBack(second))
        assertTrue(shown() is PageFragment)
        // A new page of the same class is opened over the first; popping it returns 1, and popping
        // the page beneath right away returns -4.
        Router.navigate("/test/page")
        assertEquals(1, FragmentPopHelper.safePopBack(shown()))
        // the page of the same kind under it is not popped right after
        assertEquals(-4, FragmentPopHelper.safePopBack(shown()))
    }

    @Test
    fun aDialogRouteIsShownOverThePageOnceAndBackClosesIt() {
        Router.navigate("/test/page")
        // Navigating the dialog twice must leave one TipDialog, tagged with its class name and
        // holding the first call's text argument.
        Router.navigate("/test/dialog", "text" to "hi")
        shown()
        Router.navigate("/test/dialog")
        shown()
        val fm = activity.supportFragmentManager
        assertEquals(1, fm.fragments.count { it is TipDialog })
        assertEquals("hi", (fm.findFragmentByTag(TipDialog::class.java.name) as TipDialog).requireArguments().getString("text"))
        assertTrue(DefaultNavigator.canGoBack())
        // Back closes the dialog first, leaving the page underneath in the container.
        activity.onBackPressed()
        shown()
        assertEquals(0, fm.fragments.count { it is TipDialog })
        assertTrue(shown() is PageFragment)
    }

    /** One route of each module that ModuleManager registers opens its screen. */
    @Test
    fun everyRegisteredModuleRoutesToItsScreen() {
        val screens = mapOf(
            "/party/FootPrintDialog" to com.zaldanor.evbero.dialog.NorviTraFootPrintDialog::class.java,
            "/home" to com.zaldanor.home.MainFragment::class.java,
            "/live/hintDialog" to com.live.api.ui.invite.TextHintDialog::class.java,
            "/live/makeup" to com.live.api.ui.live.LivePreviewFragment::class.java,
            "/login/nickname" to com.quararo.login.register.view.dialog.NicknameDialog::class.java,
            "/member/bigimg" to com.business.member.api.ui.BigImageFragment::class.java,
            "/member/detail" to com.member.detail.MemberDetailFragment::class.java,
            "/member/baseinfo" to com.member.ui.baseinfo.BaseInfoFragment::class.java,
            "/member/setting" to com.member.setting.MemberSettingFragment::class.java,
            "/msg/conversation/call_record" to com.quabevex.conversation.CallRecordFragment::class.java,
            "/pay/buy_coin" to com.zaldanor.business.pay.api.ui.coin.BuyCoinFragment::class.java,
            "/report/more" to com.member.ui.dialog.BottomMoreDialog::class.java,
            "/media/preview" to com.core.uikit.component.UiKitMediaPreviewFragment::class.java,
            "/webview" to com.quararo.webview.ui.WebViewFragment::class.java,
        )
        // Each path is navigated in turn within one activity, so a screen only needs to be among
        // the fragments, not on top.
        screens.forEach { (path, screen) ->
            Router.navigate(path)
            shown()
            assertTrue(path, activity.supportFragmentManager.fragments.any { screen.isInstance(it) })
        }
    }

    @Test
    fun aFixedPathGoesToItsConsumerNotToAScreen() {
        val before = shown()
        // navigate returns the consumer's value, here the k parameter after "done:", and the
        // container keeps the same fragment instance.
        assertEquals("done:v", Router.navigate("/test/action", "k" to "v"))
        assertSame(before, shown())
    }
}
