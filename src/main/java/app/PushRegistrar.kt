/*
 * Turns incoming push payloads into system notifications and reports receive and show events.
 * register subscribes PushReceiveHandler with PushManager and keeps the returned observer;
 * unregister cancels all notifications, then passes that observer back. For each payload the
 * handler parses a PushMsg, tracks and posts a receive event, builds an intent for MainActivity,
 * loads the logo image and then posts the notification. Once the notification is displayed, a show
 * event is reported. The counter field is shared state that gives each notification's
 * PendingIntent its own request code.
 */
package app

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import analytics.AnalyticsTracker
import network.ApiClient
import app.api.push.PushEventService
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import logging.Logger2
import app.network2.enqueue
import app.notify.ChannelConfig
import app.notify.NotificationManager
import app.notify.NotificationOptions
import app.push.model.PushData
import app.push.PushManager
import app.push.observer.PushObserver as PushClient
import callback.CallbackCall
import app.util2.JsonUtils
import com.core.common.api.ResponseBaseBean
import com.zaldanor.MainActivity
import com.zaldanor.bean.PushEventRequest
import com.quabevex.bean.PushMsg
import live.member.MatchServiceState

object PushRegistrar {

    private val TAG = PushRegistrar::class.java.simpleName
    /**
     * Null until register runs. unregister passes whatever is stored, including null if register
     * was never called.
     */
    private var pushClient: PushClient? = null
    /**
     * Used as the PendingIntent request code, so pending intents with different extras don't
     * replace one another under FLAG_UPDATE_CURRENT.
     */
    private var counter: Int = 0

    @SuppressLint("UnspecifiedImmutableFlag")
    fun register() {
        Logger2.info(TAG, "register")
        pushClient = PushManager.subscribe(PushReceiveHandler)
    }


    fun unregister() {
        // Cancels every shown notification before the observer is detached.
        NotificationManager.cancelAll()
        PushManager.unRegisterObserver(pushClient)
        Logger2.info(TAG, "unRegister")
    }

    private object PushReceiveHandler : (PushData?) -> Unit {
        override fun invoke(push: PushData?) {
            // Null push data or a null payload ends handling with no action.
            push?.let { pushData ->
                pushData.getPayload()?.let { payload ->

                    val enabled = CommonUtils2.isEnabled()
                    // Notifications are built only when CommonUtils2.isEnabled() returns false;
                    // otherwise the payload is dropped.
                    if (!enabled) {

                        // Both match-service flags must be false. For example, stopped=false with
                        // requested=true still drops the push.
                        if (!MatchServiceState.stopped && !MatchServiceState.requested) {
                            // A null parse result is carried through: every field read below
                            // becomes null instead of failing.
                            val pushMsg =
                                JsonUtils.instance.fromJson(payload, PushMsg::class.java)
                            Logger2.info(TAG, "pushMsg:$pushMsg")

                            AnalyticsTracker.trackPush(
                                content_type = pushMsg?.content_type,
                                action = "receive",
                                notify_id = pushMsg?.notify_id,
                                push_type_id = pushMsg?.push_type_id,
                                push_title = pushMsg?.push_title,
                                push_content = pushMsg?.push_content,
                                lang = pushMsg?.language
                            )

                            val pushEventRequest = PushEventRequest(
                                content_type = pushMsg?.content_type,
                                extend_data = pushMsg?.extend_data,
                                action = "receive"
                            )
                            // The receive event is queued before the notification is built, so it
                            // is sent even if the image load or the display does not complete.
                            ApiClient.instance.create(PushEventService::class.java)
                                .send(pushEventRequest)
                                .enqueue(callback = ReceivePushCallback)
                            val intent = Intent().apply {
                                setClass(CommonUtils2.getAppContext(), MainActivity::class.java)
                                action = "action_push"
                                putExtra("intent_params_tab", pushMsg?.landing_tab)
                                putExtra(
                                    "intent_key_push_content_type",
                                    pushMsg?.content_type
                                )
                                // Stores extend_data under a key equal to the content type itself,
                                // so the activity can look it up using the type it reads from
                                // intent_key_push_content_type.
                                putExtra(pushMsg?.content_type, pushMsg?.extend_data)
                                // Keeps the raw payload JSON as well as the parsed fields.
                                putExtra("intent_key_push_msg", payload)
                            }

                            // The notification is posted from the image-load callback, so it
                            // appears only after the logo load finishes. postNotification accepts
                            // a null bitmap.
                            ImageLoader.customLoad2(
                                CommonUtils2.getAppContext(),
                                pushMsg?.logourl
                            ) { bitmap ->
                                run {

                                    postNotification(pushMsg, intent, bitmap)

                                }
                            }

                        }
                    }
                }
            }
        }

        private fun postNotification(
            pushMsg: PushMsg?,
            intent: Intent,
            bitmap: Bitmap?
        ) {
            val title = pushMsg?.title
            val text = pushMsg?.desc
            // Post-increment, so the first notification uses request code 0, the next 1, and so
            // on.
            val count = counter++
            val pi = PendingIntent.getActivity(
                CommonUtils2.getAppContext(), count, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE is added from API 23, where it exists. Older versions use
                    // FLAG_UPDATE_CURRENT alone.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                },
            )

            // Only sound "0" selects the silent channel; any other value, null included, uses the
            // sound channel. Vibration and sound_play are likewise off only for "0".
            val channelConfig = if (pushMsg?.sound == "0") ChannelConfig.silent else ChannelConfig.sound.create()
            val options = NotificationOptions(
                title = title, text = text, largeIcon = bitmap,
                contentIntent = pi,
                autoCancel = true,
                vibrate = pushMsg?.vibration != "0",
                sound_play = pushMsg?.sound != "0",
                channelConfig = channelConfig
            )
            // The id falls back to 0 when the message or its id is null, so such notifications
            // share id 0 and replace one another.
            NotificationManager.show(pushMsg?.notifyIdWithId ?: 0, options, isShow = { isShow ->
                run {
                    // The show event is tracked and posted only when display succeeded and the
                    // chosen channel is enabled. A disabled channel therefore reports receive but
                    // not show.
                    if (isShow) {
                        val enabled =
                            NotificationManager.isChannelEnabled(channelConfig.channel)
                        if (enabled) {
                            AnalyticsTracker.trackPush(
                                content_type = pushMsg?.content_type,
                                action = "show",
                                notify_id = pushMsg?.notify_id,
                                push_type_id = pushMsg?.push_type_id,
                                push_title = pushMsg?.push_title,
                                push_content = pushMsg?.push_content,
                                lang = pushMsg?.language
                            )
                            val pushEventRequest = PushEventRequest(
                                content_type = pushMsg?.content_type,
                                extend_data = pushMsg?.extend_data,
                                action = "show"
                            )
                            ApiClient.instance.create(PushEventService::class.java)
                                .send(pushEventRequest)
                                .enqueue(callback = ShowPushCallback)
                        }
                    }
                }
            })
        }


        private object ReceivePushCallback : (CallbackCall<ResponseBaseBean<Any>>) -> Unit {
            override fun invoke(p1: CallbackCall<ResponseBaseBean<Any>>) {

            }

        }

        private object ShowPushCallback : (CallbackCall<ResponseBaseBean<Any>>) -> Unit {
            override fun invoke(p1: CallbackCall<ResponseBaseBean<Any>>) {

            }

        }
    }
}
