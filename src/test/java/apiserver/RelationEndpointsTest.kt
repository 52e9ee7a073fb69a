package apiserver

import app.member4.MemberApi
import member.data.RelationApi
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow, thumbs-up and block through the app's member APIs: each later answer reflects the earlier calls. */
@RunWith(RobolectricTestRunner::class)
class RelationEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val members get() = ApiClient.create(MemberApi::class.java)

    @Test
    fun followsAndThumbsUpAreSeenByBothSides() {
        val bob = Members.phoneLogin(rule.server, "5550201")
        val ann = Members.phoneLogin(rule.server, "5550202")
        assertTrue(members.follow(hashMapOf("target_id" to bob.id!!)).execute().isSuccess)
        assertTrue(members.thumbsUp(bob.id!!, 1, 1).execute().isSuccess)
        assertEquals(1, members.queryRelation(bob.id!!).execute().data!!.follow_type)

        Members.actAs(bob)
        assertEquals(2, members.queryRelation(ann.id!!).execute().data!!.follow_type)
        members.follow(hashMapOf("target_id" to ann.id!!)).execute()
        assertEquals(9, members.queryRelation(ann.id!!).execute().data!!.follow_type)
        assertEquals(1, members.getThumbsUpCount(bob.id!!).execute().data!!.count)

        members.unfollow(hashMapOf("target_id" to ann.id!!)).execute()
        assertEquals(2, members.queryRelation(ann.id!!).execute().data!!.follow_type)
    }

    @Test
    fun blockListsTheMemberAndHidesTheProfileFromThem() {
        val bob = Members.phoneLogin(rule.server, "5550203")
        val ann = Members.phoneLogin(rule.server, "5550204")
        val relations = ApiClient.create(RelationApi::class.java)
        assertTrue(relations.updateBlockRelation(bob.id!!, "block")!!.execute().isSuccess)
        assertEquals(bob.id, relations.getBlackList(1)!!.execute().data!!.member_list!!.single().member!!.id)
        assertEquals(4, members.queryRelation(bob.id!!).execute().data!!.type)

        Members.actAs(bob)
        assertFalse(members.getMemberInfo(ann.id!!).execute().body()!!.isSuccess)

        Members.actAs(ann)
        relations.updateBlockRelation(bob.id!!, "cancel")!!.execute()
        assertTrue(relations.getBlackList(1)!!.execute().data!!.member_list!!.isEmpty())
    }
}
