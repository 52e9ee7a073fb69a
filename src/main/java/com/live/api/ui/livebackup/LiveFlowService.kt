/*
 * Routes an incoming call room to the user. onStartCommand reads the room and its source values
 * from the start intent, and a throttle check passes it to toLiveRoom. If the app is visible,
 * LiveFragment is opened once RECORD_AUDIO and CAMERA are granted. If the app is in the background
 * and may draw overlays, a floating accept/hang-up window is shown; otherwise the call is hung up.
 * The service listens on the event bus from onCreate to onDestroy: a DesktopEvent with back set
 * re-routes a still-pending room, and EventLiveFinish stops the service. Room fields are nulled
 * once handed off, so later desktop events find nothing to route.
 */
package com.live.api.ui.livebackup

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import app.common.util.CommonUtils2 as AppContextHolder
import app.live.api.LiveRepository as FilterItem
import app.live.LiveRoomUtils
import com.core.common.bean.live.VideoRoom
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.common.data.event.DesktopEvent
import com.quararo.config.bean.AppConfiguration
import com.quararo.config.bean.VideoOptimaze106
import com.google.android.material.imageview.ShapeableImageView
import com.live.api.R
import com.live.api.data.event.EventLiveFinish
import com.live.api.ui.live.LiveFragment
import com.member.common.utils.FloatingOnTouchListener
import app.config2.AppConfigManager as ConfigManager
import app.event.EventPoster as EventBusUtils
import stack.ActivityStack as AppHelper
import app.imageload.ImageLoader
import logging.LoggerProvider as AppLogger
import navigation2.DefaultNavigator as DialogStyle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.OverlayPermission
import permission.CoroutineHelper as PermissionRequester
import screen.ScreenUtils as ScreenUtils2
import user.UserManager

class LiveFlowService : Service() {

    /**
     * Pending call set by onStartCommand. Null means no call is pending, and clearRoomFields
     * resets it after a hand-off or a background hang-up.
     */
    var videoRoom: VideoRoom? = null
        private set
    private var windowManager: WindowManager? = null
    private var floatView: View? = null

    /**
     * Epoch milliseconds of the last start that checkPermission accepted. Any new start within
     * 2000 ms of it is refused.
     */
    private var lastEnterTime = 0L  //避免快速进入房间，做发起次数限制

    /*
     * 进房来源
     */
    var source: Int? = 0
        private set
    /**
     * Like source and userType, this is filled from extras with Bundle.getInt, which yields 0 for
     * a missing key. It is nullable only because clearRoomFields nulls it.
     */
    var comeFrom: Int? = 0
        private set
    var userType: Int? = 0
        private set

    /*
     * 服务端是否配置了禁止摄像头开播
     */
    var disableVideo: Int? = 0
        /**
         * Forwarded to LiveFragment.newInstance only; startLiveActivity does not pass it.
         */
        private set

    /**
     *  创建悬浮窗
     */
    @SuppressLint("InflateParams")
    fun showFloatView() {

        // Removes any existing window first, so repeated calls never stack two overlays. This also
        // stops the ring before the vibration starts.
        removeFloatView()
        //音视频接听悬浮窗震动
        AppHelper.vibrate(true, longArrayOf(500, 300, 1000, 1000))

        AppLogger.logger().d(LOG_TAG, "showFLoatView::")
        floatView = LayoutInflater.from(AppContextHolder.getContext())
            .inflate(R.layout.live_layout_float_view, null)
        val layoutParams = createLayoutParams()
        // Kept in a field so removeFloatView later detaches the view through the same manager.
        windowManager = applicationContext?.getSystemService(Context.WINDOW_SERVICE)
                as WindowManager
        floatView?.setOnTouchListener(
            FloatingOnTouchListener(
                layoutParams,
                ScreenUtils2.dp2px(100f),
                windowManager
            )
        )

        // Avatar, blurred background and nickname are filled only when an opponent member is
        // found; otherwise the layout's defaults stay.
        videoRoom?.let { LiveRoomUtils.findOpponentMember(it) }
            ?.let { member ->
                val avatar: ShapeableImageView? = floatView?.findViewById(R.id.siv_avatar)
                val bg: ShapeableImageView? = floatView?.findViewById(R.id.iv_bg)
                val tvNickname: TextView? = floatView?.findViewById(R.id.tv_nickname)

                ImageLoader.load(avatar, member.avatar)
                ImageLoader.load(bg, member.avatar, blurRadius = 150f)
                tvNickname?.text = member.nickname.orEmpty()
            }

        /*
        * 悬浮窗消息处理
        */
        val ibnAccept: ImageButton? = floatView?.findViewById(R.id.ibn_accept)
        val ibnHangUp: ImageButton? = floatView?.findViewById(R.id.ibn_hangup)
        //限制为男性才有禁止摄像头开播的选项
        //根据参数开启【接听语音】按钮和【接听语音】文字按钮
        val ibnAcceptNovideo: ImageButton? = floatView?.findViewById(R.id.ibn_accept_no_video)
        val tvAcceptNovideo: TextView? = floatView?.findViewById(R.id.tv_accept_novideo)

        //立即参与按钮
        ibnAccept?.setOnClickListener(object : NoDoubleClickListener() {
            // The window closes at once, but LiveActivity starts only after the permission request
            // is granted.
            override fun onNoDoubleClick(v: View) {
                startLiveActivity()
                removeFloatView()
            }
        })

        //挂断按钮
        ibnHangUp?.setOnClickListener(object : NoDoubleClickListener() {
            // The window is removed and EventLiveFinish posted only inside the hang-up callback.
            // This service receives that event and stops itself.
            override fun onNoDoubleClick(v: View) {
                //拒绝听友
                FilterItem.hangUpVideoCall(
                    videoRoom?.room_id,
                    videoRoom?.live_id
                ) { _, _ ->
                    EventBusUtils.post(EventLiveFinish())
                    removeFloatView()
                }
            }
        })

        // The voice-only option needs all three conditions: a male user, DISABLE_VIDEO enabled in
        // live_disable_video, and source not 1. A missing configuration makes the comparison with
        // true fail, so the buttons are hidden.
        when {
            //男性用户才显示按钮
            UserManager.getInstance().getCurrentUser().isMale() &&
                    //服务端配置了DISABLE_VIDEO，才显示按钮
                    (ConfigManager.getActiveStore().get() as AppConfiguration?)?.live_disable_video?.let {
                        VideoOptimaze106.isEnabledForMember(
                            it,
                            "DISABLE_VIDEO"
                        )
                    } == true &&
                    //来源为1时不显示按钮
                    source != 1 -> {
                //显示“接听语音”按钮
                ibnAcceptNovideo?.visibility = View.VISIBLE
                tvAcceptNovideo?.visibility = View.VISIBLE

                //接听语音聊天室
                object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        // Passing false makes startLiveActivity send 1 instead of 0 as its last
                        // argument.
                        startLiveActivity(false)
                        removeFloatView()
                    }
                }.apply {
                    ibnAcceptNovideo?.setOnClickListener(this)
                    tvAcceptNovideo?.setOnClickListener(this)
                }
            }

