/*
 * Contract for refreshing the member, with an optional callback receiving a String and a status
 * code.
 */
package member.store

interface MemberUpdater {
    fun updateMember(callback: ((String?, Int?) -> Unit)? = null)
}
