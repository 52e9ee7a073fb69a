/*
 * Declares the HTTP endpoints for party rooms: room info and lists, opening, joining, leaving and
 * closing rooms, mic requests and switching, admins and bans, chat, dice, ranks, operation
 * positions, task monitoring and awards. Each method maps one path to a GET with query parameters
 * or a POST with a JSON body. Two return styles are mixed: most methods return Async of the
 * payload bean, while a few return a Retrofit Call of ResponseBaseBean, which the caller must
 * execute or enqueue and then unwrap.
 */
package app.party

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.PartyUserTask
import com.zaldanor.evbero.data.bean.PartyDurationRewardBean
import com.zaldanor.evbero.data.bean.PartyListBean
import com.zaldanor.evbero.data.bean.NorviTraApplyMicBean
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import com.zaldanor.evbero.data.bean.NorviTraSetAutoMicBean
import com.zaldanor.evbero.data.bean.NorviTraWheelGameInfo
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import request.Async
import retrofit2.Call
import java.util.HashMap

/**
 * Retrofit builds the implementation from these annotations; because every path starts with a
 * slash, it resolves against the host root of the base URL, not any path the base URL carries.
 */
interface PartyApi {

    /**
     * room_id is a non-null Int here, so it is always sent.
     */
    @GET("/v1/game/survival_wheel/info")
    fun getSurvivalWheelInfo(
        @Query("room_id") roomId: Int
    ): Async<NorviTraWheelGameInfo>

    /**
     * POST bodies are untyped maps of non-null values. Keys and value types are not checked at
     * compile time, so callers must send what the server expects.
     */
    @POST("/live/v1/party_room/change_room_info")
    fun changeRoomInfo(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraMemberBean>

    @POST("/live/v1/party_room/on_mic_request")
    fun onMicRequest(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraMemberBean>

    /**
     * A Void? payload means the caller gets no body to read and learns only success or failure.
     */
    @POST("/live/v1/party_room/on_mic_response")
    fun onMicResponse(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/roll_dice")
    fun rollDice(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/deal_invite_on_mic")
    fun dealInviteOnMic(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraMemberBean>

    @POST("/live/v1/party_room/deal_auto_mic")
    fun dealAutoMic(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraSetAutoMicBean>

    @POST("/live/v1/party_room/invite_on_mic")
    fun inviteOnMic(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    /**
     * Leaving a room returns a room bean, as joining, changing mode, opening and closing do.
     */
    @POST("/live/v1/party_room/leave_room")
    fun leaveRoom(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraRoomBean>

    @POST("/live/v1/party_room/change_room_mode")
    fun changeRoomMode(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraRoomBean>

    @POST("/live/v1/party_room/send_chat_msg")
    fun sendChatMsg(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/off_mic")
    fun offMic(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/join_room")
    fun joinRoom(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraRoomBean>

    @POST("/live/v1/party_room/add_room_admin")
    fun addRoomAdmin(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/remove_room_admin")
    fun removeRoomAdmin(
            @Body body: HashMap<String, Any>
    ): Async<Void?>

    @POST("/live/v1/party_room/ban_user")
    fun banUser(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    @GET("/live/v1/party_room/member_card")
    fun getMemberCard(
        @Query("room_id") roomId: Int?,
        @Query("live_id") liveId: Int?,
        @Query("target_id") targetId: String,
        @Query("mode") mode: Int?
    ): Async<NorviTraRoomMiniCardInfo>

    @GET("/live/v1/party_room/receive_gift_list")
    fun getReceiveGiftList(
        @Query("member_id") memberId: String,
    ): Async<NorviTraRequestMicListBean>

    /**
     * Room id is a String here, unlike the Int room_id taken by the other room queries.
     */
    @GET("/v1/game/room_week_rank")
    fun getRoomWeekRank(
        @Query("room_id") roomId: String,
        @Query("room_type") roomType: String
    ): Async<NorviTraRequestWeeklyBean>

    //获取上麦申请列表
    @GET("/live/v1/party_room/request_on_mic_list")
    fun getRequestOnMicList(
        @Query("room_id") roomId: Int?,
        @Query("live_id") liveId: Int?
    ): Async<NorviTraApplyMicBean>

    /**
     * Returns a Call rather than Async, so nothing is sent until the caller executes or enqueues
     * it.
     */
    @GET("/live/v1/party_room/tab_info")
    fun getTabInfo(): Call<ResponseBaseBean<PartyTabBean>>

    /**
     * Kotlin defaults fill the query: roomList() sends live_id=0, type=0 and page_size=20, while
     * passing null for live_id drops that parameter entirely.
     */
    @GET("/live/v1/party_room/list")
    fun roomList(
        @Query("live_id") live_id: Int? = 0,
        @Query("type") type: Int? = 0,
        @Query("page_size") page_size: Int = 20,
    ): Call<ResponseBaseBean<PartyListBean>>

    /**
     * Uses the /member-asset prefix, as takeAward does, rather than /live.
     */
    @GET("/member-asset/v1/task/task_monitor")
    fun getTaskMonitor(
        @Query("task_type") taskType: String,
        @Query("scene") scene: String
    ): Call<ResponseBaseBean<PartyUserTask>>

    /**
     * Returns the member bean, so the caller gets the updated member after the mic switch.
     */
    @POST("/live/v1/party_room/mic_switch")
    fun switchMic(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraMemberBean>

    /**
     * The only POST with a typed body; the configured converter serializes OpenRoomRequest instead
     * of a free-form map.
     */
    @POST("/live/v1/party_room/open_room")
    fun openRoom(
        @Body openRoomRequest: OpenRoomRequest
    ): Async<NorviTraRoomBean>

    @POST("/live/v1/party_room/close_room")
    fun closeRoom(
        @Body body: HashMap<String, Any>
    ): Async<NorviTraRoomBean>

    /**
     * rank_type is non-null and always sent, while the other four parameters are dropped when
     * null.
     */
    @GET("/live/v1/party_room/info")
    fun getRoomInfo(
        @Query("room_id") roomId: Int?,
        @Query("live_id") liveId: Int?,
        @Query("scene") scene: Int?,
        @Query("mode") mode: Int?,
        @Query("rank_type") rankType: String,
    ): Async<NorviTraRoomBean>

    //获取坑位
    @GET("/v1/operation_position/party_room")
    fun getEvbeRoPosition(
        @Query("live_id") liveId: Int?,
        @Query("room_id") roomId: Int?,
        @Query("mode") mode: Int?
    ): Call<ResponseBaseBean<OperationPositionBean>>

    /**
     * Takes the game id as a String, while the party-room position lookup filters by live, room
     * and mode.
     */
    @GET("/v1/operation_position/game_center")
    fun getGameCenterPosition(
        @Query("game_id") gameId: String
    ): Call<ResponseBaseBean<OperationPositionBean>>

    @POST("/member-asset/v1/take_award")
    fun takeAward(
        @Body body: HashMap<String, Any>
    ): Async<Void?>

    /**
     * Unlike most POSTs here, which return nothing or a room or member bean, this report returns a
     * reward bean.
     */
    @POST("/live/v1/party_room/report_wheat_duration")
    fun reportWheatDuration(
        @Body body: HashMap<String, Any>
    ): Async<PartyDurationRewardBean>
}
