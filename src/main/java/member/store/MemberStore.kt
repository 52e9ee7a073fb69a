/*
 * Keeps the current member as JSON in the default cache under current_member_info, copying its
 * token and member_id into separate keys. A parsed Member is held in memory, and a ReentrantLock
 * guards it. Saves write the cache and refresh the in-memory copy, while getMember parses the
 * stored JSON lazily on first read. clearMember removes all three keys and drops the in-memory
 * copy, so the next read parses storage again. updateMember runs the repository refresh off the
 * main thread, stores and announces the result, then calls back on the main thread.
 */
package member.store

import app.event.EventPoster
import app.member4.MemberRepository2
import app.storage.StorageManager2
import app.util2.JsonUtils
import com.core.common.bean.member.Member
import com.core.common.event.member.MemberRequestEvent
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import logging.LoggerProvider as LoggerFactory
import org.json.JSONObject
import threading.ThreadUtils
import v4.StringUtils

class MemberStore : MemberUpdater {

    private val tag = MemberStore::class.java.simpleName

    private val lock = ReentrantLock()

    private val memberRepository = MemberRepository2()

    private var cachedMember: Member? = null

    /**
     * The String handed to the callback is the same JSON text given to saveMemberInternal. The
     * callback runs on the main thread, only after any save has finished.
     */
    override fun updateMember(callback: ((String?, Int?) -> Unit)?) {
        val self = this
        ThreadUtils.runAsync {
            self.memberRepository.onStatusChanged { save, member, statusCode ->
                    LoggerFactory.getLogger().i(self.tag, "updateMember\$getMember :: member = $member")
                    ThreadUtils.runAsync {
                        // Only a non-null result with save set is stored and followed by a
                        // MemberRequestEvent; otherwise the callback still fires with whatever
                        // arrived.
                        if (save) {
                            if (member != null) {
                                self.saveMemberInternal(member, false)
                                EventPoster.post(MemberRequestEvent())
                            }
                        }
                        ThreadUtils.runOnMain {
                            callback?.invoke(member, statusCode)
                        }
                    }
                }
        }
    }


    fun getCurrentMemberJson(): String? {
        return StorageManager2.getDefaultCache().getString("current_member_info")
    }

    /**
     * get current member
     */
    fun getMember(): Member? {
        lock.withLock {
            if (cachedMember == null) {
                val memberJson = getCurrentMemberJson()

                // When nothing is stored, an empty Member is returned but not cached, so later
                // calls read storage again.
                if (memberJson == null || StringUtils.isEmpty(memberJson)) {
                    LoggerFactory.getLogger().e(tag, "getMemberAs :: no save member info found")
                    return Member()
                } else {
                    cachedMember = JsonUtils.instance.fromJson(memberJson, Member::class.java)
                    // A parse that yields null is replaced by an empty Member and cached. The
                    // stored JSON is then not reparsed until the member is cleared or saved again.
                    if (cachedMember == null) {
                        cachedMember = Member()
                    }
                }
            }

            return cachedMember
        }
    }

    /**
     * clear current member data
     */
    fun clearMember() {
        lock.withLock {
            val ins = StorageManager2.getDefaultCache()
            ins.remove("current_member_info")
            ins.remove("pre_local_user_id")
            ins.remove("pre_local_user_token")
            // Clearing the in-memory copy makes the next getMember reload from storage.
            cachedMember = null
        }
    }

    /**
     * save the member
     */
    fun saveMember2(member: Member?) {
        LoggerFactory.getLogger().i(tag, "saveMember(T)")
        if (member != null) {
            val json = JsonUtils.instance.toJson(member)
            saveMemberJson(json)
        } else {
            LoggerFactory.getLogger().e(tag, "saveMember(T) :: error, member is null")
        }
    }

    /**
     * save the member
     *
     * @param json user info json
     */
    fun saveMemberJson(json: String?) {
        LoggerFactory.getLogger().i(tag, "saveMember(String)")
        saveMemberInternal(json, false)
    }

    /**
     * With isUpdate set, the new fields are deep-merged over the stored JSON. For example, stored
     * {a:1,b:{x:1}} plus {b:{y:2}} is saved as {a:1,b:{x:1,y:2}}. The callers in this class pass
     * false, so the new JSON replaces the stored value.
     */
    private fun saveMemberInternal(json: String?, isUpdate: Boolean) {
        if (json == null || StringUtils.isEmpty(json)) {
            LoggerFactory.getLogger().e(tag, "saveMemberInternal :: error, json string is empty")
            return
        }
        // The lock is reentrant and spans the storage writes and the cache refresh, so getMember
        // never sees storage and memory out of step.
        lock.lock()
        try {
            // Malformed JSON throws here, before anything is written, and the catch block only
            // logs it.
            var jsonObject = JSONObject(json)
            if (isUpdate) {
                val cache = getCurrentMemberJson()
                jsonObject = JsonMergeUtils.mergeJson(if (cache == null || StringUtils.isEmpty(cache)) JSONObject() else JSONObject(cache), jsonObject)
            }
            LoggerFactory.getLogger().i(tag, "saveMemberInternal :: save : updating member")
            StorageManager2.getDefaultCache().putString("current_member_info", jsonObject.toString())

            val token = jsonObject.opt("token")?.toString()
            // Token and member_id are written only when present and non-empty, so earlier values
            // survive a JSON that lacks them.
            if (token != null && !StringUtils.isEmpty(token)) {
                LoggerFactory.getLogger().f(tag, "saveMemberInternal :: save : updating token", true)
                StorageManager2.getDefaultCache().putString("pre_local_user_token", token)
            }
            val uid = jsonObject.opt("member_id")?.toString()
            if (uid != null && !StringUtils.isEmpty(uid)) {
                LoggerFactory.getLogger().f(tag, "saveMemberInternal :: save : updating uid(encrypt id) to $uid", true)
                StorageManager2.getDefaultCache().putString("pre_local_user_id", uid)
            }
            // The in-memory Member is parsed from the json argument, not from the merged object,
            // so in update mode it holds only the new fields.
            this.cachedMember = JsonUtils.instance.fromJson(json, Member::class.java)
        } catch (e: Exception) {
            LoggerFactory.getLogger().e(tag, "saveMember :: error, exp = ${e.message}")
            e.printStackTrace()
        } finally {
            lock.unlock()
        }
    }


}
