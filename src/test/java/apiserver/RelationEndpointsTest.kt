package apiserver

import app.member4.MemberApi
import member.data.ReportDetailRepository
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The relation rules behind a profile's more sheet and likes, through the app's MemberApi and
 * ReportDetailRepository: following back makes the pair mutual (follow_type 9, which the sheet counts
 * as following) until the sheet unfollows, likes are counted, and a block marks the relation (type 4)
 * and hides the blocker's profile from the blocked member. (Following, liking and the block list
 * themselves: MemberRepositoryTest, MemberDetailFragmentTest, RelationRepositoryTest.)
 */
@RunWith(RobolectricTestRunner::class)
class RelationEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val members get() = ApiClient.create(MemberApi::class.java)

    @Test
    fun followBackIsMutualUntilUnfollowedAndLikesAreCounted() {
        val bob = Members.phoneLogin(rule.server, "5550201")
        val ann = Members.phoneLogin(rule.server, "5550202")
        members.follow(hashMapOf("target_id" to bob.id!!)).execute()
        members.thumbsUp(bob.id!!, 1, 1).execute()

        Members.actAs(bob)
        assertEquals(2, members.queryRelation(ann.id!!).execute().data!!.follow_type)
        members.follow(hashMapOf("target_id" to ann.id!!)).execute()
        assertEquals(9, members.queryRelation(ann.id!!).execute().data!!.follow_type)
        var unfollowed: Boolean? = null
        ReportDetailRepository.changeState(ann.id) { ok, _ -> unfollowed = ok }
        waitFor { unfollowed != null }
        assertEquals(2, members.queryRelation(ann.id!!).execute().data!!.follow_type)
        assertEquals(1, members.getThumbsUpCount(bob.id!!).execute().data!!.count)
    }

    @Test
    fun blockMarksTheRelationAndHidesTheProfileFromTheBlocked() {
        val bob = Members.phoneLogin(rule.server, "5550203")
        val ann = Members.phoneLogin(rule.server, "5550204")
        var blocked: Boolean? = null
        ReportDetailRepository.follow(bob.id, true) { ok, _ -> blocked = ok }
        waitFor { blocked != null }
        assertEquals(4, members.queryRelation(bob.id!!).execute().data!!.type)

        Members.actAs(bob)
        assertFalse(members.getMemberInfo(ann.id!!).execute().body()!!.isSuccess)
    }
}
