package coin

/** Billing state that the IM handler reads: while set, love-room invites are only tracked, not shown. */
object BillingManager {
    var isLoveRoomInviteAllowed = false
}
