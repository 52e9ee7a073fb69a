package registry

/**
 * The 1v1 call rooms entered in this process, by live id: a room is entered at most once, so a
 * repeated enter request (IM push and route together) opens no second room page.
 */
object LiveRoomRegistry {
    private val entered = HashSet<String>()

    @Synchronized
    fun canEnter(liveId: String?): Boolean = liveId.isNullOrEmpty() || !entered.contains(liveId)

    @Synchronized
    fun markEntered(liveId: String?) {
        if (!liveId.isNullOrEmpty()) entered.add(liveId)
    }
}
