// Stand-in for the in-house IM transport over RongCloud, which is not served here. It does the
// work over the app's server replacement (stubs/apiserver, ImRoutes): connects with the login
// token, pulls the member's private messages and those of the chat rooms it joined, parses each
// custom payload into the class a listener registered for and hands it on on the main thread, and
// keeps the connection state with its listeners. The server is the one at system property
// api.base.url.
package app.im2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.callback.ResultCallback
import app.event2.EventCallback
import app.event2.MessageListener
import app.im2.state.ImConnectionState
import com.core.im.common.bean.IMMsg
import com.core.im.common.bean.ImLoginBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ImClient {

    private class Registration(val clazz: Class<*>?, val listener: MessageListener<*>)

    private val tag = "ImClient"
    private val gson = Gson()
    private val http = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    private val io = Executors.newSingleThreadExecutor { r -> Thread(r, "im-client").apply { isDaemon = true } }
    // the pull loop has its own thread, so room joins and leaves don't wait behind it
    private val poller = Executors.newSingleThreadExecutor { r -> Thread(r, "im-poll").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val registrations = CopyOnWriteArrayList<Registration>()
    private val statusListeners = CopyOnWriteArrayList<EventCallback<ImConnectionState>>()

    @Volatile private var status = ImConnectionState.UNLOGIN
    @Volatile private var token: String? = null
    @Volatile private var session = 0
    @Volatile private var logEnabled = true
    private var lastSeq = 0L

    fun initialize(context: Context, config: Any?) {
        log("initialize :: $config")
    }

    fun getStatus(): ImConnectionState = status

    fun setLogEnabled(enabled: Boolean): Boolean {
        logEnabled = enabled
        return logEnabled
    }

    fun login(userId: String?, token: String?, forceLogin: Boolean, autoRetry: Boolean, callback: ResultCallback<ImLoginBean>?) {
        if (token.isNullOrEmpty()) {
            setStatus(ImConnectionState.FORBIDDEN)
            main.post { callback?.onError() }
            return
        }
        if (status == ImConnectionState.LOGINED && token == this.token && !forceLogin) {
            main.post { callback?.onSuccess(ImLoginBean(userId, token, null)) }
            return
        }
        val mySession = ++session
        this.token = token
        setStatus(ImConnectionState.LOGINING)
        io.execute {
            try {
                val data = call("GET", "im/v1/connect", emptyMap()).asJsonObject
                if (mySession != session) return@execute
                lastSeq = data.get("seq").asLong
                setStatus(ImConnectionState.LOGINED)
                main.post { callback?.onSuccess(ImLoginBean(userId, token, null)) }
                poller.execute { poll(mySession) }
            } catch (e: RefusedException) {
                if (mySession == session) setStatus(ImConnectionState.FORBIDDEN)
                main.post { callback?.onError() }
            } catch (e: IOException) {
                log("login :: ${e.message}")
                if (mySession == session) setStatus(ImConnectionState.NET_BROKEN)
                main.post { callback?.onError() }
            }
        }
    }

    fun logout() {
        session++
        token = null
        setStatus(ImConnectionState.SIGN_OUT)
    }

    fun <T> joinRoom(roomId: String, callback: ResultCallback<T>?) {
        roomCall("im/v1/join_room", roomId, callback)
    }

    fun leaveRoom(roomId: String) {
        roomCall<Any>("im/v1/leave_room", roomId, null)
    }

    private fun <T> roomCall(path: String, roomId: String, callback: ResultCallback<T>?) {
        io.execute {
            try {
                call("POST", path, mapOf("room_id" to roomId))
                main.post { callback?.onSuccess(null) }
            } catch (e: Exception) {
                log("$path :: $roomId ${e.message}")
                main.post { callback?.onError() }
            }
        }
    }

    fun <T> registerListener(clazz: Class<T>, listener: MessageListener<T>) {
        registrations.add(Registration(clazz, listener))
    }

    fun <T> unregisterListener(clazz: Class<T>, listener: MessageListener<T>) {
        registrations.removeAll { it.clazz == clazz && it.listener === listener }
    }

    /** A listener added without a class gets each payload as its JSON text. */
    fun <T> addMessageListener(listener: MessageListener<T>) {
        registrations.add(Registration(null, listener))
    }

    fun <T> removeMessageListener(listener: MessageListener<T>) {
        registrations.removeAll { it.listener === listener }
    }

    fun addStatusListener(listener: EventCallback<ImConnectionState>) {
        statusListeners.addIfAbsent(listener)
    }

    fun removeStatusListener(listener: EventCallback<ImConnectionState>) {
        statusListeners.remove(listener)
    }

    private fun setStatus(state: ImConnectionState) {
        if (status == state) return
        status = state
        log("status :: $state")
        main.post {
            ImState.currentState = state
            for (l in statusListeners) l.onEvent(state)
            p7.ImManager.dispatch(o7.ConnectionState.of(state.name))
        }
    }

    /** Pulls new messages until the session ends; a broken network is retried, a refused token ends it. */
    private fun poll(mySession: Int) {
        while (mySession == session) {
            try {
                val list = call("GET", "im/v1/pull", mapOf("after" to lastSeq.toString())).asJsonArray
                if (mySession != session) return
                if (status != ImConnectionState.LOGINED) setStatus(ImConnectionState.LOGINED)
                for (item in list) {
                    val m = item.asJsonObject
                    lastSeq = maxOf(lastSeq, m.get("seq").asLong)
                    deliver(m)
                }
            } catch (e: RefusedException) {
                if (mySession == session) {
                    session++
                    setStatus(ImConnectionState.KICK_BY_OTHER_CLIENT)
                }
                return
            } catch (e: IOException) {
                if (mySession == session) setStatus(ImConnectionState.NET_BROKEN)
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS)
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    private fun deliver(m: JsonObject) {
        val content = m.get("content").asString
        val msgId = m.get("msg_id")?.takeIf { !it.isJsonNull }?.asString
        val from = m.get("from")?.takeIf { !it.isJsonNull }?.asString
        val room = m.get("room_id")?.takeIf { !it.isJsonNull }?.asString
        val time = m.get("time")?.asLong ?: System.currentTimeMillis()
        for (r in registrations) {
            val payload: Any? = try {
                if (r.clazz == null) content else gson.fromJson(content, r.clazz)
            } catch (e: RuntimeException) {
                log("deliver :: payload is not a ${r.clazz?.simpleName}: ${e.message}")
                continue
            }
            val msg = IMMsg<Any?>(IMMsg.Type.CUSTOM, payload, msgId, from, room, time)
            @Suppress("UNCHECKED_CAST")
            val listener = r.listener as MessageListener<Any?>
            main.post { listener.onEvent(listOf(msg)) }
        }
    }

    private class RefusedException(message: String) : IOException(message)

    private fun call(method: String, path: String, params: Map<String, String>): com.google.gson.JsonElement {
        val base = System.getProperty("api.base.url") ?: throw IOException("no api.base.url")
        val url = StringBuilder(base.trimEnd('/')).append('/').append(path)
        val builder = Request.Builder().header("token", token ?: "")
        if (method == "GET") {
            params.entries.forEachIndexed { i, e -> url.append(if (i == 0) '?' else '&').append(e.key).append('=').append(e.value) }
            builder.url(url.toString()).get()
        } else {
            val form = FormBody.Builder()
            params.forEach { (k, v) -> form.add(k, v) }
            builder.url(url.toString()).post(form.build())
        }
        http.newCall(builder.build()).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (response.code == 401) throw RefusedException("token refused")
            val json = try { JsonParser.parseString(body).asJsonObject } catch (e: RuntimeException) { throw IOException("bad answer: $body") }
            if (json.get("code")?.asInt != 0) throw IOException("error ${json.get("code")}: ${json.get("error")}")
            return json.get("data")
        }
    }

    private fun log(text: String) {
        if (logEnabled) Log.i(tag, text)
    }

    companion object {
        private const val POLL_INTERVAL_MS = 300L
    }
}
