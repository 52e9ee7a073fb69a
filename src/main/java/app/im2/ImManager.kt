/*
 * Acts as a single app-wide facade over one ImClient, forwarding every call after setup to that
 * client unchanged. initialize must come first: it hands the context and ImConfig to the client,
 * and an AtomicBoolean turns any later call into a logged warning and an early return. Login,
 * logout, room, message-listener and status-listener calls go straight through, so their results,
 * callbacks and threading depend on the client alone.
 */
package app.im2

import android.content.Context
import com.core.im.common.bean.ImLoginBean
import java.util.concurrent.atomic.AtomicBoolean
import app.event2.EventCallback
import app.event2.MessageListener
import app.options.LaunchOptions
import app.callback.ResultCallback
import app.im2.state.ImConnectionState

object ImManager {

    private val TAG = ImManager::class.java.simpleName

    private var config = ImConfig()

    private val client = ImClient()

    /**
     * Set to true on the first initialize and never reset here, so isInitialized stays true even
     * after logout.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * IM配置
     *
     * @property rongAppKey 融云AppKey
     */
    data class ImConfig(

        val rongAppKey: String = "",
        val server: String = "",
        ){
        // Prints only rongAppKey and leaves server out of logs.
        override fun toString(): String {
            return "{rongAppKey: $rongAppKey}"
        }
    }

    /**
     * 初始化配置
     *
     * @param context
     * @param config
     */
    fun initialize(context: Context, config: ImConfig) {
        // A second call, even with a different ImConfig, is ignored and never reaches the client.
        if (initialized.get()) {
            ImLogger.logger.w(TAG, "initialize :: already initialized")
            return
        }
        initialized.set(true)

        client.initialize(context, config)
    }

    fun isInitialized(): Boolean {
        return initialized.get()
    }

    fun getStatus(): ImConnectionState {
        return client.getStatus()
    }

    /**
     * 设置日志开关
     *
     * @param enabled
     * @return
     */
    fun setLogEnabled(enabled:Boolean) : Boolean {
        // Returns whatever the client reports for the change.
        return client.setLogEnabled(enabled)
    }

    /**
     * 登录IM模块
     *
     * @param userId
     * @param forceLogin
     * @param token
     * @param callback
     */
    fun login(
        userId: String?,
        token: String?,
        forceLogin: Boolean,
        autoRetry: Boolean,
        callback: ResultCallback<ImLoginBean>?) {
        // Arguments keep their order, and a null callback is passed on as null.
        client.login(userId, token, forceLogin, autoRetry, callback)
    }

    /**
     * 退出IM模块
     */
    fun logout(){
        client.logout()
    }

    /***
     * 加入im房间
     * @param roomId Im房间id
     * @param callback 房间效果选项
     */
    fun joinRoom(roomId: String, callback: ResultCallback<LaunchOptions>?){
        client.joinRoom(roomId, callback)
    }

    /**
     * 离开im房间
     * @param roomId
     */
    fun leaveRoom(roomId: String) {
        client.leaveRoom(roomId)
    }

    /**
     * 注册指定类型的消息监听
     */
    fun <T> registerListener(clazz: Class<T>, listener: MessageListener<T>) {
        // Registration is keyed by message class; undo it with unregisterListener, giving the same
        // class and listener.
        client.registerListener(clazz, listener)
    }

    /**
     * 添加消息监听
     *
     * @param listener 消息监听
     */
    fun <T> addMessageListener(listener: MessageListener<T>) {
        // Takes no class, unlike registerListener; undo it with removeMessageListener and the same
        // listener instance.
        client.addMessageListener(listener)
    }


    /**
     * 移除消息监听
     *
     * @param listener 消息监听
     */
    fun <T> removeMessageListener(listener: MessageListener<T>) {
        client.removeMessageListener(listener)
    }

    /**
     * 取消注册
     *
     * @param clazz
     * @param listener
     */
    fun <T> unregisterListener(clazz: Class<T>, listener: MessageListener<T>) {
        client.unregisterListener(clazz, listener)
    }

    /**
     * 用于监听连接状态
     *
     * @param listener
     */
    fun addStatusListener(listener: EventCallback<ImConnectionState>) {
        // The listener receives ImConnectionState values; detach it with removeStatusListener.
        client.addStatusListener(listener)
    }

    /**
     * 移除连接状态监听
     *
     * @param listener
     */
    fun removeStatusListener(listener: EventCallback<ImConnectionState>) {
        client.removeStatusListener(listener)
    }

}
