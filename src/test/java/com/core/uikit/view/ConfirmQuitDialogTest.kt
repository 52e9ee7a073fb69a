/*
 * Opens the confirm dialog through the app navigator and answers it with its positive button. Each
 * test builds a dialog through a different newInstance overload, shows it, and idles the main
 * looper so the fragment transaction commits. The tests then check the shown texts, the value
 * passed to the callback, and whether the dialog is still added. The second test shows that a
 * dialog created with cancelable false ignores back and closes only through its button.
 */
package com.core.uikit.view

import android.widget.TextView
import com.zaldanor.MainActivity
import com.zaldanor.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmQuitDialogTest {

    @Test
    fun dialogOpensFromTheNavigatorAndItsButtonAnswers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The callback appends each answer, so the list shows both what was answered and how many
        // times.
        val answers = ArrayList<Boolean>()
        val dialog = ConfirmQuitDialog.newInstance(
            titleText = "Leave the room?",
            contentText = "The call will end.",
            positiveText = "Leave",
            callback = { answers.add(it) })
        DefaultNavigator.showDialog(dialog)
        // Idling runs the pending fragment transaction; without it the dialog would not be showing
        // yet.
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.requireDialog().isShowing)
        val root = dialog.requireView()
        assertEquals("Leave the room?", root.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("The call will end.", root.findViewById<TextView>(R.id.tv_content)!!.text.toString())

        // The positive button must call back with true and remove the fragment.
        root.findViewById<TextView>(R.id.tv_positive)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), answers)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun backLeavesADialogMadeNotCancelableOpen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val answers = ArrayList<Boolean>()
        // This overload uses other parameter names and adds singleButton and cancelable.
        val dialog = ConfirmQuitDialog.newInstance(
            title = "Subscribed",
            content = "You are already subscribed.",
            confirmText = "Got it",
            singleButton = true,
            cancelable = false,
            callBack = { answers.add(it) })
        DefaultNavigator.showDialog(dialog)
        ShadowLooper.idleMainLooper()

        // Back is sent straight to the dialog, and with cancelable false it must stay added and
        // showing.
        dialog.requireDialog().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)
        assertTrue(dialog.requireDialog().isShowing)

        dialog.requireView().findViewById<TextView>(R.id.tv_positive)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), answers)
        assertFalse(dialog.isAdded)
    }
}
