package livestate

/** The live id of the party room on screen; the room sets it on entry and clears it on exit. */
object CurrentLive {
    private var liveId: Int? = null

    fun setLiveId(id: Int?) {
        liveId = id
    }

    fun getLiveId(): Int? = liveId
}
