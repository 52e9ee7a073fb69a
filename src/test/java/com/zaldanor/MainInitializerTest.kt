package com.zaldanor

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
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

/** The app's start-up for a member who is already logged in starts the IM connection (the IM login's keep-alive sync connects); the IM logout signs out. */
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
    fun startOfALoggedInMemberConnectsTheImAndLogoutSignsOut() {
        signOut()
        Members.phoneLogin(rule.server, "5550411")
        MainInitializer().start(RuntimeEnvironment.getApplication())
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        assertEquals(ImConnectionState.LOGINED, ImManager.getStatus())

        ImInitializer.logout(RuntimeEnvironment.getApplication())
        assertEquals(ImConnectionState.SIGN_OUT, ImManager.getStatus())
    }
}
