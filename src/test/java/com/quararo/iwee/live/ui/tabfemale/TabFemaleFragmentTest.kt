package com.quararo.iwee.live.ui.tabfemale

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import app.anchor.view.AnchorView
import app.anchor.view.LiveTabPresenter
import app.common.util.CommonUtils2
import app.storage.StorageManager2
import com.quararo.iwee.live.live.R
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tab.TabConfig
import java.lang.reflect.Proxy

/** The home's "femaleList" tab: the female list loads from the server and a card's say-hi sends a greeting. */
@RunWith(RobolectricTestRunner::class)
class TabFemaleFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun <T> waitFor(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = get()
        }
        return value!!
    }

    @Test
    fun listLoadsAndSayHiGreets() {
        Members.phoneLogin(rule.server, "5550701")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        StorageManager2.getDefaultCache().putString(LiveTabPresenter.TAB_LIST_KEY, "[\"femaleList\"]")
        var tabs: List<TabConfig>? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnchorView::class.java)) { _, m, args ->
            if (m.name == "addTabs") @Suppress("UNCHECKED_CAST") { tabs = args[0] as List<TabConfig> }
            null
        } as AnchorView
        LiveTabPresenter(view).loadTabs()
        val fragment: Fragment = tabs!!.single().fragmentClass!!.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val row = waitFor {
            fragment.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { rv ->
                rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
                rv.findViewHolderForAdapterPosition(0)?.itemView
            }
        }
        val name = row.findViewById<TextView>(R.id.nickname)!!.text.toString()
        assertTrue(name in listOf("Alice", "Bella", "Chloe"))

        row.findViewById<View>(R.id.click_area)!!.performClick()
        val greeting = waitFor { rule.server.state().messages.lastOrNull() }
        assertEquals(name, rule.server.state().members[greeting.to]!!.nickname)
        // the greeted card turns into a chat button
        waitFor { row.findViewById<View>(R.id.heart_label)!!.takeIf { it.visibility == View.GONE } }
    }
}
