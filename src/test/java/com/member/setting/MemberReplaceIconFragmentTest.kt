/*
 * The test logs a member in on the server, starts the app and pushes the icon page. The confirm
 * button stays disabled until an icon is tapped. Confirming writes an app name to the member's
 * record and stores the chosen activity name in AppSwitches. It also sets the package manager's
 * component states so the replacement entry is enabled and the main entry disabled.
 */
package com.member.setting

import android.content.ComponentName
import android.content.pm.PackageManager
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import com.core.common.utils.AppSwitches
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Picking another launcher icon and confirming switches the launcher entry and tells the server its name. */
@RunWith(RobolectricTestRunner::class)
class MemberReplaceIconFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun confirmingAnIconSwitchesTheLauncherEntry() {
        val login = Members.phoneLogin(rule.server, "5550144")
        val me = Members.record(rule.server, login.id)
        rule.startApp()

        val page = MemberReplaceIconFragment.newInstance()
        DefaultNavigator.navigate(page, false)
        // waitForValue gives back the button once the page's view exists.
        val confirm = waitForValue { page.view?.findViewById<TextView>(R.id.btn_confirm) }
        assertFalse(confirm.isEnabled)
        page.requireView().findViewById<TextView>(R.id.tv_icon_replace2)!!.performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        // app_name stays null until the server has taken the request, so this marks that the
        // confirm reached it.
        waitFor { me.app_name != null }
        assertEquals("Zaldanor Sea", me.app_name)
        assertEquals("com.zaldanor.Replace2Activity", AppSwitches.getAppIcon())
        val app = RuntimeEnvironment.getApplication()
        // Reads the enabled setting of one of this app's components, looked up by class name.
        fun state(name: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app, name))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.zaldanor.Replace2Activity"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.zaldanor.MainActivity"))
    }
}
