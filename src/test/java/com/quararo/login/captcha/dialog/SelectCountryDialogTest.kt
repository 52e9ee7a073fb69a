/*
 * Checks the phone login's country picker against a running MainActivity. The first test confirms
 * that CountryCodes returns its list ordered by sort_key, shows the dialog through
 * DefaultNavigator, lays out its list by hand and taps the third row, then expects the pick
 * callback to get that country, the dismiss callback to fire and the dialog to be gone. The second
 * test draws the dialog's root onto a canvas that records text and expects the letter index among
 * it. Each test idles the main looper after showing or tapping so posted work runs, and destroys
 * the activity at the end.
 */
package com.quararo.login.captcha.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.login.CountryBean
import com.quararo.login.api.R
import com.zaldanor.MainActivity
import country.CountryCodes
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The phone login's country picker over the app's country list: a tap picks the country and closes it. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryDialogTest {

    @Test
    fun tappingACountryPicksItAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val countries = CountryCodes.getCountries()
        // Row 2 is later compared with countries[2], so the adapter is taken to show the list in
        // the order it was given.
        assertTrue(countries.map { it.sort_key } == countries.map { it.sort_key }.sorted())
        var picked: CountryBean? = null
        var dismissed = false
        val dialog = SelectCountryDialog.newInstance(countries, { picked = it }) { dismissed = true }
        DefaultNavigator.showDialog(dialog)
        ShadowLooper.idleMainLooper()

        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.layout_rv)!!
        // A RecyclerView binds no rows until it is laid out; without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(countries[2], picked)
        assertTrue(dismissed)
        assertFalse(dialog.isAdded)
        activity.pause().stop().destroy()
    }

    @Test
    fun theLetterIndexIsDrawn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = SelectCountryDialog.newInstance(CountryCodes.getCountries(), {}) {}
        DefaultNavigator.showDialog(dialog)
        ShadowLooper.idleMainLooper()

        // The index view's parent is measured and drawn, so the index is drawn inside its real
        // layout.
        val root = dialog.dialog!!.findViewById<View>(R.id.layout_words)!!.parent as View
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 960)
        val letters = ArrayList<String>()
        // Only calls to the String overload of drawText are recorded, so the letters must be drawn
        // through it; containsAll ignores their order and any extra text.
        root.draw(object : Canvas(Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { letters += text }
        })
        assertTrue(letters.containsAll(listOf("#", "A", "Z")))
        activity.pause().stop().destroy()
    }
}
