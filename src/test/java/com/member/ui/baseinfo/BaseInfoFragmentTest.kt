/*
 * Five tests each log a member in on the fake server, start the app and push a fresh
 * BaseInfoFragment. They drive its dialogs and compare the page with the server's member record.
 * Text fields go through NicknameDialog or EditLanguagesDialog. Pictures go through the bottom
 * sheet and then the activity's pick and crop results, both answered through Robolectric's shadow
 * activity. One test restarts the server on a state file to check the avatar is still served;
 * another deletes the first of two photos to see the avatar move on.
 */
package com.member.ui.baseinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import apiserver.waitForValue
import androidx.recyclerview.widget.RecyclerView
import com.member.R
import com.member.avatar.select.BottomSelectPhotoDialog
import com.quararo.login.register.view.dialog.NicknameDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.robolectric.RobolectricTestRunner

/** The profile editor shows the member's nickname and about text and saves new ones on the server; a picture put first is the avatar and is served after a restart. */
@RunWith(RobolectricTestRunner::class)
class BaseInfoFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun nicknameEditIsSavedOnTheServer() {
        val me = Members.phoneLogin(rule.server, "5550081")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        // Waits for non-empty text, which comes from the loaded member and not from the layout.
        val nickname = waitForValue { fragment.view?.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(me.nickname, nickname.text.toString())

        nickname.performClick()
        val dialog = waitForValue { (DefaultNavigator.findFragment(NicknameDialog::class.java.name) as? NicknameDialog)?.view }
        dialog.findViewById<EditText>(R.id.name_etv)!!.setText("Renamed")
        dialog.findViewById<View>(R.id.finish_btn)!!.performClick()

        // The page shows the new name only after the save, so the server record is checked after
        // it.
        waitForValue { nickname.text.toString().takeIf { it == "Renamed" } }
        assertEquals("Renamed", rule.server.state().members.values.first { it.phone == "5550081" }.nickname)
    }

    @Test
    fun theAboutTextIsKeptForTheNextEdit() {
        Members.phoneLogin(rule.server, "5550082")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        waitForValue { fragment.view?.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.isNotEmpty() } }
        fragment.requireView().findViewById<View>(R.id.tv_signature)!!.performClick()
        val dialog = waitForValue { (DefaultNavigator.findFragment(NicknameDialog::class.java.name) as? NicknameDialog)?.view }
        dialog.findViewById<EditText>(R.id.name_etv)!!.setText("I like music")
        dialog.findViewById<View>(R.id.finish_btn)!!.performClick()
        // pledge stays null until the about text reaches the server; the wait ends once it is
        // non-null.
        waitForValue { rule.server.state().members.values.first { it.phone == "5550082" }.pledge }