            else -> {
                //隐藏“接听语音”按钮
                ibnAcceptNovideo?.visibility = View.GONE
                tvAcceptNovideo?.visibility = View.GONE
            }
        }

        //移动WindowManager放置在屏幕中间
        centerFloatView(layoutParams)
        //创建悬浮框
        // The window manager was fetched before the touch listener above was built.
        windowManager?.addView(floatView, layoutParams)
    }

    private fun centerFloatView(layoutParams: WindowManager.LayoutParams) {
        // Centres a 328 dp wide window horizontally; y stays 0, so it sits at the top. Example: a
        // 1080 px screen at density 3 gives (1080 − 984) / 2 = 48 px from the left edge, since
        // gravity is TOP|START.
        layoutParams.x = (ScreenUtils2.getScreenWidth(applicationContext) - ScreenUtils2.dp2px(328f)) / 2
    }

    /**
     * 移除悬浮窗
     */
    private fun removeFloatView() {
        AppHelper.stopRing()
        // With no window attached this only stops the ring, so close paths may call it more than
        // once.
        floatView?.let { windowManager?.removeView(it) }
        floatView = null
    }

    private fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            gravity = Gravity.TOP or Gravity.START
            // API 26 and above require TYPE_APPLICATION_OVERLAY for overlays; older versions use
            // TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds reach the windows
            // behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    //以下的弹框类型，不能接受key触发事件
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        AppLogger.logger().i(LOG_TAG, "onBind::")
        return null
    }

    override fun onCreate() {
        AppLogger.logger().i(LOG_TAG, "onCreate::")
        super.onCreate()
        // Pairs with the unregister in onDestroy, so events arrive only while the service exists.
        EventBusUtils.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDesktopEvent(event: DesktopEvent) {
        AppLogger.logger().i(
            LOG_TAG,
            "onDesktopEvent :: " +
                    "event = ${event}, topFragment= ${DialogStyle.getTopFragment()?.tag}"
        )

        //back in desktop
        if (!event.back) {
            AppLogger.logger().d(LOG_TAG, "back to desktop, so pass.....")
            return
        }
        //if current top fragment is LiveFragment, so can not show floatview again
        if (DialogStyle.getTopFragment()?.tag == LiveFragment::class.java.name) {
            AppLogger.logger().d(LOG_TAG, "current LiveFragment already started, so pass")
            return
        }

        //if current top activity is LiveActivity, so can not show floatview
        if (AppHelper.currentActivity() != null) {
            if (AppHelper.currentActivity()?.javaClass == LiveActivity::class.java) {
                AppLogger.logger().d(LOG_TAG, "current LiveActivity already started, so pass")
                return
            }
        }
        //if not in chat room, so can not show floatview
        if (videoRoom == null || TextUtils.isEmpty(videoRoom?.room_id)) {
            AppLogger.logger().d(
                LOG_TAG,
                "current video room is null, cannot jump to live room, so pass"
            )
            return
        }
        if (event.back) {
            // Clears any shown window before routing again through the foreground or background
            // path.
            removeFloatView()
            toLiveRoom()
        }
    }

    override fun onDestroy() {
        AppLogger.logger().i(LOG_TAG, "onDestroy::")
        removeFloatView()
        super.onDestroy()
        // Unregistered after super.onDestroy, which stops the EventLiveFinish handler from firing
        // again.
        EventBusUtils.unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.logger().i(LOG_TAG, "onStartCommand")

        // With no extras, the fields keep their earlier values and nothing is routed.
        intent?.extras?.apply {
            val extra = getSerializable("room")
            // A missing or non-VideoRoom extra becomes null, and then checkPermission fails.
            videoRoom = (extra as? VideoRoom?)
            source = getInt("source")
            comeFrom = getInt("comefrom")
            userType = getInt("userType")
            disableVideo = getInt("disable_video")

            AppLogger.logger().d(
                LOG_TAG,
                "onStartCommand :: source = $source, comefrom = $comeFrom, userType = $userType" +
                        ", roomId=  ${videoRoom?.room_id}"
            )

            when {
                // When the check fails, the new values stay stored, so a later DesktopEvent may
                // still route them.
                checkPermission() -> toLiveRoom()
                else -> {
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns true only for a non-empty room_id at least 2000 ms after the last accepted start,
     * and records the time on success. Example: accepted at 10000, a start at 11500 (difference
     * 1500) is refused, while one at 12000 (difference 2000, not below) passes.
     */
    private fun checkPermission(): Boolean =
        if (videoRoom == null || TextUtils.isEmpty(videoRoom?.room_id)) {
            AppLogger.logger().e(
                LOG_TAG,
                "checkPermission :: fail :: videoRoom is null or videoRoom.room_id is null"
            )
            false
        } else {
            //避免快速进入房间，做一点发起次数限制
            if (System.currentTimeMillis() - lastEnterTime < 2000) {
                AppLogger.logger().e(LOG_TAG, "checkPermission :: dumplicatied enter room")
                false
            } else {
                lastEnterTime = System.currentTimeMillis()
                true
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopLiveFlowService(event: EventLiveFinish) {
        AppLogger.logger().i(LOG_TAG, "onStopLiveFlowService :: EventLiveFinish ::")
        stopSelf()
    }

    private fun toLiveRoom() {
        //is app in foreground
        if (AppContextHolder.isAppVisible()) {
            startLiveFragment()
        } else {
            //app in background, show float window if it may be drawn
            if (OverlayPermission.canDrawOverlays(AppContextHolder.getContext())) {
                showFloatView()
            } else {
                //hang up video call when app in background and float window can not be shown
                AppLogger.logger().d(
                    LOG_TAG, "toLiveRoom :: isAppVisible = ${AppContextHolder.isAppVisible()}, " +
                            "then hanggup video call."
                )
                // The hang-up result is only logged. The fields are cleared straight away rather
                // than in the callback.
                FilterItem.hangUpVideoCall(videoRoom?.room_id, videoRoom?.live_id) { success, result ->
                    AppLogger.logger().d(
                        LOG_TAG,
                        "toLiveRoom :: isAppVisible is not, hangUpVideoCall :: " +
                                "success = $success, result = $result"
                    )
                }
                clearRoomFields()
            }
        }
    }

    private fun startLiveFragment() {
        AppLogger.logger().d(LOG_TAG, "toLiveFragment :: ")
        // Fields are cleared only after navigation. If permission is denied they stay set, so a
        // later DesktopEvent can retry.
        requestPermissionsThen {
            DialogStyle.navigate(
                LiveFragment.newInstance(
                    source,
                    comeFrom,
                    userType,
                    videoRoom,
                    videoRoom?.room_id,
                    disableVideo
                )
            )
            clearRoomFields()
        }
    }

    private fun startLiveActivity(isVideoLive: Boolean = true) {
        requestPermissionsThen {
            // The argument order here is comeFrom then source, the reverse of
            // LiveFragment.newInstance; the last argument is 0 for video and 1 for voice.
            LiveActivity.startLiveActivity(
                AppContextHolder.getContext(), comeFrom, source, userType, videoRoom,
                videoRoom?.room_id, if (isVideoLive) 0 else 1
            )
            clearRoomFields()
        }
    }

    /**
     * Requests RECORD_AUDIO and CAMERA from the current activity and passes comeFrom along. The
     * callback runs with null only when the request is granted; denial does nothing.
     */
    private fun requestPermissionsThen(callback: (Any?) -> Any?) {
        PermissionRequester.request(
            AppHelper.currentActivity(),
            arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"), comeFrom
        ) { granted, _ ->
            if (granted) {
                callback.invoke(null)
            }
        }
    }

    /**
     * Nulls all five hand-off fields, so the null check in onDesktopEvent stops any second routing
     * of the same call.
     */
    private fun clearRoomFields() {
        videoRoom = null
        source = null
        userType = null
        comeFrom = null
        disableVideo = null
    }

    companion object {
        private const val LOG_TAG = "LiveFlowService"
    }
}
