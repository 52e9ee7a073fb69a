package com.business.member.api.ui

import android.os.Looper
import apiserver.ApiServerRule
import app.common.util.CommonUtils2
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** "/member/bigimg" (MemberApiModule) opens the big picture of the url it is given. */
@RunWith(RobolectricTestRunner::class)
class BigImageFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun routeOpensThePicture() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val url = rule.server.baseUrl() + "big.jpg"
        Router.navigate("/member/bigimg", "img_url" to url)
        shadowOf(Looper.getMainLooper()).idle()

        val page = DefaultNavigator.getTopFragment() as BigImageFragment
        assertEquals(url, page.imgUrl)
    }
}
