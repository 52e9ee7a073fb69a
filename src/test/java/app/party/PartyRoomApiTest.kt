/*
 * Drives a party room through EvbeRoApi against the test server. One member opens a room, a second
 * enters and asks for a seat, the owner finds and answers that request, and the room then seats
 * both members. The await helper turns each callback-style call into a plain return value, so the
 * steps run strictly one after another. Members.actAs switches which member the following calls
 * are made as.
 */
package app.party

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.zaldanor.evbero.data.bean.NorviTraApplyMicBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartyRoomApiTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Runs call with a one-shot callback and returns what that callback was given. A null answer
     * is a valid result here, which is why the not-yet-answered state is the NONE sentinel rather
     * than null.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: Any? = NONE
        call { result = it }
        waitFor { result !== NONE }
        // If the wait ends with no answer, this fails with a clear message instead of casting NONE
        // to T.
        check(result !== NONE) { "no answer" }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun guestJoinsAndTakesASeatTheOwnerGrants() {
        val guest = Members.phoneLogin(rule.server, "5552001")
        val owner = Members.phoneLogin(rule.server, "5552002")
        val opened = await<NorviTraRoomBean?> { done ->
            EvbeRoApi.createRoom(OpenRoomRequest(room_name = "Evening")) { ok, room, _ -> done(if (ok) room else null) }
        }!!.live_room!!
        assertEquals("Evening", opened.room_name)

        Members.actAs(guest)
        val joined = await<NorviTraRoomBean?> { done ->
            EvbeRoApi.enterRoomBySource(opened.room_id, opened.live_id, 0) { ok, room, _ -> done(if (ok) room else null) }
        }!!.live_room!!
        assertTrue(joined.audience_list!!.any { it.id == guest.id })
        assertTrue(await { done -> EvbeRoApi.updateMicStatus(opened.room_id, opened.live_id, 2, 1, 0) { ok, _, _, _ -> done(ok) } })

        Members.actAs(owner)
        val requests = await<NorviTraApplyMicBean?> { done ->
            EvbeRoApi.fetchMicApplyInfo(opened.room_id, opened.live_id) { ok, bean -> done(if (ok) bean else null) }
        }!!.items!!
        assertEquals(guest.id, requests.single().member?.id)
        assertTrue(await { done ->
            EvbeRoApi.handleMicRequest(opened.room_id, opened.live_id, 1, requests.single().request_id) { ok, _ -> done(ok) }
        })

        val room = await<NorviTraRoomBean?> { done ->
            EvbeRoApi.fetchRoomInfo(opened.room_id, opened.live_id) { ok, r -> done(if (ok) r else null) }
        }!!.live_room!!
        // Seat order is checked too: the owner is expected first and the granted guest second.
        assertEquals(listOf(owner.id, guest.id), room.live_members!!.map { it.id })
    }

    private companion object {
        val NONE = Any()
    }
}
