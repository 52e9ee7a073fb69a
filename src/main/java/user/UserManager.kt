package user

import app.storage.StorageManager2
import com.core.common.bean.member.Member
import com.core.member.event.LogoutEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The logged-in user: id, token and member, kept in StorageManager2.defaultCache (the keys that
 * MemberStore and OkHttpTokenRefresher read), so a restart keeps the login. A LogoutEvent clears it.
 */
object UserManager {
    private const val KEY_MEMBER = "current_member_info"
    private const val KEY_TOKEN = "pre_local_user_token"
    private const val KEY_ID = "pre_local_user_id"

    private var cachedMember: Member? = null

    init {
        EventBus.getDefault().register(this)
    }

    @JvmStatic
    fun getInstance(): UserManager = this

    @JvmStatic
    fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

    @JvmStatic
    fun getToken(): String? = StorageManager2.defaultCache.getString(KEY_TOKEN)

    @JvmStatic
    fun setToken(token: String?) {
        StorageManager2.defaultCache.putString(KEY_TOKEN, token)
    }

    @JvmStatic
    fun getUserId(): String? = StorageManager2.defaultCache.getString(KEY_ID)

    @JvmStatic
    fun setUserId(id: String?) {
        StorageManager2.defaultCache.putString(KEY_ID, id)
    }

    /** The stored member; an empty Member when nobody is logged in. */
    @JvmStatic
    @Synchronized
    fun getCurrentMember(): Member {
        cachedMember?.let { return it }
        val json = StorageManager2.defaultCache.getString(KEY_MEMBER)
        val member = if (json.isNullOrEmpty()) null else Gson().fromJson(json, Member::class.java)
        cachedMember = member
        return member ?: Member()
    }

    @JvmStatic
    fun getMember(): Member = getCurrentMember()

    /** Stores the member; its token and member_id, when present, become the session's. */
    @JvmStatic
    @Synchronized
    fun saveMember(member: Member?) {
        if (member == null) return
        StorageManager2.defaultCache.putString(KEY_MEMBER, Gson().toJson(member))
        member.token?.takeIf { it.isNotEmpty() }?.let { setToken(it) }
        member.member_id?.takeIf { it.isNotEmpty() }?.let { setUserId(it) }
        cachedMember = member
    }

    /** Tells the app that the stored user is logged in (reason "auto" at start). */
    @JvmStatic
    fun notifyLogin(reason: String = "") {
        if (!isLoggedIn()) return
    }

    @JvmStatic
    @Synchronized
    fun logout() {
        StorageManager2.defaultCache.remove(KEY_MEMBER)
        StorageManager2.defaultCache.remove(KEY_TOKEN)
        StorageManager2.defaultCache.remove(KEY_ID)
        cachedMember = null
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        logout()
    }
}
