package com.lorderel.api.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.openHomeTab
import apiserver.rowTexts
import apiserver.waitFor
import apiserver.waitForValue
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.VideoBean
import com.lorderel.R
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.util.TimeZone

/**
 * The home's video feed tab (facebookVideoListTab): the anchors' videos as cards; a card opens the
 * video page, whose chat takes what the member sends and skips an empty line.
 */
@RunWith(RobolectricTestRunner::class)
class TabVideosFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private val zone = TimeZone.getDefault()

    /** The feed shows from 8:00 to 20:00: the test's day is at noon, in a zone of whole hours. */
    @Before
    fun atNoon() {
        val offset = 12 - ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset == 0) "Etc/GMT" else if (offset > 0) "Etc/GMT-$offset" else "Etc/GMT+${-offset}"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theFeedListsTheAnchorsVideosAndAVideoPageTakesChat() {
        val activity = rule.startApp("5550931")
        val tab = openHomeTab(activity, "facebookVideoListTab") as TabVideosFragment
        val grid = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val anchors = rule.server.state().members.values.filter { it.role == 1 && it.videos.isNotEmpty() }.map { it.nickname }.sorted()
        var cards = listOf<String>()
        waitFor { cards = rowTexts(grid, R.id.nicknameView).sorted(); cards.size == anchors.size }
        assertEquals(anchors.map { if (it.length > 5) it.take(5) + "..." else it }, cards)

        // the home's own pops may lie over the page
        var opened: View? = null
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is VideosPlayFragment) opened = v
            }
        }, true)
        grid.getChildAt(0).findViewById<View>(R.id.avatarView)!!.performClick()
        val page = waitForValue { opened }
        // her clip plays on past the minute the page starts at; one that ended there would close the page ("the live stream has ended")
        val player = page.findViewById<GSYBaseVideoPlayer>(R.id.videoView)!!
        waitFor(Duration.ofMillis(100)) { !page.isAttachedToWindow || player.getCurrentPositionWhenPlaying() > 62_000 }
        assertTrue(page.isAttachedToWindow && player.isInPlayingState())
        val chat = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { rowTexts(chat, R.id.tipsText).isNotEmpty() }
        val input = page.findViewById<EditText>(R.id.inputEditText)!!
        input.setText("")
        page.findViewById<View>(R.id.sendButton)!!.performClick()
        input.setText("Hello")
        page.findViewById<View>(R.id.sendButton)!!.performClick()
        assertEquals(listOf("Hello"), rowTexts(chat, R.id.contentText))
        assertEquals("", input.text.toString())
    }

    @Test
    fun aRefreshAfterEveryVideoWasWatchedToItsEndShowsTheEmptyView() {
        val activity = rule.startApp("5550932")
        val tab = openHomeTab(activity, "facebookVideoListTab") as TabVideosFragment
        val model = tab.mViewModel!!
        val anchors = rule.server.state().members.values.count { it.role == 1 && it.videos.isNotEmpty() }
        waitFor { model.videoList.size == anchors }
        // a video played to its end (VideosPlayFragment) leaves the feed
        val ids = model.videoList.map { it.id!! }
        var marked = false
        AppDatabase.instance { db -> ids.forEach { db.videoDao().insert(VideoBean.create(it, null, 0L, true)) }; marked = true }
        waitFor { marked }
        model.page = 1
        model.loadVideos()
        val empty = tab.mBinding!!.emptyDatasLayout.emptyContainer
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(model.videoList.isEmpty())
    }
}
