package app.showcase

/**
 * Where a gift panel is opened; value is the scene sent to member-asset/v1/gift_boxes and
 * send_gifts_to_members (scene_type), and the scene of the gift tracking events.
 */
enum class SceneType(val value: String) {
    CONVERSATION("conversation"),
    MESSAGE_INPUT("message_input"),
    LIVEROOM_VIDEO("liveroom_video"),
    VIDEO("video"),
    PARTY_ROOM("party_room"),
    VOICE_ROOM("voice_room"),
}
