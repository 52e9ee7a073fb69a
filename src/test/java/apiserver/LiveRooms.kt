package apiserver

import app.call.CallViewModel
import app.evbero.live.EvbeRoHelper
import app.live.api.LiveRepository
import app.room.RoomEnterGuard
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.login.LoginBean
import msgcheck.MessageTimeChecker
import registry.LiveRoomRegistry

/**
 * The server numbers its calls afresh each test, and the room guard turns away an id entered before
 * and an entry within 2 s of the last, a party-room entry whose answer an earlier test's end
 * dropped leaves EvbeRoHelper entering, and the IM's last room join holds back the next for 3 s:
 * forgets them, as a new process would.
 */
fun forgetEnteredRooms() {
    (LiveRoomRegistry::class.java.getDeclaredField("entered").apply { isAccessible = true }.get(LiveRoomRegistry) as MutableSet<*>).clear()
    RoomEnterGuard::class.java.getDeclaredField("lastEnterTime").apply { isAccessible = true }.setLong(RoomEnterGuard, 0L)
    EvbeRoHelper.isEntering = false
    // the IM's room joins are followed at most once every 3 s: an earlier test's join would drop this one's
    MessageTimeChecker::class.java.getDeclaredField("lastJoinAt").apply { isAccessible = true }.setLong(MessageTimeChecker, 0L)
}

/**
 * The acting member calls [callee] 1v1 (LiveRepository.requestLive) and [callee] answers on the
 * waiting screen's CallViewModel, calling back [caller]: gives the room as placed and as entered.
 * [callee] is the acting member afterwards.
 */
fun placeAnsweredCall(caller: LoginBean, callee: LoginBean): Pair<VideoRoom, VideoRoom> {
    val placed = requestCall(callee)
    Members.actAs(callee)
    val call = CallViewModel()
    call.setCallType(8)
    call.liveId = placed.live_id!!
    call.startCall(caller.id, 0, null)
    waitFor { call.enterRoomLiveData.value != null }
    return placed to call.enterRoomLiveData.value!!.room
}

/** The acting member calls [callee] 1v1 (LiveRepository.requestLive): gives the room as placed. */
fun requestCall(callee: LoginBean): VideoRoom {
    var placed: VideoRoom? = null
    LiveRepository.requestLive(System.currentTimeMillis().toString(), 1, 0, 8, callee.id) { ok, room, _ -> if (ok) placed = room }
    waitFor { placed != null }
    return placed!!
}

/**
 * The app's IM connects for the acting member and its call-message handler listens (the app's start did both before the
 * test logged in, and an earlier test's closed home stopped the handler), so the server's call messages reach it.
 */
fun connectIm() {
    app.message2.ImMessageHandler.register()
    app.common.util.CommonUtils2.initial(org.robolectric.RuntimeEnvironment.getApplication())
    app.im.ImInitializer.initialize(org.robolectric.RuntimeEnvironment.getApplication())
    app.im.ImInitializer.login()
}

/** What a second member does over plain HTTP with [member]'s token, as README's curl does: answers the envelope's data. */
fun httpAs(member: LoginBean, method: String, path: String, vararg params: Pair<String, Any>): com.google.gson.JsonElement? {
    val url = StringBuilder(System.getProperty("api.base.url") + path)
    params.forEachIndexed { i, (k, v) -> url.append(if (i == 0) '?' else '&').append(k).append('=').append(v) }
    val body = if (method == "GET") null else okhttp3.FormBody.Builder().build()
    val request = okhttp3.Request.Builder().url(url.toString()).header("Authorization", member.token!!).method(method, body).build()
    okhttp3.OkHttpClient().newCall(request).execute().use {
        return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.get("data")
    }
}
