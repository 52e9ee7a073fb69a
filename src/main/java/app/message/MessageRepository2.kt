/*
 * Wraps the chat network calls and local message storage: quick-message add, edit, remove and
 * fetch, paged message loading, conversation lookup, member status, relation lookup, read receipts
 * and sending text, emoji and image messages. Paged loading runs off the main thread: control
 * messages are folded into the messages they control, ids already stored are dropped, the rest are
 * saved, and decrypted copies go back on the UI thread. Conversation lookup reads the database
 * first and calls the server only on a miss. Sends build multipart bodies, and sendResult hands
 * each reply to the listener and then to the caller. Many failure paths end silently, so several
 * callbacks may never run.
 */
package app.message

import android.text.TextUtils
import network.ApiClient
import app.common.util.CommonUtils2
import app.message2.ContentCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.message2.MessageRepository
import app.network2.ApiCallback
import app.network2.ApiErrorHandler
import app.network2.enqueueWithCallback
import chat.ui.SendMsgCallback
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.msg.request.MsgQuickRequest
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.bean.msg.response.RelationBean
import com.garsavo.bean.SendMsgError
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.ReadMsgBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.ControlAdditionalMsg
import com.garsavo.msg.bean.MsgBeanImpl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.util2.JsonUtils
import logging.Logger2
import logging.LoggerProvider
import msgapi.MessageApi
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import v4.StringUtils
import threading.ThreadUtils
import user.UserManager

class MessageRepository2 {
    companion object {
        /**
         * Log tag used by getConversation, getRelation and readMsg.
         */
        private val TAG = MessageRepository2::class.java.simpleName

        /**
         * Emits exactly one list of stored messages for the id and then completes, from inside
         * AppDatabase.withDatabase. loadMessagesAsync passes a member id in as the conversationId.
         */
        fun loadMessagesFromDb(
            conversationId: String?,
            observable: ObservableEmitter<List<MsgBeanImpl>>
        ) {
            AppDatabase.withDatabase {
                val list = MessageRepository.loadMessages(conversationId)
                observable.onNext(list)
                observable.onComplete()
            }
        }

    }

    /**
     * Told of every successful send by sendResult, before the caller's own callback runs; null
     * means nobody is told.
     */
    var listener: SendMsgCallback? = null

    /**
     * Read from UserManager once, on first access, so later changes to the member are not seen
     * here.
     */
    private val currentMember by lazy {
        UserManager.instance.member
    }

    // 添加快捷消息
    fun addQuickMsg(
        request: MsgQuickRequest,
        callback: (Boolean) -> Unit
    ) {
        // Reports true only when the HTTP call succeeds and the body's isSuccess is true. For
        // example, a 200 reply with isSuccess false reports false, and a network failure also
        // reports false.
        ApiClient.create(MessageApi::class.java)
            .addQuickMsg(request)
            .enqueueWithCallback {
                onResponse { _, response ->
                    val result: Boolean = response.isSuccessful && response.body()
                        ?.isSuccess == true
                    callback(result)
                }
                onFailure { _, t -> callback(false) }
            }
    }

    // 删除快捷消息
    fun removeQuickMsg(
        request: MsgQuickRequest,
        callback: (Boolean) -> Unit
    ) {
        // Uses the same success rule as addQuickMsg: an HTTP 2xx reply and isSuccess true,
        // otherwise false.
        ApiClient.create(MessageApi::class.java)
            .removeQuickMsg(request)
            .enqueueWithCallback {
                onResponse { _, response ->
                    val result: Boolean = response.isSuccessful && response.body()
                        ?.isSuccess == true
                    callback(result)
                }
                onFailure { _, t -> callback(false) }
            }
    }

    // 编辑快捷消息
    fun editQuickMsg(
        request: MsgQuickRequest,
        callback: (Boolean) -> Unit
    ) {
        // Uses the same success rule as addQuickMsg.
        ApiClient.create(MessageApi::class.java)
            .editQuickMsg(request)
            .enqueueWithCallback {
                onResponse { _, response ->
                    val result: Boolean = response.isSuccessful && response.body()
                        ?.isSuccess == true
                    callback(result)
                }
                onFailure { _, t -> callback(false) }
            }
    }

