/*
 * Hosts a full-screen live room. startLiveActivity validates its arguments, packs them into an
 * intent bundle and launches this activity. onCreate reads the bundle back, finishes when there
 * are no extras, and otherwise places a LiveFragment built from the arguments into
 * fragment_container. The screen receiver is registered in onCreate and unregistered in onDestroy.
 * onResume turns a background return reported by that receiver into a DesktopEvent, and
 * AsmActivityHelper is notified at construction and at each lifecycle callback.
 */
package com.live.api.ui.livebackup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import b9.StatusBarHelper
import com.ralnevan.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.core.common.bean.live.VideoRoom
import com.quararo.common.data.event.DesktopEvent
import com.quararo.common.receiver.ScreenBroadcastReceiver
import com.live.api.R
import com.live.api.ui.live.LiveFragment
import app.util2.AppUtils
import logging.Logger
import app.event.EventPoster as EventBus
import logging.LoggerProvider as AppLogger

/**
 * 直播房间
 *
 */
class LiveActivity : AppCompatActivity() {

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These layout flags, with fitsSystemWindows false and a transparent status bar, let
        // content draw under the status bar.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.decorView.setFitsSystemWindows(false)
        window.setStatusBarColor(Color.TRANSPARENT)
        // The block hands the same transparent, full-screen settings to StatusBarHelper.
        StatusBarHelper.saveTheme {
            setSystemUiVisibility(window.decorView.systemUiVisibility)
            setTransparentStatusBar(true)
            setFullScreen(true)
            setStatusBarColor(Color.TRANSPARENT)
            setLightStatusBar(false)
        }
        setContentView(R.layout.activity_live)
        AppLogger.getLogger().d(TAG, "onCreate::")
        val args = intent?.extras
        // With no extras there is no room to show. recordAtOnCreate is still called before the
        // early return, as on the normal path.
        if (args == null) {
            finish()
            AsmActivityHelper.recordAtOnCreate(this)
            return
        }
        // getInt yields 0 for a missing key, which matches the 0 that startLiveActivity writes for
        // null ints.
        val comeFrom = args.getInt(ARGS_COME_FROM)
        val source = args.getInt(ARGS_SOURCE)
        val usertype = args.getInt(ARGS_USER_TYPE)
        val roomId = args.getString(ARGS_ROOM_ID)
        // The safe cast gives null when the entry is absent or not a VideoRoom, and that null is
        // passed on to the fragment.
        val videoRoom = args.getSerializable(ARGS_VIDEO_ROOM) as? VideoRoom
        val disableVideo = args.getInt(ARGS_DISABLE_VIDEO)
        AppLogger.getLogger().d(
            TAG, "comeFrom = $comeFrom, source = $source, usertype = $usertype, roomId = $roomId, " +
                    "videoRoom = $videoRoom, disableVideo = $disableVideo"
        )
        // newInstance takes source before comeFrom, the reverse of the order in which they are
        // read above.
        val fragment = LiveFragment.newInstance(source, comeFrom, usertype, videoRoom, roomId, disableVideo)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        // Paired with the unregister call in onDestroy.
        ScreenBroadcastReceiver.registerScreenReceiver(this)
        AsmActivityHelper.recordAtOnCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.getLogger().d(TAG, "onDestroy::")
        ScreenBroadcastReceiver.unregisterScreenReceiver(this)
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.getLogger().d(TAG, "onResume::")
        val screenBroadcastReceiver = ScreenBroadcastReceiver
        // After a background trip is reported, DesktopEvent(true) is posted and screenStatus is
        // reset to statusDefault, so the event goes out once per return.
        if (screenBroadcastReceiver.hasGoBackground()) {
            Logger.d(
                TAG,
                "onResume ::ScreenBroadcastReceiver::  gasGoBackground ::  send show DesktopEvent::"
            )
            EventBus.post(DesktopEvent(true))
            screenBroadcastReceiver.screenStatus = screenBroadcastReceiver.statusDefault
        }
        AsmActivityHelper.recordAtOnResume(this)
    }

    override fun onStop() {
        super.onStop()
        AppLogger.getLogger().d(TAG, "onStop::")
    }

    override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }

    companion object {
        const val TAG = "LiveActivity"
        private const val ARGS_COME_FROM = "come_from"
        private const val ARGS_SOURCE = "source"
        private const val ARGS_USER_TYPE = "user_type"
        private const val ARGS_VIDEO_ROOM = "video_room"
        private const val ARGS_DISABLE_VIDEO = "disable_video"
        private const val ARGS_ROOM_ID = "room_id"
        fun startLiveActivity(
            context: Context?,
            comeFrom: Int?,
            source: Int?,
            user_type: Int?,
            videoRoom: VideoRoom?,
            roomId: String?,
            disableVideo: Int
        ) {
            AppLogger.getLogger().d(
                TAG,
                "startLiveActivity :: activity is ${context?.javaClass?.name}, " +
                        "state = ${context?.let { AppUtils.isContextAlive(it) }}, comeFrom = $comeFrom, source = $source, " +
                        "usertype = $user_type, roomId = $roomId, videoRoom = $videoRoom, disableVideo = $disableVideo"
            )
            // Rejects the launch with an error log when videoRoom is null or roomId is null or
            // empty; for example, roomId "" stops here.
            if (videoRoom == null || TextUtils.isEmpty(roomId)) {
                AppLogger.getLogger()
                    .e(TAG, "startLiveActivity fail, because videoRoom is ${videoRoom == null}, roomId = $roomId")
                return
            }
            // A null or no-longer-alive context returns without logging.
            if (context == null || !AppUtils.isContextAlive(context)) {
                return
            }
            val intent = Intent(context, LiveActivity::class.java)
            val bundle = Bundle()
            // Null ints are stored as 0, the same value onCreate reads for a missing key.
            bundle.putInt(ARGS_COME_FROM, comeFrom ?: 0)
            bundle.putInt(ARGS_SOURCE, source ?: 0)
            bundle.putInt(ARGS_USER_TYPE, user_type ?: 0)
            bundle.putSerializable(ARGS_VIDEO_ROOM, videoRoom)
            bundle.putString(ARGS_ROOM_ID, roomId)
            bundle.putInt(ARGS_DISABLE_VIDEO, disableVideo)
            intent.putExtras(bundle)
            // A non-Activity context such as the Application needs FLAG_ACTIVITY_NEW_TASK to start
            // an activity. Assigning flags replaces any flags already set on the intent.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
