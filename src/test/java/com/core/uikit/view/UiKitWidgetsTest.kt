/*
 * Checks a set of small UI kit widgets against one resumed activity. Each test builds its widget,
 * drives it through its public setters, clicks or looper time, then reads child views, drawables
 * or binding fields. The looper is advanced where the widget animates or posts work. The recharge
 * banner test also reads the saved progress from prefs.
 */
package com.core.uikit.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.core.uikit.view.stateview.StateTextView
import com.zaldanor.MainActivity
import com.garsavo.msg.bean.MsgContent
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitWidgetsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly resumed
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun loadingViewShowsSpinnerWithTextAndHides() {
        val loading = UiKitLoadingView(activity)
        loading.show("Loading")
        val spinner = loading.findViewById<View>(com.zaldanor.R.id.uikit_loading_view)!!
        val text = loading.findViewById<android.widget.TextView>(com.zaldanor.R.id.uikit_loading_tv)!!
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals("Loading", text.text.toString())

        loading.hide()
        assertEquals(View.GONE, loading.visibility)
        // Hiding must collapse both the whole view and the spinner inside it.
        assertEquals(View.GONE, spinner.visibility)
    }

    @Test
    fun stateViewPaintsItsPressedColour() {
        val view = StateTextView(activity)
        // The ARGB literals go past Int.MAX_VALUE as Long, so toInt() is needed to get the colour
        // ints.
        view.setNormalBackgroundColor(0xFF112233.toInt())
        view.setPressedBackgroundColor(0xFF445566.toInt())
        // Setting the colours makes the background a StateListDrawable, and its current drawable
        // follows the view's pressed state.
        val states = view.background as StateListDrawable

        view.isPressed = true
        assertEquals(0xFF445566.toInt(), (states.current as GradientDrawable).color!!.defaultColor)
        view.isPressed = false
        assertEquals(0xFF112233.toInt(), (states.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun titleBarShowsTitleAndHidesDivider() {
        val bar = UiKitTitleBar(activity)
        bar.setMiddleTitle("Settings").setBottomDivideWithVisibility(View.GONE)
        assertEquals("Settings", bar.middleTxt.text.toString())
        assertEquals(View.GONE, bar.findViewById<View>(com.zaldanor.R.id.bottomDivide)!!.visibility)
    }

    @Test
    fun refreshLayoutPassesPullAndLoadMoreToItsListener() {
        // RefreshHelper is initialised before the layout is built, with null as its second
        // argument.
        refreshui.RefreshHelper.initialize(activity, null)
        val layout = UiKitRefreshLayout(activity)
        // The layout is given a content child to refresh.
        layout.addView(android.widget.FrameLayout(activity))
        activity.setContentView(layout)
        val calls = ArrayList<String>()
        layout.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
            override fun onRefresh() { calls.add("refresh") }
            override fun onLoadMore() { calls.add("more") }
        })
        // Zero delay starts the refresh at once, and the 2 s idle lets its animation reach the
        // listener.
        layout.autoRefresh(0)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // The refresh is finished before load more starts, and the expected list holds one call of
        // each.
        layout.stopRefreshAndLoadMore()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        layout.autoLoadMore(0)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("refresh", "more"), calls)
    }

    @Test
    fun switchAsksItsListenerAndShowsTheSavedState() {
        val switch = UiKitSwitchButton(activity)
        val asked = ArrayList<String>()
        switch.setOnStateChangedListener(object : UiKitSwitchButton.OnStateChangedListener {
            override fun onSwitchOn(button: UiKitSwitchButton?) { asked.add("on") }
            override fun onSwitchOff(button: UiKitSwitchButton?) { asked.add("off") }
        })
        // The first click asks the listener to switch on, but isOn stays false, so the click
        // reports a request and the listener decides.
        switch.performClick()
        assertEquals(false, switch.isOn)
        // toggleSwitch(true) sets the shown state directly, so the next click asks for off.
        switch.toggleSwitch(true)
        switch.performClick()
        assertEquals(listOf("on", "off"), asked)
    }

    @Test
    fun bannerTextShowsTheTagsOfAPlainList() {
        val banner = BannerTextView(activity)
        banner.setTags(listOf(BannerTextView.TagItem().apply { text = "Hi" }, BannerTextView.TagItem().apply { text = "There" }))
        // The banner's first child is a ViewFlipper with one TextView per tag, in list order.
        val flipper = banner.getChildAt(0) as android.widget.ViewFlipper
        assertEquals("Hi", (flipper.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals(2, flipper.childCount)
    }

    @Test
    fun bannerTextFlipsOncePerIntervalAfterAStopAndStart() {
        val banner = BannerTextView(activity)
        activity.setContentView(banner)
        // Idling lets the banner attach and lay out before tags are set.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        banner.setTags(listOf("A", "B", "C").map { t -> BannerTextView.TagItem().apply { text = t } })
        val flipper = banner.getChildAt(0) as android.widget.ViewFlipper
        val shown = flipper.displayedChild
        // A start, stop, start sequence must leave one flip timer running.
        banner.startAnim()
        banner.stopAnim()
        banner.startAnim()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS)
        // A 2500 ms idle allows exactly one flip, and the modulo wraps child 2 back to 0.
        assertEquals((shown + 1) % 3, flipper.displayedChild)
    }

    @Test
    fun bannerTextWithNoTagsIgnoresATap() {
        val banner = BannerTextView(activity)
        val tapped = ArrayList<Int>()
        banner.setOnItemClickListener(object : BannerTextView.OnItemClickListener {
            override fun onItemClick(tag: BannerTextView.TagItem, position: Int) { tapped.add(position) }
        })
        // With no tags there is no item to report, so a tap must not reach the listener.
        banner.getChildAt(0).performClick()
        assertEquals(emptyList<Int>(), tapped)
    }

    /** The recharge activity's message: [current] of [total] top-ups. */
    private fun recharge(content: String?, current: Int, awardCount: Int?, total: Int = 5) = MsgContent(
        content = content, current = current, total = total, award_count = awardCount, assert_picture = null,
        task_name = null, award_sku_type = null, game_id = null, game_provider = null, game_logo = null, game_notice = null
    )

    @Test
    fun rechargeBannerShowsTheProgressThenTheRewardAndCloses() {
        val banner = RechargeActivityProgressView(activity).apply { visibility = View.GONE }
        activity.setContentView(banner)
        // initView gets a coroutine scope, which is cancelled when the test ends.
        val scope = kotlinx.coroutines.MainScope()
        banner.initView(recharge(content = "Top up 5 times", current = 3, awardCount = null), scope)
        assertEquals("Top up 5 times", banner.binding.tvContent.text.toString())
        // The progress text is current and total joined by a slash: 3 and 5 give "3/5".
        assertEquals("3/5", banner.binding.tvProgress.text.toString())
        assertEquals(3, banner.binding.progressRecharge.progress)
        assertEquals(View.GONE, banner.binding.ivRewardIcon.visibility)
        // The current count is also written to prefs under this key.
        assertEquals(3, prefs.Prefs.get().getInt("PREF_KEY_RECHARGE_ACTIVITY_PROGRESS", 0))

        banner.visibility = View.GONE
        banner.initView(recharge(content = null, current = 300, awardCount = null, total = 500), scope)
        // 300 of 500 puts 300 on the bar, the raw count.
        assertEquals(300, banner.binding.progressRecharge.progress)

        banner.visibility = View.GONE
        // Current equals total (5 of 5) and the award count is 2, so the reward shows as "x2" and
        // the bar is hidden.
        banner.initView(recharge(content = null, current = 5, awardCount = 2), scope)
        assertEquals(View.VISIBLE, banner.binding.ivRewardIcon.visibility)
        assertEquals("x2", banner.binding.tvRewardCount.text.toString())
        assertEquals(View.GONE, banner.binding.progressRecharge.visibility)

        banner.visibility = View.VISIBLE
        // The close button must hide the whole banner.
        banner.binding.ivClose.performClick()
        assertEquals(View.GONE, banner.visibility)
        scope.cancel()
    }
}