    // 查询消息
    fun loadMessages(
        conversationId: String?,
        minSeqId: Int,
        size: Int = 20,
        action: (List<MsgBeanImpl>) -> Unit
    ) {
        // Fetches up to size messages (20 by default) around minSeqId. action runs only when the
        // reply is successful and its list is non-empty. Failures and empty pages never call it,
        // so callers cannot rely on it to end a loading state.
        ApiClient.create(MessageApi::class.java)
            .getMessages(
                conversationId = conversationId,
                minSeqId = minSeqId,
                size = size
            )
            .enqueueWithCallback {

                onResponse { _, response ->
                    val body = response.body()
                    if (body != null && body.isSuccess) {
                        // The parsing, decryption and database writes run on a background thread.
                        // The result is posted back to the UI thread further down.
                        ThreadUtils.runOnBackground {

                            // The list is copied into a mutable list because the loop below
                            // removes and replaces its entries.
                            val list = response.body()?.data?.list
                                ?.toMutableList()

                            if (!list.isNullOrEmpty()) {
                                var iter: MsgBean? = null

                                // update controllable
                                for (index in list.indices.reversed()) {
                                    val element = list[index]
                                    if (element.sub_type == "ControlCommandUpdateAdditionalDef") {
                                        // 控制类型的一条消息替换对应的被控制消息
                                        iter = list.firstOrNull { msg -> msg.msg_id == element.controled_msg?.msg_id }
                                        list.remove(iter)

                                        element.controled_msg?.let {
                                            // The control message's own content is stripped of its
                                            // suffix and decrypted before it is parsed as
                                            // ControlAdditionalMsg. Null content is treated as an
                                            // empty string.
                                            val controlAdditionalMsg =
                                                JsonUtils.instance.fromJson(
                                                    ContentCipher.stripSuffixAndDecrypt(
                                                        element.content ?: ""
                                                    ), ControlAdditionalMsg::class.java
                                                )

                                            // The merged content is encrypted with the suffix
                                            // again, so it is stored in the same form as other
                                            // message content, which is only decrypted at
                                            // delivery.
                                            it.content = ContentCipher.encryptWithSuffix(
                                                MessageRepository.parseAdditionalContent(
                                                    it,
                                                    controlAdditionalMsg
                                                )
                                            )
                                            // The control message's position is found again by
                                            // identity, because the removal above may have shifted
                                            // it. When controled_msg is null, the control message
                                            // itself stays in the list.
                                            list[list.indexOfFirst { e -> e === element }] = it
                                        }

                                    }
                                }

                                // Keeps only messages whose msg_id is not already stored. For
                                // example, a page of 3 with 2 stored ids saves and delivers 1. If
                                // all are stored, action still runs, with an empty list.
                                val filter = list.mapNotNull {
                                    if (!MessageRepository.containsMsgId(it.msg_id)) {
                                        it
                                    } else {
                                        null
                                    }
                                }

                                // Messages are saved before the decryption step below.
                                MessageRepository.saveMessages(filter)

                                ThreadUtils.runOnUiThread {
                                    action(
                                        filter.map {
                                            // Each message is converted with newMsg and its data
                                            // is decrypted before it reaches the caller.
                                            it.newMsg()
                                        }.map{
                                            it.apply {
                                                ContentCipher.decryptMessage(this.data)
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // Network failures are ignored and action is not called.
                onFailure { _, _ -> }
            }

    }

    // 根据会话id获取会话
    fun getConversation(
        conversationId: String?,
        memberId: String?,
        action: (ConversationBean?) -> Unit
    ) {

        // Logs the id for every lookup, including empty ones.
        LoggerProvider.logger.i(TAG, "getConversation :: [conversationId:${conversationId}]")

        // An empty or null id answers null at once, without touching the database or the network.
        if (StringUtils.isEmpty(conversationId)) {
            action(null)
            return
        }

        // The database is checked first. The network is used only on a miss, and its result is not
        // saved here.
        AppDatabase.withDatabase {
            val conversation = MessageRepository.findConversation(conversationId)

            LoggerProvider.logger.i(TAG, "getConversation :: conversation = $conversation")

            if (conversation == null) {
                ApiClient.create(MessageApi::class.java)
                    .getConversation(
                        conversation_id = conversationId,
                        to_member_id = memberId
                    )
                    .enqueueWithCallback(handleError = false) {
                        // With handleError = false, only an HTTP 2xx reply reaches action; it
                        // passes null when the body or its data is missing. Other replies never
                        // call action.
                        onResponse { _, response ->
                            if (response.isSuccessful) {
                                action(response.body()?.data)
                            }
                        }
                    }
            } else {
                action.invoke(conversation)
            }
        }
    }

    fun loadMessagesAsync(
        memberId: String?,
        action: (List<MsgBeanImpl>) -> Unit
    ) {
        // The emitter is driven by loadMessagesFromDb, with memberId used as the conversation id.
        val complete = { observable: ObservableEmitter<List<MsgBeanImpl>> ->

            loadMessagesFromDb(
                conversationId = memberId,
                observable = observable
            )
        }

        // Reads on the io scheduler and delivers on the main thread. The empty error consumer
        // drops errors, so action is not called then, and the subscription is not kept.
        Observable.create(complete)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                action(it)

            }, {
            })

    }

    fun getMemberStatus(
        memberId: String?,
        action: (MemberExtendBean.MemberStatusBean?) -> Unit
    ) {
        // A null memberId does nothing, and action is never called.
        if (memberId != null) {
            // These module names are sent verbatim as the includes list for the single member.
            val includes = listOf(
                "OnlineMod",
                "CpRelationBase",
                "SimulateOnliveVideo",
                "AlbumMod",
                "TagMod",
                "UploadVideoMod"
            )

            ApiClient.create(MessageApi::class.java)
                .getMemberExtend(
                    member_id_list = listOf(memberId),
                    includes = includes
                )
                .enqueue(object : Callback<ResponseBaseBean<MemberExtendBean>> {
                    override fun onResponse(
                        call: Call<ResponseBaseBean<MemberExtendBean>>,
                        response: Response<ResponseBaseBean<MemberExtendBean>>
                    ) {
                        if (response.isSuccessful) {
                            // Passes the first entry of member_list, or null when the list or body
                            // is missing. Non-2xx replies and failures do not call action.
                            action(response.body()?.data?.member_list?.firstOrNull())
                        }
                    }

                    override fun onFailure(
                        call: Call<ResponseBaseBean<MemberExtendBean>>,
                        t: Throwable
                    ) {
                    }
                })

        }

    }

    // 获取快捷消息
    fun loadQuickMsg(
        memberId: String?,
        callback: (Boolean, QuickMsgBean?) -> Unit
    ) {
        // Returns (true, data) only for an HTTP 2xx reply with isSuccess true. Every other reply
        // and every failure returns (false, null).
        ApiClient.create(MessageApi::class.java)
            .getQuickMsg(memberId)
            .enqueueWithCallback {
                onResponse { _, response ->
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        callback(true, response.body()?.data)
                    } else {
                        callback(false, null)
                    }
                }
                onFailure { _, _ -> callback(false, null) }
            }
    }

    private fun sendFileRequest(
        from_member_id: String,
        file: File,
        sub_type: String,
        p: (MsgBean?, SendMsgError?) -> Unit,
        conversation_id: String? = null
    ) {
        // Builds the text parts from from_member_id and sub_type, the latter held in the variable
        // toConversationId. The fourth part, named toMemberId, carries conversation_id and is
        // omitted when that is null.
        val requestBodyUserId = RequestBody.create("text/plain".toMediaTypeOrNull(), from_member_id)
        val toConversationId = RequestBody.create("text/plain".toMediaTypeOrNull(), sub_type)
        val toMemberId = if (conversation_id != null) RequestBody.create("text/plain".toMediaTypeOrNull(), conversation_id) else null
        val fileRequestBody = RequestBody.create("multipart/form-bean".toMediaTypeOrNull(), file)
        // The file travels under the form field meta[content], with its own file name.
        val filePart = MultipartBody.Part.createFormData("meta[content]", file.name, fileRequestBody)

        val callObservable = ApiClient.create(MessageApi::class.java)
            .send(
                requestBodyUserId,
                toConversationId,
                filePart,
                toMemberId
            )
        // If the API returns no call, nothing is sent and p is never called.
        callObservable?.enqueue(
sendResult(p)
        )
    }

    /**
     * depth 0 (the default) sends no fourth part. Any other value is sent as text: depth 3 sends
     * "3", and depth null sends "null", since null.toString() is "null".
     */
    private fun sendTextRequest(
        from_member_id: String, // 发送人
        content: String,       // 消息内容
        sub_type: String,
        p: (MsgBean?, SendMsgError?) -> Unit,
        depth: Int? = 0
    ) {
        val requestBodyUserId = RequestBody.create("text/plain".toMediaTypeOrNull(), from_member_id)
        val toConversationId = RequestBody.create("text/plain".toMediaTypeOrNull(), sub_type)
        val textRequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), depth.toString())
        // Unlike sendFileRequest, the content goes as a plain form field under meta[content], not
        // as a file.
        val textPart = MultipartBody.Part.createFormData("meta[content]", content)

        val callObservable = ApiClient.create(MessageApi::class.java)
            .send(
                requestBodyUserId,
                toConversationId,
                textPart,
                if (depth == 0) null else textRequestBody
            )
        callObservable?.enqueue(
sendResult(p)
        )
    }

    /**
     * The send reply: the stored message, or the server's refusal as a SendMsgError; the listener
     * hears each sent message.
     */
    private fun sendResult(p: (MsgBean?, SendMsgError?) -> Unit) = object : ApiCallback<MsgBean>() {
        override fun onSuccess(call: Call<ResponseBaseBean<MsgBean>>, data: MsgBean) {
            listener?.onSendMsgResult(data)
            p(data, null)
        }

        // Passes the server's errorDetail as the text, which may be null when result is null.
        override fun onApiError(call: Call<ResponseBaseBean<MsgBean>>, result: ApiResult?) {
            p(null, SendMsgError(errorText = result?.errorDetail))
        }

        // A transport failure reports the throwable's message, which may be null.
        override fun onFailure(call: Call<ResponseBaseBean<MsgBean>>, t: Throwable) {
            p(null, SendMsgError(errorText = t.message))
        }
    }

    // 获取好友关系
    fun getRelation(targetId: String?, action: (RelationBean?) -> Unit) {
        // An empty or null targetId is logged and returns without calling action.
        if (TextUtils.isEmpty(targetId)) {
            LoggerProvider.logger.d(TAG, "getRelationWithId::fail::target_id is empty")
            return
        }
        ApiClient.create(MessageApi::class.java)
            .getRelation(
                targetId = targetId
            )
            .enqueue(object : Callback<ResponseBaseBean<RelationBean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<RelationBean>>,
                    response: Response<ResponseBaseBean<RelationBean>>
                ) {
                    // Only HTTP 2xx replies call action, possibly with null data. Failures are
                    // ignored.
                    if (response.isSuccessful) {
                        val relation = response.body()?.data
                        action(relation)
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBaseBean<RelationBean>>,
                    t: Throwable
                ) {
                }
            })
    }

    fun sendTextMsg(
        memberId: String,
        content: String, // 消息内容
        depth: Int?,
        action: (MsgBean?, SendMsgError?) -> Unit
    ) {
        // Content that decryptOrKeep turns to null sends nothing and calls action(null, null), so
        // the caller receives neither a message nor an error.
        val plainText = ContentCipher.decryptOrKeep(content)

        if (plainText != null) {
            sendTextRequest(
                content = plainText,
                sub_type = "TextDef",
                from_member_id = memberId,
                depth = depth, p = action
            )
        } else {
            action(null, null)
        }

    }

    /**
     * Image messages go as a file part with sub_type ImageDef and no conversation id.
     */
    fun sendImageMsg(
        memberId: String,
        file: File,
        action: (MsgBean?, SendMsgError?) -> Unit
    ) {
        sendFileRequest(
            from_member_id = memberId,
            file = file,
            sub_type = "ImageDef",
            p = action
        )
    }

    /**
     * Emoji content is sent as given, without decryptOrKeep. depth stays at its default of 0, so
     * no fourth part is sent.
     */
    fun sendEmojiMsg(
        memberId: String,
        content: String,
        action: (MsgBean?, SendMsgError?) -> Unit
    ) {
        sendTextRequest(
            from_member_id = memberId,
            content = content,
            sub_type = "ImageEmojiDef",
            p = action
        )
    }

    fun readMsg(
        conversation_id: String?,
        last_read_msg_seq_id: Int,
        action: (ReadMsgBean) -> Unit
    ) {

        // readMsg may return no call, in which case nothing is sent and action does not run.
        ApiClient.create(MessageApi::class.java)
            .readMsg(
                conversation_id = conversation_id,
                last_read_msg_seq_id = last_read_msg_seq_id
            )?.enqueueWithCallback {
                // Errors go through ApiErrorHandler (enqueueWithCallback), not through action;
                // action runs only for a non-null result (the server may answer none).
                onResponse { _, response ->
                    val t = response.body()?.data
                    // Logs the result as JSON, or "null" when there is no data.
                    Logger2.i(TAG, "readMsg read string:: " + JsonUtils.instance.toJson(t))
                    t?.let { action(it) }
                }
            }

    }
}
