/*
 * Handles a tapped push notification once its intent reaches the main fragment. It selects the
 * requested bottom tab, reads the push message and its extend data from intent extras, reports the
 * click to analytics and to the push API, then routes to a screen chosen by the content type. The
 * content type is read first because it also names the extra that holds the extend data. That data
 * is parsed as a VideoPushBean whose fields feed every route. A missing or unlisted content type
 * only selects the tab and reports the click.
 */
package com.zaldanor.home

import android.content.Intent
import android.text.TextUtils
import com.ralnevan.core.ApmService
import com.zaldanor.bean.PushEventRequest
import com.zaldanor.bean.VideoPushBean
import com.quabevex.bean.PushMsg
import com.garsavo.bean.IMCustomMsg
import analytics.AnalyticsTracker
import app.util2.JsonUtils
import logging.Logger2
import app.message2.ContentCipher
import navigation2.DefaultNavigator
import network.ApiClient
import app.push3.PushApi
import app.network2.enqueueWithCallback
import router.Router
import v4.StringUtils

internal class PushIntentAction(
    private val intent: Intent?,
    private val fragment: MainFragment,
) : () -> Unit {

    override fun invoke() {
        // A missing extra becomes the empty string, so indexOfTab always receives a non-null key.
        val tabTag = intent?.getStringExtra("intent_params_tab") ?: ""
        val presenter = fragment.mPresenter
        // Without a presenter the index falls back to -1, which is passed to selectTab unchanged.
        val tabIndex: Int = if (presenter != null) presenter.indexOfTab(tabTag) else -1
        fragment.mBinding?.bottomNavigationBar?.selectTab(tabIndex)

        val contentTypeExtraKey = intent?.getStringExtra("intent_key_push_content_type")
        // The content type doubles as the extra key of the extend data
        val extendData = intent?.getStringExtra(contentTypeExtraKey)
        val jsonUtils = JsonUtils
        // Both parsed objects are handled as nullable below, so every field read is null-guarded.
        val pushMsg = jsonUtils.fromJson(intent?.getStringExtra("intent_key_push_msg"), PushMsg::class.java)
        val videoPushBean = jsonUtils.fromJson(extendData, VideoPushBean::class.java)

        Logger2.log(MainFragment.TAG, "pushIntent tabIndex = $tabIndex extendData = $extendData contentType = $contentTypeExtraKey")

        // Analytics and the server event are sent before routing, so the click is reported even
        // when no route matches.
        AnalyticsTracker.trackPush(
            pushMsg?.content_type, "click",
            pushMsg?.notify_id, pushMsg?.push_type_id,
            pushMsg?.push_title, pushMsg?.push_content,
            pushMsg?.language
        )

        val api = ApiClient.create(PushApi::class.java)
        api.pushEvent(
            PushEventRequest(
                pushMsg?.content_type,
                pushMsg?.extend_data,
                "click"
            )
        ).enqueueWithCallback(callback = EnqueueConfigurer)

        when (contentTypeExtraKey) {
            "CommonPage" -> {
                val androidRouter = videoPushBean?.android_router
                // Navigation happens only when android_router is non-empty; an empty or missing
                // route does nothing.
                if (!StringUtils.isEmpty(androidRouter) && videoPushBean != null) {
                    val route = videoPushBean.android_router
                    if (route != null) {
                        Router.navigate(route)
                    }
                }
            }
            "MemberPage" -> {
                // member_id is null when no bean was parsed; jump_type marks the entry as coming
                // from a push.
                Router.build("/member/detail")
                    .addParameter("member_id", if (videoPushBean != null) videoPushBean.member_uid else null)
                    .addParameter("jump_type", "push")
                    .navigate()
            }
            "Message", "FriendsOnline" -> {
                val rawId = videoPushBean?.conversation_id
                // A null conversation id and a failed decryption both give an empty id, which
                // falls to the conversation-detail branch.
                val decryptId = if (rawId != null)
                    ContentCipher.decrypt(rawId) ?: ""
                else
                    ""

                Logger2.log(MainFragment.TAG, "extendData :: $extendData decryptId :: $decryptId")

                // Decrypted ids with the "10001_" prefix open the customer service page; any other
                // id, including an empty one, opens the ordinary conversation detail.
                if (!TextUtils.isEmpty(decryptId) && decryptId.startsWith("10001_")) {
                    Router.build("/msg/conversation/customer_server").navigate()
                } else {
                    // popBackStack is called with the ConversationFragment class name before the
                    // detail route is opened; the non-zero VideoCall status branch repeats this
                    // same order.
                    DefaultNavigator.popBackStack("com.quabevex.conversation.ConversationFragment")
                    Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", if (videoPushBean != null) videoPushBean.conversation_id else null)
                        .navigate()
                }
            }
            "PartyPage" -> {
                val navigator = DefaultNavigator
                // If any of the three live or party fragments is showing, no room is entered and
                // only an error event is tracked.
                val isInParty =
                    navigator.isShowing("com.zaldanor.evbero.cp.CpLiveFragment") ||
                    navigator.isShowing("com.zaldanor.evbero.party.NorviTraFragment") ||
                    navigator.isShowing("com.live.api.ui.live.LiveFragment")

                if (isInParty) {
                    ApmService.getEventService().track("push_enter_room_error", EmptyTrackParams)
                } else {
                    // Integer.parseInt throws NumberFormatException on non-numeric text; a null
                    // live_id or room_id stays null, while a null mode becomes 0.
                    val liveIdInt = videoPushBean?.live_id?.let { Integer.parseInt(it) }
                    val roomIdInt = videoPushBean?.room_id?.let { Integer.parseInt(it) }
                    val modeInt = Integer.parseInt(videoPushBean?.mode ?: "0")
                    Router.navigate(
                        "/evbeRo/live",
                        "live_id" to liveIdInt,
                        "room_id" to roomIdInt,
                        "room_mode" to modeInt,
                        "source" to 6,
                        "page" to "push"
                    )
                }
            }
            "VideoCall" -> {
                // A missing bean or status counts as 0; status 0 opens the waiting page, and any
                // other value opens the conversation detail.
                val status = videoPushBean?.status ?: 0
                if (status == 0) {
                    val topFragment = DefaultNavigator.getTopFragment()
                    // Navigation needs a top fragment whose tag does not contain the
                    // WaitingForLiveFragment name; a top fragment with no tag counts as not
                    // waiting.
                    val shouldSkip = topFragment?.tag?.let {
                        it.contains("com.live.api.ui.waitlive.WaitingForLiveFragment")
                    } ?: false

                    if (!shouldSkip && topFragment != null) {
                        // The IMCustomMsg carries the live id and notice texts to the waiting
                        // page, with null notices replaced by empty strings.
                        val msg = IMCustomMsg().apply {
                            live_id = videoPushBean?.live_id
                            notice_description = videoPushBean?.notice_description ?: ""
                            notice_title = videoPushBean?.notice_title ?: ""
                        }
                        Router.build("/live/waiting")
                            .addParameter("source", 0)
                            .addParameter("member", videoPushBean?.member_info)
                            .addParameter("comefrom", videoPushBean?.come_from)
                            .addParameter("userType", 1)
                            .addParameter("timestamp", if (videoPushBean != null) videoPushBean.timestamp else null)
                            .addParameter("msg", msg)
                            .navigate()
                    }
                } else {
                    DefaultNavigator.popBackStack("com.quabevex.conversation.ConversationFragment")
                    Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", if (videoPushBean != null) videoPushBean.conversation_id else null)
                        .navigate()
                }
            }
            "WebPage" -> {
                // An empty or missing web_url ends the whole invoke here, after the tab selection
                // and reporting are already done.
                if (StringUtils.isEmpty(videoPushBean?.web_url)) return
                val url = videoPushBean?.web_url
                // The title bar is hidden when the URL contains "is_title=no". For example,
                // "page?is_title=no" gives no_title true, and "page?id=3" gives false.
                val skipTitle = if (videoPushBean != null && url != null)
                    url.contains("is_title=no") else true
                Router.navigate(
                    "/webview",
                    "url" to (if (videoPushBean != null) videoPushBean.web_url else null),
                    "no_title" to skipTitle
                )
            }
        }
    }
}
