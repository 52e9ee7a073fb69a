package apiserver

import app.evbero.live.EvbeRoHelper
import app.room.RoomEnterGuard
import registry.LiveRoomRegistry

/**
 * The server numbers its calls afresh each test, and the room guard turns away an id entered before
 * and an entry within 2 s of the last, and a party-room entry whose answer an earlier test's end
 * dropped leaves EvbeRoHelper entering: forgets them, as a new process would.
 */
fun forgetEnteredRooms() {
    (LiveRoomRegistry::class.java.getDeclaredField("entered").apply { isAccessible = true }.get(LiveRoomRegistry) as MutableSet<*>).clear()
    RoomEnterGuard::class.java.getDeclaredField("lastEnterTime").apply { isAccessible = true }.setLong(RoomEnterGuard, 0L)
    EvbeRoHelper.isEntering = false
}
