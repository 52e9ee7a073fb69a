/*
 * Turns an invite code into a label; null or any unlisted code yields "female_pop".
 */
package app.live

object InviteTypeMapper {
    fun mapInviteType(i: Int?) : String {
        return when(i) {
            0 -> "msg_invite"
            1 -> "personal_invite"
            2 -> "random_match"
            else -> "female_pop"
        }
    }
}
