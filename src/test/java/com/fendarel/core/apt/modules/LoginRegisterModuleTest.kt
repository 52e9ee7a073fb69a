/*
 * Reaches the nickname dialog only through the router, as the app does, and reads its fields. The
 * dialog is looked up by class name through the navigator. The first test checks that route
 * parameters fill the input and title. The second sets a listener after the dialog opens, edits
 * the name and taps finish.
 */
package com.fendarel.core.apt.modules

import apiserver.ApiServerRule
import com.quararo.login.register.view.dialog.NicknameDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import router.Router

/** The note-name route as the report sheet opens it: the nickname dialog, filled from the route's parameters, whose save hands the new name on. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterModuleTest {

    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun nicknameRouteOpensTheDialogWithItsParameters() {
        rule.startApp()
        val controller = rule.app!!
        // Parameters go as name-value pairs. modify_name true puts the dialog in note-name mode.
        Router.navigate(
            "/login/nickname",
            "name" to "Ann", "note_name" to "Annie", "title" to "Modify note name", "modify_name" to true
        )
        ShadowLooper.idleMainLooper()
        // The fragment is found by its class name, so the cast fails if another fragment holds
        // that name.
        val dialog = DefaultNavigator.findFragment(NicknameDialog::class.java.name) as NicknameDialog
        val root = dialog.requireView()
        val name = root.findViewById<android.widget.EditText>(com.quararo.login.api.R.id.name_etv)
        val title = root.findViewById<android.widget.TextView>(com.quararo.login.api.R.id.title_tv)
        // In modify mode the input shows the note name, not the plain name.
        assertEquals("Annie", name!!.text.toString())
        assertEquals("Modify note name", title!!.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aNoteNameSavedInModifyModeReachesTheListener() {
        rule.startApp()
        // No title is given here; only the save path is tested.
        Router.navigate("/login/nickname", "name" to "Ann", "note_name" to "Annie", "modify_name" to true)
        ShadowLooper.idleMainLooper()
        val dialog = DefaultNavigator.findFragment(NicknameDialog::class.java.name) as NicknameDialog
        var saved: String? = null
        // The listener is set after the dialog is open, and its second argument is ignored.
        dialog.setListener { name, _ -> saved = name }
        val root = dialog.requireView()
        root.findViewById<android.widget.EditText>(com.quararo.login.api.R.id.name_etv)!!.setText("Annabel")
        root.findViewById<android.view.View>(com.quararo.login.api.R.id.finish_btn)!!.performClick()
        // The click calls the listener straight away, with no idling needed.
        assertEquals("Annabel", saved)
        rule.app!!.pause().stop().destroy()
    }
}
