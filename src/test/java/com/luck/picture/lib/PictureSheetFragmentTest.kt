/*
 * Checks PictureSheetFragment shown over MainActivity. Shown with a top offset argument, the sheet
 * starts a pick for result; the uri returned for it is handed to the listener as LocalMedia paths,
 * and dismiss removes the sheet. A second test recreates the activity while the sheet is showing
 * and expects the restored activity to hold no sheet under its tag. Activities are built directly
 * with Robolectric, and the main looper is idled after each change.
 */
package com.luck.picture.lib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PictureSheetFragmentTest {
    @Test
    fun theSheetHandsOnThePicturesPickedInIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var picked: List<LocalMedia>? = null
        val sheet = PictureSheetFragment(activity, PictureSelectorFragmentListener { result, _, _ -> picked = result })
        sheet.arguments = Bundle().apply { putInt("top_offset_height", 200) }
        sheet.show(activity.supportFragmentManager, "picture_sheet")
        // Idling lets the show transaction commit, which is when the sheet starts the pick.
        ShadowLooper.idleMainLooper()

        // Robolectric's activity shadow records the started activity, and receiveResult returns
        // RESULT_OK with one content uri, which the listener must receive as the single picked
        // path.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/7")))
        assertEquals(listOf("content://media/7"), picked!!.map { it.path })

        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aSheetShownWhenTheActivityIsRecreatedClosesWithoutACrash() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        PictureSheetFragment(app.get(), PictureSelectorFragmentListener { _, _, _ -> }).show(app.get().supportFragmentManager, "picture_sheet")
        ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one; after idling, no fragment is found
        // under "picture_sheet".
        val restored = app.recreate().get()
        ShadowLooper.idleMainLooper()
        assertNull(restored.supportFragmentManager.findFragmentByTag("picture_sheet"))
    }
}
