package apiserver

import member.data.MemberInfoUpdater
import member.data.MemberRepository
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import app.member4.MemberApi as ProfileApi

/** The profile editor's languages and album upload, through the app's own repositories, persist in the profile it reads back. */
@RunWith(RobolectricTestRunner::class)
class ProfileEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun languagesAndAlbumPhotoPersist() {
        val me = Members.phoneLogin(rule.server, "5550501")
        var saved: Boolean? = null
        MemberInfoUpdater().updateLanguages(arrayListOf("en", "es")) { ok, _ -> saved = ok }
        waitFor { saved != null }
        val photo = File.createTempFile("photo", ".jpg").apply { writeText("jpeg"); deleteOnExit() }
        var url: String? = null
        MemberRepository.uploadAlbum(photo.path, 1) { ok, data -> if (ok) url = data }
        waitFor { url != null }

        val profile = ApiClient.create(ProfileApi::class.java).getMemberInfo(me.id!!).execute().body()!!.data!!
        assertEquals(listOf("en", "es"), profile.language)
        assertEquals(url, profile.albums_mix!!.single().url)
    }
}
