/*
 * Declares the message, conversation, quick-message, member-extend, reward and call-record HTTP
 * endpoints for Retrofit. Paths are relative to the client's base URL. Every response is wrapped
 * in ResponseBaseBean, and each method returns a Call that the caller must execute or enqueue. The
 * multipart methods take RequestBody and MultipartBody.Part values that the caller builds
 * beforehand. Some methods are declared to return a nullable Call, so callers check for null
 * before they use it.
 */
package msgapi

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.msg.request.MsgQuickRequest
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.bean.msg.response.RelationBean
import com.garsavo.bean.net.CallRecordBean
import com.garsavo.bean.net.CallRecordUnread
import com.garsavo.bean.net.ConversationMsgBean
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.ReadMsgBean
import com.garsavo.bean.net.RewardBean
import com.garsavo.bean.net.SyncConversationBean
import com.garsavo.bean.net.SyncMsgBean
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.MsgBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The 1:1 message endpoints that app.message.MessageRepository2 and msg.MsgRepository call. */
interface MessageApi {

    /** Sends one message to a member: sub type, then meta[content] as text or file. */
    @Multipart
    @POST("msg/v1/send")
    fun send(
        @Part("to_member_id") toMemberId: RequestBody,
        @Part("sub_type") subType: RequestBody,
        @Part content: MultipartBody.Part,
        @Part("conversation_id") conversationId: RequestBody?
    ): Call<ResponseBaseBean<MsgBean>>?

    /** A message the server sends on the member's behalf, from a landing page. */
    @FormUrlEncoded
    @POST("msg/v1/send_instead")
    fun send(
        @Field("member_id") userId: String?,
        @Field("id") id: String?,
        @Field("channel") channel: String?,
        @Field("landing_page") landingPage: String?
    ): Call<ResponseBaseBean<Any>>?

    /** A message to customer service: its text, sub type, then meta[content] as text or file. */
    @Multipart
    @POST("msg/v1/customer_service/send")
    fun upload(
        @Part("text") text: RequestBody,
        @Part("sub_type") subType: RequestBody,
        @Part content: MultipartBody.Part
    ): Call<ResponseBaseBean<MsgBean>>?

    @GET("msg/v1/customer_service")
    fun customerService(@Query("member_id") userId: String?): Call<ResponseBaseBean<MsgBean>>?

    /** The address of the manual customer-service web page. */
    @GET("msg/v1/customer_service/manual")
    fun manualService(): Call<ResponseBaseBean<String>>

    /**
     * conversation_id, min_seq_id and size travel as query parameters. Retrofit leaves a null
     * conversation id out of the URL.
     */
    @GET("msg/v1/messages")
    fun getMessages(
        @Query("conversation_id") conversationId: String?,
        @Query("min_seq_id") minSeqId: Int,
        @Query("size") size: Int
    ): Call<ResponseBaseBean<ConversationMsgBean>>

    /**
     * This is a POST, yet the conversation and the last read sequence id go in the query string,
     * not in a form body.
     */
    @POST("msg/v1/read")
    fun readMsg(
        @Query("conversation_id") conversation_id: String?,
        @Query("last_read_msg_seq_id") last_read_msg_seq_id: Int
    ): Call<ResponseBaseBean<ReadMsgBean>>?

    @GET("msg/v1/relation")
    fun getRelation(@Query("target_id") targetId: String?): Call<ResponseBaseBean<RelationBean>>

    /**
     * Retrofit repeats each array-style key once per element. For example, ids ["1","2"] give
     * member_id_list[]=1&member_id_list[]=2. An empty list adds no parameter.
     */
    @GET("members/v1/extend")
    fun getMemberExtend(
        @Query("member_id_list[]") member_id_list: List<String>,
        @Query("includes[]") includes: List<String>
    ): Call<ResponseBaseBean<MemberExtendBean>>

    /**
     * memberId is nullable, and when it is null Retrofit omits the query parameter.
     */
    @GET("msg/v1/quick_msg")
    fun getQuickMsg(@Query("member_id") memberId: String?): Call<ResponseBaseBean<QuickMsgBean>>

    /**
     * The add, remove and edit quick-message calls all send the same MsgQuickRequest type as the
     * body, converted by the client's converter. Their result data is untyped (Any).
     */
    @POST("msg/v1/quick_msg/add")
    fun addQuickMsg(@Body request: MsgQuickRequest): Call<ResponseBaseBean<Any>>

    @POST("msg/v1/quick_msg/remove")
    fun removeQuickMsg(@Body request: MsgQuickRequest): Call<ResponseBaseBean<Any>>

    @POST("msg/v1/quick_msg/edit")
    fun editQuickMsg(@Body request: MsgQuickRequest): Call<ResponseBaseBean<Any>>

    /** The member's conversations, newest first, a page at a time (app.message2.MessageRepository). */
    @GET("msg/v1/conversations")
    fun getConversations(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<ResponseBaseBean<SyncConversationBean>>

    /**
     * Either id may be null, and Retrofit omits a null one from the query string.
     */
    @GET("msg/v1/conversation")
    fun getConversation(
        @Query("conversation_id") conversation_id: String?,
        @Query("to_member_id") to_member_id: String?
    ): Call<ResponseBaseBean<ConversationBean>>

    /** The member's messages after lastMsgId (app.message2.SyncMessageHelper). */
    @GET("msg/v1/sync")
    fun syncMessages(@Query("last_msg_id") lastMsgId: Int): Call<ResponseBaseBean<SyncMsgBean>>

    /**
     * A POST whose three ids all go in the query string. seq_id is a String here, while the
     * sequence ids in getMessages and readMsg are Ints.
     */
    @POST("msg/v1/conversation/delete")
    fun deleteConversation(
        @Query("conversation_id") conversationId: String?,
        @Query("to_member_id") targetId: String?,
        @Query("seq_id") seqId: String?
    ): Call<ResponseBaseBean<Any>>

    /**
     * type is sent as a plain integer with the target member's id.
     */
    @POST("msg/v1/set_top")
    fun setTop(@Query("type") type: Int, @Query("to_member_id") targetId: String?): Call<ResponseBaseBean<Any>>

    /**
     * The conversation ids go as a single string value, unlike the repeated list keys of
     * getMemberExtend. A list of RewardBean comes back.
     */
    @GET("msg/v1/rewards")
    fun getRewards(@Query("con_ids") conversationIds: String?): Call<ResponseBaseBean<List<RewardBean>>>

    /**
     * Takes no parameters and returns a CallRecordUnread.
     */
    @GET("msg/v1/call_record/unread")
    fun getCallRecordUnread(): Call<ResponseBaseBean<CallRecordUnread>>

    /** The member's call records of [type] (CallRecordListFragment's record type), older than last_id (0: the newest). */
    @GET("msg/v1/call_records")
    fun getCallRecords(@Query("type") type: Int, @Query("last_id") lastId: Int): Call<ResponseBaseBean<CallRecordBean>>
}
