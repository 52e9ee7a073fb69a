package com.member.ui.dialog

import android.os.Looper
import android.view.View
import apiserver.waitFor
import app.member4.MemberRepository
import apiserver.ApiServerRule
import apiserver.Members
import com.core.common.bean.member.MemberRelationBean
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The more sheet of a member (route /report/more): its follow button follows the member on the server. */
@RunWith(RobolectricTestRunner::class)
class BottomMoreDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun relation(id: String?): MemberRelationBean? {
        var bean: MemberRelationBean? = null
        var answered = false
        MemberRepository.getRelationWithId(id) { bean = it; answered = true }
        waitFor { answered }
        return bean
    }

    @Test
    fun followButtonFollowsTheMember() {
        val target = Members.phoneLogin(rule.server, "5550051")
        Members.phoneLogin(rule.server, "5550052")
        // The app context that start-up hands to the toasts.
        rule.startApp()
        assertEquals(0L, relation(target.id)?.create_time)

        val dialog = BottomMoreDialog.newInstance(false, false, false, target.id, true, "Ann", null, "chat", null)
        DefaultNavigator.showDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.follow_btn)!!.performClick()

        waitFor { !dialog.isAdded }
        assertNotEquals(0L, relation(target.id)?.create_time)
    }
}
