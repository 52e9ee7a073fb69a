package com.live.api.ui.dialog

import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import com.core.common.bean.member.SignDataItem
import com.live.api.R
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignDialogTest {

    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun signingInShowsTheDaysAndThenTheReward() {
        Members.phoneLogin(rule.server, "5550711")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Day 1 is signed, day 2 is today, the rest lie ahead; day 7 gives cards.
        val days = ArrayList((1..6).map { SignDataItem(it, if (it == 1) 1 else if (it == 2) 2 else 0, 10 * it, "", 0) })
        days.add(SignDataItem(7, 0, null, "", 7))
        val dialog = SignDialog.create("home", "首页", days) { }
        DefaultNavigator.showDialog(dialog)
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        val texts = ArrayList<View>()
        root.findViewsWithText(texts, "+20", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)
        texts.clear()
        root.findViewsWithText(texts, "+7", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)

        root.findViewById<View>(R.id.tv_sign_in)!!.performClick()
        val reward = waitForValue {
            activity.supportFragmentManager.fragments.filterIsInstance<DailyRewardRechargeDialog>().firstOrNull()
        }
        ShadowLooper.idleMainLooper()
        assertTrue(rule.server.state().members.values.first { it.phone == "5550711" }.sign_days.contains(LocalDate.now().toString()))
        assertEquals("+10", reward.requireView().findViewById<TextView>(R.id.tv_reward)!!.text.toString())
        assertTrue(!dialog.isAdded)
    }
}
