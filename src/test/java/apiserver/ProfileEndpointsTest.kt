package apiserver

import app.config.PayConfigApi
import network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.member4.MemberApi as ProfileApi
import member.data.MemberApi as EditApi

/** Profile edits through the app's member.data.MemberApi persist in what app.member4.MemberApi reads back. */
@RunWith(RobolectricTestRunner::class)
class ProfileEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun languagesNicknameAndAlbumPhotoPersist() {
        val me = Members.phoneLogin(rule.server, "5550501")
        val edit = ApiClient.create(EditApi::class.java)
        edit.updateLanguages(arrayListOf("en", "es")).execute()
        edit.updateInfoWithBody("""{"nickname":"Zed"}""".toRequestBody("application/json".toMediaType()), null).execute()
        val url = edit.uploadAlbum(
            MultipartBody.Part.createFormData("token", me.token!!),
            MultipartBody.Part.createFormData("file", "me.jpg", "jpeg".toRequestBody("image/jpeg".toMediaType())),
            MultipartBody.Part.createFormData("id", me.id!!)
        ).execute().data!!

        val profile = ApiClient.create(ProfileApi::class.java).getMemberInfo(me.id!!).execute().body()!!.data!!
        assertEquals(listOf("en", "es"), profile.language)
        assertEquals("Zed", profile.nickname)
        assertEquals(url, profile.albums_mix!!.single().url)
    }

    @Test
    fun configComesFromTheServersDefaults() {
        val config = ApiClient.create(PayConfigApi::class.java).fetchConfig().execute().data
        assertNotNull(config!!.video_match_interval_time)
    }
}