        // the editor opened again shows it
        val again = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(again, true)
        // The second editor must come up with the saved text, not an empty field.
        waitForValue { again.view?.findViewById<TextView>(R.id.tv_signature)?.takeIf { it.text.toString() == "I like music" } }
    }

    @Test
    fun aSmallPicturePickedForTheAlbumIsUploadedAndServedAfterARestart() {
        // the server keeps its state in a file, as run-app.sh starts it
        val stateFile = File.createTempFile("api-server-state", ".json").apply { delete() }
        // createTempFile followed by delete leaves a unique path with no file behind it. The
        // rule's server is stopped and replaced by one started on that path.
        ApiServer.stop()
        rule.server = ApiServer.start(stateFile)
        Members.phoneLogin(rule.server, "5550083")
        val activity = rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        val gallery = waitForValue { fragment.view?.findViewById<RecyclerView>(R.id.rv_uploaded_gallery) }
        waitForValue { gallery.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_add)!!.performClick()
        val sheet = waitForValue { (DefaultNavigator.findFragment(BottomSelectPhotoDialog::class.java.name) as? BottomSelectPhotoDialog)?.view }
        sheet.findViewById<View>(R.id.choose_photo_btn)!!.performClick()

        // the picture is picked, then cropped; a small one is handed on as it is
        val picture = File(activity.cacheDir, "small.png")
        // A 40×40 PNG in the cache directory; PNG is lossless, so the quality value 100 has no
        // effect.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        // Clicking the choose button started an activity for result; its intent is answered with
        // the picture's file URI.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = waitForValue { shadowOf(activity).nextStartedActivityForResult }
        // The crop request is answered with RESULT_OK and an empty intent.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        val me = rule.server.state().members.values.first { it.phone == "5550083" }
        waitFor { me.albums.isNotEmpty() }
        assertEquals(1, me.albums.size)
        // the first picture is kept and is the avatar
        assertEquals(me.albums.single().url, me.avatar)
        // ImageIO.read returns null for bytes it cannot decode, so a non-null result shows a real
        // image is served at the avatar URL.
        assertNotNull(ImageIO.read(URL(me.avatar)))
        // a new server on that state still serves it
        ApiServer.stop()
        // The new server is not stored in rule.server; what matters is that it reads stateFile
        // before the avatar is fetched again.
        ApiServer.start(stateFile)
        assertNotNull(ImageIO.read(URL(me.avatar)))
    }

    @Test
    fun deletingTheFirstPictureMakesTheNextOneTheAvatar() {
        Members.phoneLogin(rule.server, "5550084")
        val me = rule.server.state().members.values.first { it.phone == "5550084" }
        // Two photos with ids 91 and 92, pointing at media/gift_1.png and media/gift_2.png; the
        // avatar is set to the first.
        me.albums = (1..2).map { n -> ServerState.Photo().apply { id = 90 + n; url = rule.server.baseUrl() + "media/gift_$n.png" } }.toMutableList()
        me.avatar = me.albums[0].url
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        val gallery = waitForValue { fragment.view?.findViewById<RecyclerView>(R.id.rv_uploaded_gallery) }
        // On a null view, text.toString() gives "null", so word() returns "null" until the holder
        // is bound and does not throw.
        fun word() = gallery.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_btn_word)?.text.toString()
        val delete = waitForValue { gallery.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_btn)?.takeIf { it.isShown } }
        // the picture's button has its word: Delete while two are up, Edit on the one left
        assertEquals("Delete", word())
        delete.performClick()
        // Both the server's album and the cell's word must have changed before the assertions run.
        waitFor { me.albums.size == 1 && word() == "Edit" }
        // The avatar has moved to the remaining photo, gift_2.png.
        assertEquals(me.albums.single().url, me.avatar)
        assertEquals("Edit", word())
    }

    @Test
    fun languagesAndInterestsCheckedInTheirListsAreSaved() {
        Members.phoneLogin(rule.server, "5550082")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        val me = rule.server.state().members.values.first { it.phone == "5550082" }

        /** Taps [field], checks the rows at [rows] in the list it opens and finishes. */
        fun check(field: Int, vararg rows: Int) {
            // Each step waits for its view, because the field and the dialog appear
            // asynchronously. For example, check(R.id.tv_language, 0, 1) taps rows 0 and 1 and
            // then finishes.
            waitForValue { fragment.view?.findViewById<TextView>(field) }.performClick()
            val dialog = waitForValue { (DefaultNavigator.findFragment(EditLanguagesDialog::class.java.name) as? EditLanguagesDialog)?.view }
            val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
            rows.forEach { row -> waitForValue { list.findViewHolderForAdapterPosition(row) }.itemView.performClick() }
            dialog.findViewById<View>(R.id.finish_btn)!!.performClick()
        }
        check(R.id.tv_language, 0, 1)
        waitFor { me.languages == listOf("en", "es") }
        // The expected text joins the language names with a comma and two spaces.
        assertEquals("English,  Español", fragment.requireView().findViewById<TextView>(R.id.tv_language)!!.text.toString())
        // the interests are the server's tags (Music, Travel, Movies, Sports)
        waitFor { DefaultNavigator.findFragment(EditLanguagesDialog::class.java.name) == null }
        // The wait above makes sure the languages dialog has closed, so findFragment inside check
        // finds the interests dialog and not the old one.
        check(R.id.tv_interests, 1)
        // A single checked row is saved as a one-element list.
        waitFor { me.tags == listOf("Travel") }
        assertEquals("Travel", fragment.requireView().findViewById<TextView>(R.id.tv_interests)!!.text.toString())
    }
}
