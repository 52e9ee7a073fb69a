/*
 * Uses a small UiKitBaseDialog subclass that counts calls to its two hooks to check when they run.
 * The dialog is built and initDataAndView runs once, while setUiBeforShow runs on every show.
 * Showing, dismissing and showing again should therefore give counts of 1 and 2.
 */
package com.core.uikit.component

import android.content.Context
import com.zaldanor.MainActivity
import com.zaldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitBaseDialogTest {

    class TipDialog(context: Context) : UiKitBaseDialog(context) {
        var created = 0
        var prepared = 0
        override fun getLayoutId() = R.layout.uikit_state_error
        override fun initDataAndView() { created++ }
        override fun setUiBeforShow() {
            prepared++
            setDialogRudis(16f)
        }
    }

    @Test
    fun dialogBuildsOnceAndPreparesOnEveryShow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = TipDialog(activity)
        dialog.show()
        // tv_retry is part of the uikit_state_error layout, so finding it shows that the layout
        // was inflated on the first show.
        assertNotNull(dialog.findViewById(R.id.tv_retry))
        dialog.dismiss()
        dialog.show()
        assertEquals(1, dialog.created)
        assertEquals(2, dialog.prepared)
    }
}
