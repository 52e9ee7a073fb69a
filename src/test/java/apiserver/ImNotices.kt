package apiserver

/** The server's IM notices: a custom message of [msgType] for one member, which its app pulls over IM. */
object ImNotices {
    fun send(to: ServerState.MemberRec, msgType: String, content: Map<String, Any?>) {
        ImRoutes.push(0, to.id, ApiServer.GSON.toJson(
            mapOf("msgType" to msgType, "timestamp" to System.currentTimeMillis(), "msg_content" to content)))
    }

    /** A custom message of [msgType] from the server to everyone in [room]'s chat. */
    fun sendToRoom(room: ServerState.RoomRec, msgType: String, content: Map<String, Any?>) {
        ImRoutes.pushRoom(0, room.chat_room_id, ApiServer.GSON.toJson(mapOf("msgType" to msgType, "msg_content" to content)))
    }
}
