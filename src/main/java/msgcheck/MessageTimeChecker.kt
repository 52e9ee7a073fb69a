package msgcheck

/**
 * Drops IM messages that come again (the IM layer may deliver a message more than once, and
 * after a reconnect older ones): a message passes only if its send time is after the last one
 * let through.
 */
object MessageTimeChecker {
    private var lastTimestamp = 0L
    private var lastJoinAt = 0L

    /**
     * Whether a message sent at [timestamp] is new. With [record] its time becomes the mark the
     * next messages are checked against. A message without a time passes.
     */
    @Synchronized
    fun getRecentTimestamp(timestamp: Long?, record: Boolean = true): Boolean {
        if (timestamp == null) return true
        if (timestamp <= lastTimestamp) return false
        if (record) lastTimestamp = timestamp
        return true
    }

    /** A room join is followed at most once every 3 s, so a repeated join opens one room. */
    @Synchronized
    fun isJoinAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastJoinAt < 3000L) return false
        lastJoinAt = now
        return true
    }
}
