package com.zaldanor

import apiserver.ApiServerRule
import apiserver.Members
import app.MessageModule
import app.im.ImInitializer
import app.im2.ImManager
import app.im2.state.ImConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's start-up for a member who is already logged in starts the IM connection. */
@RunWith(RobolectricTestRunner::class)
class MainInitializerTest {
    @get:Rule
    val rule = ApiServerRule()

    /** The IM keep-alive sync lives in statics: it must not go on into the next tests. */
    @After
    fun signOut() {
        ImInitializer.logout(RuntimeEnvironment.getApplication())
        MessageModule.logout()
    }

    @Test
    fun startOfALoggedInMemberConnectsTheIm() {
        signOut()
        Members.phoneLogin(rule.server, "5550411")
        MainInitializer().start(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (ImManager.getStatus() != ImConnectionState.LOGINED && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(ImConnectionState.LOGINED, ImManager.getStatus())
    }
}
